package yio.tro.vodobanka.game.gameplay.storm;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

/**
 * Gets the cell picked in the choose-cell touch mode.
 */
public interface IChooseCellListener {

    void onCellChosen(Cell cell);

}
