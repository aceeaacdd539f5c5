/*
 * Describes a user level by name, author and level code, and derives its key from the name when
 * the object is built.
 */
package yio.tro.vodobanka.game.campaign;

public abstract class AbstractUserLevel {

    public String key = getKey();


    public abstract String getName();


    public abstract String getAuthor();


    public abstract String getLevelCode();


    /**
     * Commas become spaces, then spaces become underscores: "Red, Blue" gives "red  blue", then
     * "red__blue".
     */
    private String getKey(){
        String lowerCase = getName().toLowerCase();
        if (lowerCase.contains(",")){
            lowerCase = lowerCase.replace(',', ' ');
        }
        return lowerCase.replace(' ', '_');
    }


    public String getMiniSeriesIndex() {
        return null;
    }


    @Override
    public String toString() {
        return "[UserLevel: " + getName() + "]";
    }


    public void onEndCreation(){

    }

}
