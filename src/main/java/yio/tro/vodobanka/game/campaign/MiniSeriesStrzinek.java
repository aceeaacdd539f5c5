/*
 * Groups six user levels as one series whose author and name methods return identical fixed text.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesStrzinek extends AbstractMiniSeriesPackage{
    /**
     * Constructs six new levels on each call and returns them in a new array.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevStrzinek1(),
                new UlevStrzinek2(),
                new UlevStrzinek3(),
                new UlevStrzinek4(),
                new UlevStrzinek5(),
                new UlevStrzinek6(),
        };
    }

    @Override
    public String getAuthor() {
        return "Pelnik";
    }

    @Override
    public String getName() {
        return "Pelnik";
    }
}
