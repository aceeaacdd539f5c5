/*
 * Groups four villa levels into a mini-series: getLevels builds new level objects in play order on
 * every call, and the author and name getters return constants.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesVilla extends AbstractMiniSeriesPackage {

    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevVilla01Grounds(),
                new UlevVilla02Basement(),
                new UlevVilla03TopFloor(),
                new UlevVilla04Roof(),
        };
    }


    @Override
    public String getAuthor() {
        return "Tomas Brenner";
    }


    @Override
    public String getName() {
        return "Villa";
    }
}
