/*
 * Describes one bundled series of four user levels, supplying its level list and two fixed display
 * strings.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesAegis extends AbstractMiniSeriesPackage {
    /**
     * Each call makes a new array with new level objects, so separate calls never share instances.
     */
    @Override
    public AbstractUserLevel[] getLevels() {
        return new AbstractUserLevel[] {
                new UlevFloorOneIntroduction(),
                new UlevFloorTwoInterrogation(),
                new UlevFloorThreeAugmentation(),
                new UlevFloorOneEscaping()
        };
    }

    @Override
    public String getAuthor() {
        return "Orbit Smith";
    }

    @Override
    public String getName() {
        return "Aegis";
    }
}
