/*
 * Describes a nine-level user series with fixed author and name text for listing it.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesEnd extends AbstractMiniSeriesPackage {
    /**
     * Every call constructs all nine levels again and returns them in a new array.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevEnd1(),
                new UlevEnd2(),
                new UlevEnd3(),
                new UlevEnd4(),
                new UlevEnd5(),
                new UlevEnd6(),
                new UlevEnd7(),
                new UlevEnd8(),
                new UlevEnd9(),
        };
    }

    @Override
    public String getAuthor() {
        return "Just Passing By";
    }

    @Override
    public String getName() {
        return "End";
    }
}
