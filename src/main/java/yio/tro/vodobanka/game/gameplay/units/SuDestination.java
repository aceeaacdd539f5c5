package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

/**
 * A cell a suspect (or boss) may walk to, with its weight. DestinationsComponent gives each
 * destination a share [rMinValue, rMaxValue] of [0, 1] in proportion to its weight.
 */
public class SuDestination {

    public Cell cell;
    public double weight;
    public double rMinValue;
    public double rMaxValue;


    public SuDestination() {
        cell = null;
        weight = 1;
        rMinValue = 0;
        rMaxValue = 0;
    }


    public boolean isRandomValueValid(double value) {
        return value >= rMinValue && value <= rMaxValue;
    }


    @Override
    public String toString() {
        return "[SuDestination: " + cell + " " + weight + "]";
    }
}
