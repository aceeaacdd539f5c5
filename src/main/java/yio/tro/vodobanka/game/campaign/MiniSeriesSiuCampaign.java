/*
 * Defines a seven-level user series and the fixed author and title strings shown for it.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesSiuCampaign extends AbstractMiniSeriesPackage {
    /**
     * No instance is reused: all seven levels are constructed on each call and returned in this
     * order.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevSiu1(),
                new UlevSiu2(),
                new UlevSiu3(),
                new UlevSiu4(),
                new UlevSiu5(),
                new UlevSiu6(),
                new UlevSiu7(),
        };
    }

    @Override
    public String getAuthor() {
        return "Quell";
    }

    @Override
    public String getName() {
        return "S.I.U. Campaign";
    }
}
