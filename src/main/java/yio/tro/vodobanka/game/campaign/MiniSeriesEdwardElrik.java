/*
 * Groups six user levels into one series whose author and name methods return the same constant
 * string.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesEdwardElrik extends AbstractMiniSeriesPackage {
    /**
     * A new array of six new level objects comes back on every call, in the order written here.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevEdwardElrik2(),
                new UlevEdwardElrik3(),
                new UlevEdwardElrik4(),
                new UlevEdwardElrik5(),
                new UlevEdwardElrik6(),
                new UlevEdwardElrik7(),
        };
    }

    @Override
    public String getAuthor() {
        return "Silas Brenner";
    }

    @Override
    public String getName() {
        return "Silas Brenner";
    }
}
