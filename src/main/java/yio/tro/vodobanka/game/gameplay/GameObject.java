package yio.tro.vodobanka.game.gameplay;

/**
 * Common base of the things that stand on the field (units, scouts, interactive objects).
 */
public abstract class GameObject {


    /**
     * The '@' and identity hash part of Object.toString, e.g. "@1b6d3586".
     */
    public String getUniqueCode() {
        String s = super.toString();
        return s.substring(s.indexOf("@"));
    }

}
