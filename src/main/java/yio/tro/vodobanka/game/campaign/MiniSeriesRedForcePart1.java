/*
 * Supplies one series of eight user levels, plus constant strings naming the series and its
 * author.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesRedForcePart1 extends AbstractMiniSeriesPackage {
    /**
     * Returns eight freshly created levels in a new array each time, so callers may keep or alter
     * the result freely.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevRfp1_1(),
                new UlevRfp1_2(),
                new UlevRfp1_3(),
                new UlevRfp1_4(),
                new UlevRfp1_5(),
                new UlevRfp1_6(),
                new UlevRfp1_7(),
                new UlevRfp1_8(),
        };
    }

    @Override
    public String getAuthor() {
        return "Patient Heron";
    }

    @Override
    public String getName() {
        return "Red Force Part 1";
    }
}
