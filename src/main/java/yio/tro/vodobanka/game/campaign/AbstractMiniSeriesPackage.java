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


    @Override
    public String toString() {
        return "[Mini series: " + getName() + "]";
    }

}
