/*
 * Packages six user levels as one series and supplies its fixed author and title strings for
 * display.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesBlackMarketPart1 extends AbstractMiniSeriesPackage {
    /**
     * Builds a new six-element array each call, with every level constructed anew rather than
     * reused.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevBlackMarket1(),
                new UlevBlackMarket2(),
                new UlevBlackMarket3(),
                new UlevBlackMarket4(),
                new UlevBlackMarket5(),
                new UlevBlackMarket6(),
        };
    }

    @Override
    public String getAuthor() {
        return "Blueprint Maker";
    }

    @Override
    public String getName() {
        return "The Black Market: Part 1";
    }
}
