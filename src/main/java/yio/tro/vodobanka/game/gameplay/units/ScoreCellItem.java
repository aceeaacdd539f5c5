/*
 * Pooled pairing of a cell with its room-capture score, ordered so that sorting puts the highest
 * score first.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class ScoreCellItem implements ReusableYio, Comparable<ScoreCellItem>{

    public Cell cell;
    public int score; // this one is for room capturing


    @Override
    public void reset() {
        cell = null;
        score = -1;
    }


    @Override
    public int compareTo(ScoreCellItem scoreCellItem) {
        // Descending order: scores 5 and 2 give 2 - 5 = -3, so the 5 sorts first.
        return scoreCellItem.score - score;
    }


    public void updateScore() {
        score = cell.cellField.objectsLayer.unitsManager.captureRoomManager.calculateCellScore(cell);
    }


    @Override
    public String toString() {
        return "[" + cell + ", score=" + score + "]";
    }
}
