package yio.tro.vodobanka.game.campaign;

/**
 * A package groups several user levels under one name and author, and has no level code of its
 * own.
 */
public abstract class AbstractMiniSeriesPackage extends AbstractUserLevel {


    @Override
    public abstract String getName();


    @Override
    public abstract String getAuthor();


    public abstract AbstractUserLevel[] getLevels();


    /**
     * Null because a package is never loaded directly; its playable content comes from
     * getLevels().
     */
    @Override
    public String getLevelCode() {
        return null;
    }


    /**
     * A level of this series held inline: its own name (and so its key and progress) and code,
     * the series' author. getMiniSeriesIndex stays null, so the list numbers it by position.
     */
    protected AbstractUserLevel createSubLevel(final String name, final String levelCode) {
        // An anonymous class: javac stores the captured values before the super constructor runs,
        // so getName already works when AbstractUserLevel computes the key.
        return new AbstractUserLevel() {
            @Override
            public String getName() {
                return name;
            }


            @Override
            public String getAuthor() {
                return AbstractMiniSeriesPackage.this.getAuthor();
            }


            @Override
            public String getLevelCode() {
                return levelCode;
            }
        };
    }


    @Override
    public String toString() {
        return "[Mini series: " + getName() + "]";
    }

}
