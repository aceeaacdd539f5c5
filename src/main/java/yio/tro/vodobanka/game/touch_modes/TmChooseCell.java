/*
 * Lets the player pick one cell from a computed candidate set. A caller fills the set either from
 * a room (applyRoom) or from a fan of rays (applyRayCaster). Each fill rebuilds one pooled view
 * item per candidate, with a launch value that falls as distance from the cast point grows.
 * Clicking a candidate highlights it, fades the other items and starts finishFactor. move() then
 * advances that factor, shows the storm panel past 0.8, and at 1 hands the cell to the listener
 * and resets the touch mode. A click anywhere else cancels the choice, reopens the storm panel and
 * removes its last added command.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.storm.IChooseCellListener;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class TmChooseCell extends TouchMode {

    /**
     * Candidate cells. They are refilled only by applyRoom or applyRayCaster, not when the mode
     * begins.
     */
    public ArrayList<Cell> availableCells;
    IChooseCellListener iChooseCellListener;
    RayCaster rayCaster;
    public ArrayList<TmccItem> viewItems;
    /**
     * Origin of the last fill; it is used to scale launch values and as the starting point of
     * every view item.
     */
    PointYio lastCastPoint;
    ObjectPoolYio<TmccItem> poolItems;
    /**
     * Drives the finish phase after a choice, from 0 up to 1.
     */
    FactorYio finishFactor;
    /**
     * Null until a candidate is clicked; once set, moveFinishPhase starts working.
     */
    Cell chosenCell;

    public TmChooseCell(GameController gameController) {
        super(gameController);
        availableCells = new ArrayList<>();
        iChooseCellListener = null;
        viewItems = new ArrayList<>();
        lastCastPoint = new PointYio();
        finishFactor = new FactorYio();
        initRayCaster();
        initPools();
    }


    private void initPools() {
        // The pool fills viewItems directly, so clearing its external list empties viewItems.
        poolItems = new ObjectPoolYio<TmccItem>(viewItems) {
            @Override
            public TmccItem makeNewObject() {
                return new TmccItem();
            }
        };
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(gameController.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Neighbouring rays hit many of the same cells; this check keeps each cell in the
                // list only once.
                if (availableCells.contains(cell)) return;
                availableCells.add(cell);
            }
        };
    }


    @Override
    public void onModeBegin() {
        poolItems.clearExternalList();
        chosenCell = null;
    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public boolean onClick() {
        // Reads the controller's converted touch point directly.
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(gameController.currentTouchConverted);

        if (cell != null && availableCells.contains(cell)) {
            chosenCell = cell;
            finishFactor.reset();
            finishFactor.appear(0, 0.45);
            for (TmccItem viewItem : viewItems) {
                if (viewItem.cell == chosenCell) {
                    viewItem.select();
                    SoundManager.playSound(SoundType.tick);
                } else {
                    // Items other than the chosen cell start fading out and their prep animation
                    // is stopped.
                    viewItem.appearFactor.destroy(1, 2);
                    viewItem.prepFactor.stop();
                }
            }
            return true;
        }

        // Reached for an off-field click or any cell outside the candidates.
        gameController.resetTouchMode();
        Scenes.stormPanel.create();
        Scenes.stormPanel.stormPanelElement.removeLastAddedCommand();

        return true;
    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public void move() {
        moveViewItems();
        moveFinishPhase();
    }


    private void moveFinishPhase() {
        // Nothing happens here until a candidate has been clicked.
        if (chosenCell == null) return;

        finishFactor.move();
        checkToDestroyChosenViewItem();

        // The visibility check creates the panel only once after the factor passes 0.8.
        if (finishFactor.get() > 0.8 && !Scenes.stormPanel.isCurrentlyVisible()) {
            Scenes.stormPanel.create();
        }

        // iChooseCellListener is called without a null check, so it must be set before this point.
        if (finishFactor.get() >= 1) {
            iChooseCellListener.onCellChosen(chosenCell);
            gameController.resetTouchMode();
            Scenes.stormPanel.create();
        }
    }


    private void checkToDestroyChosenViewItem() {
        // The chosen item stays visible until the factor reaches 0.8.
        if (finishFactor.get() < 0.8) return;

        TmccItem viewItem = getViewItem(chosenCell);

        if (viewItem == null) return;
        // Without this guard the destroy animation would be restarted on every frame after 0.8.
        if (viewItem.appearFactor.isInDestroyState()) return;

        viewItem.appearFactor.destroy(1, 3);
        viewItem.selectionFactor.destroy(1, 3);
    }


    private void moveViewItems() {
        for (TmccItem viewItem : viewItems) {
            viewItem.move();
        }
    }


    public void applyRoom(Room room, Cell cell) {
        // The clicked cell's center becomes the origin for the view items.
        lastCastPoint.setBy(cell.center);
        availableCells.clear();
        for (Cell roomCell : room.cells) {
            if (!isCellValidForFreeChoice(roomCell)) continue;
            availableCells.add(roomCell);
        }

        updateViewItems();
    }


    /**
     * A room cell qualifies if it is scouted or shares a side with a scouted cell of the same
     * room. An unscouted cell whose only scouted neighbour lies in another room is rejected.
     */
    private boolean isCellValidForFreeChoice(Cell cell) {
        if (cell.isScouted()) return true;

        for (int i = 0; i < 4; i++) {
            Cell adjCell = cell.getAdjacentCell(i);
            if (adjCell == null) continue;
            if (adjCell.room != cell.room) continue;
            if (adjCell.isScouted()) return true;
        }

        return false;
    }


    public void applyRayCaster(PointYio point, double startAngle, double endAngle) {
        lastCastPoint.setBy(point);
        availableCells.clear();

        rayCaster.setObjectsLayer(gameController.objectsLayer);

        // Casts one ray for each 0.05 of angle, from startAngle up to but not including endAngle.
        // An empty or reversed range casts none and leaves no candidates.
        for (double angle = startAngle; angle < endAngle; angle += 0.05) {
            // Each ray reaches 15 cell sizes.
            rayCaster.castRay(
                    point,
                    15 * gameController.objectsLayer.cellField.cellSize,
                    angle
            );
        }

        updateViewItems();
    }


    private void updateViewItems() {
        poolItems.clearExternalList();

        // With no candidates, the items are cleared and none are created.
        if (availableCells.size() == 0) return;

        double maxDistance = getMaxDistanceToAvailableCell();
        TmccItem viewItem;
        double distance, maxPossibleLaunchFactor;

        for (Cell cell : availableCells) {
            // Distance is scaled to between 0 and 1 against the farthest candidate. If every
            // candidate sits at the origin, maxDistance is 0 and all distances become 0.
            distance = maxDistance > 0 ? cell.center.distanceTo(lastCastPoint) / maxDistance : 0;
            // Worked values: distance 0 gives 1.0, so launch 1.5; distance 0.25 gives 1 − 0.75·0.5
            // = 0.625, so launch 0.9375; distance 1 gives 0.25, so launch 0.375.
            maxPossibleLaunchFactor = 1.0 - 0.75 * Math.sqrt(distance);
            viewItem = poolItems.getFreshObject();
            viewItem.setCell(cell);
            viewItem.prepareToLaunch(1.5 * maxPossibleLaunchFactor);
            viewItem.setOrigin(lastCastPoint);
            // The item at the origin itself (scaled distance under 0.001) gets no animation.
            if (distance < 0.001) {
                viewItem.setAnimEnabled(false);
            }
        }
    }


    private double getMaxDistanceToAvailableCell() {
        double max = 0;
        double value;

        for (Cell cell : availableCells) {
            value = cell.center.distanceTo(lastCastPoint);

            if (value > max) {
                max = value;
            }
        }

        return max;
    }


    private TmccItem getViewItem(Cell cell) {
        for (TmccItem viewItem : viewItems) {
            if (viewItem.cell != cell) continue;
            return viewItem;
        }

        return null;
    }


    /**
     * Removes a candidate and its view item. A cell that is not a candidate is ignored.
     */
    public void forbidCell(Cell cell) {
        if (!availableCells.contains(cell)) return;
        availableCells.remove(cell);

        TmccItem viewItem = getViewItem(cell);
        if (viewItem != null) {
            poolItems.removeFromExternalList(viewItem);
        }
    }


    public void setChooseCellListener(IChooseCellListener iChooseCellListener) {
        this.iChooseCellListener = iChooseCellListener;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmChooseCell;
    }


    @Override
    public String getNameKey() {
        return "choose_cell";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }

}
