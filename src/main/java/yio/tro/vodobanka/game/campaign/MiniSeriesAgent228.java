/*
 * Groups five user levels into one named series with a fixed author string and title.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesAgent228 extends AbstractMiniSeriesPackage {
    /**
     * Fresh array and fresh levels on every call; the order here is the order the series reports.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevAgent228_1(),
                new UlevAgent228_2(),
                new UlevAgent228_3(),
                new UlevAgent228_4(),
                new UlevAgent228_5()
        };
    }

    @Override
    public String getAuthor() {
        return "Tundra451";
    }

    @Override
    public String getName() {
        return "Agent 228";
    }
}
