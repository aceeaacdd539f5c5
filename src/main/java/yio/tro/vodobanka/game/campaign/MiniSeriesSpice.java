/*
 * Collects eight user levels into one series; the level list is rebuilt per call while author and
 * name stay constant.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesSpice extends AbstractMiniSeriesPackage {
    /**
     * Eight levels, each newly created every time this runs, returned in a new array in the order
     * written.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevAaronHouseRaid(),
                new UlevAaronManhunt(),
                new UlevAaronWarehouse(),
                new UlevAaronPoliceStation(),
                new UlevAaronDistributionHead(),
                new UlevAaronProductionHack(),
                new UlevAaronServerFarm(),
                new UlevAaronFinale(),
        };
    }

    @Override
    public String getAuthor() {
        return "Morgan";
    }

    @Override
    public String getName() {
        return "Spice";
    }
}
