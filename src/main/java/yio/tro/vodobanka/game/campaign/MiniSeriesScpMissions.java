/*
 * Bundles three user levels into a named series with fixed author and title.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesScpMissions extends AbstractMiniSeriesPackage {
    /**
     * Each call builds a new three-element array of newly created levels.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevScpMissions1(),
                new UlevScpMissions2(),
                new UlevScpMissions3(),
        };
    }

    @Override
    public String getAuthor() {
        return "Vantorix";
    }

    @Override
    public String getName() {
        return "SCP: missions";
    }
}
