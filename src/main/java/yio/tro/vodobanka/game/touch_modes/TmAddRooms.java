/*
 * Editor touch mode that creates a rectangular room by dragging between two cells. The press
 * records the start cell. Each drag records the cell under the finger and recomputes viewPosition,
 * the world rectangle spanning both cells that the mode's render draws. Release converts the same
 * two corners into grid coordinates for makeRoom. Camera movement is disabled so the drag draws
 * instead of panning.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RectangleYio;

public class TmAddRooms extends TouchMode{

    public Cell touchDownCell;
    public Cell currentCell;
    public RectangleYio viewPosition;


    public TmAddRooms(GameController gameController) {
        super(gameController);
        viewPosition = new RectangleYio();
    }


    @Override
    public String getNameKey() {
        return "rooms";
    }


    @Override
    public void onModeBegin() {
        touchDownCell = null;
        currentCell = null;
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDown() {
        touchDownCell = getCellField().getCellByPoint(getCurrentTouchConverted());
    }


    @Override
    public void onTouchDrag() {
        currentCell = getCellField().getCellByPoint(getCurrentTouchConverted());
        updateViewBorder();
    }


    private void updateViewBorder() {
        if (currentCell == null) return;
        if (touchDownCell == null) return;

        Cell leftCell = getLeftCell();
        Cell rightCell = getRightCell();
        Cell bottomCell = getBottomCell();
        Cell topCell = getTopCell();

        viewPosition.x = leftCell.position.x;
        viewPosition.y = bottomCell.position.y;
        // Width runs from the left edge of the leftmost cell to the right edge of the rightmost,
        // so both end cells are fully covered.
        viewPosition.width = rightCell.position.x + rightCell.position.width - leftCell.position.x;
        viewPosition.height = topCell.position.y + topCell.position.height - bottomCell.position.y;
    }


    private Cell getLeftCell() {
        return getCellField().getLeftCell(touchDownCell, currentCell);
    }


    private Cell getRightCell() {
        return getCellField().getRightCell(touchDownCell, currentCell);
    }


    private Cell getBottomCell() {
        return getCellField().getBottomCell(touchDownCell, currentCell);
    }


    private Cell getTopCell() {
        return getCellField().getTopCell(touchDownCell, currentCell);
    }


    private CellField getCellField() {
        return gameController.objectsLayer.cellField;
    }


    @Override
    public void onTouchUp() {
        apply();
        // Clearing both ends lets the next stroke start fresh, so a tap after a drag does not
        // reuse the old end cell.
        touchDownCell = null;
        currentCell = null;
    }


    private void apply() {
        if (currentCell == null) return;
        if (touchDownCell == null) return;

        // Sizes are inclusive cell counts: dragging from column 2 to column 5 gives x 2 and width
        // 5 - 2 + 1 = 4. A plain tap with no drag leaves currentCell null and makes no room.
        gameController.objectsLayer.layoutManager.makeRoom(
                getLeftCell().x,
                getBottomCell().y,
                getRightCell().x - getLeftCell().x + 1,
                getTopCell().y - getBottomCell().y + 1
        );
    }


    @Override
    public boolean onClick() {
        return false;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmAddRoom;
    }
}
