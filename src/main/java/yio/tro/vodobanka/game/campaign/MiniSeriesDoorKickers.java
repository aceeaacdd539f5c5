/*
 * Defines a series of nine user levels; getLevels, getAuthor and getName each return fixed
 * content.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesDoorKickers extends AbstractMiniSeriesPackage {
    /**
     * Nine levels, newly instantiated every call, so any state a caller puts on one does not carry
     * to the next call.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevDk1(),
                new UlevDk2(),
                new UlevDk3(),
                new UlevDk4(),
                new UlevDk5(),
                new UlevDk6(),
                new UlevDk7(),
                new UlevDk8(),
                new UlevDk9(),
        };
    }

    @Override
    public String getAuthor() {
        return "Kestrel";
    }

    @Override
    public String getName() {
        return "Door Clickers p1";
    }
}
