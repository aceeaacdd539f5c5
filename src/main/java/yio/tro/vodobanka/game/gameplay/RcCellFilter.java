package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

/**
 * Lets a ray caster stop at cells that fail the filter.
 */
public interface RcCellFilter {

    boolean isCellValidForPropagation(Cell cell);

}
