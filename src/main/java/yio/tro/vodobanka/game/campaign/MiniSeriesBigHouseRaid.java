/*
 * Bundles four user levels as a single series along with constant author and name text.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesBigHouseRaid extends AbstractMiniSeriesPackage {
    /**
     * Nothing is cached: calling twice yields two distinct arrays holding distinct level objects.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevBigHouseRaid1(),
                new UlevBigHouseRaid2(),
                new UlevBigHouseRaid3(),
                new UlevBigHouseRaid4(),
        };
    }

    @Override
    public String getAuthor() {
        return "Maple Door Team";
    }

    @Override
    public String getName() {
        return "Big house raid";
    }
}
