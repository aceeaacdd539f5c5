/*
 * Packages three user levels as a series with constant author and title strings.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesTeam4 extends AbstractMiniSeriesPackage {
    /**
     * Returns a new array of three freshly built levels on every call.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[]{
                new UlevFirstMissionTeam4(),
                new UlevTheMansionTeam4(),
                new UlevTrapsTeam4(),
        };
    }

    @Override
    public String getAuthor() {
        return "hiddenfox123456";
    }

    @Override
    public String getName() {
        return "Team 4";
    }
}
