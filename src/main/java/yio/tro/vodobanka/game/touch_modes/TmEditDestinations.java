/*
 * Runs the editor touch mode for a unit's walk destinations. Tapping an active cell adds a
 * destination, tapping an existing destination opens the single-destination editor, and a long tap
 * returns to the default mode. After each change the item list is rebuilt as destination pairs. It
 * first pairs every two destinations whose straight segment is walkable on the main way graph,
 * then links each destination still unpaired to its nearest other destination. setUnit must be
 * called before the mode begins, since onModeBegin already reads unit.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.way_graph.WayGraph;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class TmEditDestinations extends TouchMode {

    /**
     * Destination pairs for this mode's render; this is the pool's external list, rebuilt by
     * updateItems.
     */
    public ArrayList<TewpItem> items;
    public Unit unit;
    ObjectPoolYio<TewpItem> poolItems;
    LongTapDetector longTapDetector;


    public TmEditDestinations(GameController gameController) {
        super(gameController);

        items = new ArrayList<>();

        initPools();
        initLongTapDetector();
    }


    private void initPools() {
        // The pool is built over items, so objects taken in addItem end up in that list even
        // though addItem never adds them itself; isSingle relies on this.
        poolItems = new ObjectPoolYio<TewpItem>(items) {
            @Override
            public TewpItem makeNewObject() {
                return new TewpItem();
            }
        };
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmEditDestinations.this.onLongTapDetected();
            }
        };
    }


    @Override
    public void onModeBegin() {
        Scenes.resetTouchMode.create();
        updateItems();
    }


    /**
     * Order matters: walkable pairs must exist before addSingleItems, whose isSingle check reads
     * items.
     */
    public void updateItems() {
        poolItems.clearExternalList();

        addWalkableItems();
        addSingleItems();
    }


    /**
     * Example: with A–B walkable and C isolated, the first pass gives A–B, C is found single, and
     * if B is nearest to C, B–C is added. Items added during this loop also count for destinations
     * checked later in it.
     */
    private void addSingleItems() {
        for (SuDestination suDestination : unit.getDestinations()) {
            if (!isSingle(suDestination)) continue;

            SuDestination closestDestination = getNearestDestination(suDestination);
            // Null when the unit has only this one destination, so no pair is made.
            if (closestDestination == null) continue;
            addItem(closestDestination, suDestination);
        }
    }


    private SuDestination getNearestDestination(SuDestination inputSuDestination) {
        SuDestination destination = null;
        double minDistance = 0;
        for (SuDestination suDestination : unit.getDestinations()) {
            if (suDestination == inputSuDestination) continue;

            double distance = inputSuDestination.cell.center.fastDistanceTo(suDestination.cell.center);
            // The first candidate is always taken; after that only a strictly shorter distance
            // replaces it, so ties keep the earlier destination.
            if (destination != null && distance >= minDistance) continue;

            destination = suDestination;
            minDistance = distance;
        }
        return destination;
    }


    private boolean isSingle(SuDestination inputSuDestination) {
        for (TewpItem tewpItem : items) {
            if (!tewpItem.contains(inputSuDestination)) continue;
            return false;
        }
        return true;
    }


    private void addWalkableItems() {
        WayGraph mainGraph = gameController.objectsLayer.graphsManager.mainGraph;
        ArrayList<SuDestination> destinations = unit.getDestinations();
        int size = destinations.size();
        for (int i = 0; i < size; i++) {
            SuDestination d1 = destinations.get(i);
            // Starting j at i + 1 checks each unordered pair once and never pairs a destination
            // with itself; 4 destinations give 6 checks.
            for (int j = i + 1; j < destinations.size(); j++) {
                SuDestination d2 = destinations.get(j);
                if (!mainGraph.isSegmentWalkable(d1.cell.center, d2.cell.center)) continue;

                addItem(d1, d2);
            }
        }
    }


    private void addItem(SuDestination one, SuDestination two) {
        TewpItem tewpItem = poolItems.getFreshObject();
        tewpItem.one = one;
        tewpItem.two = two;
    }


    @Override
    public void onModeEnd() {
        // Clears the editor selection and removes the reset-touch-mode scene that onModeBegin
        // created.
        gameController.objectsLayer.editorSelector.deselect();
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public void move() {
        longTapDetector.move();
    }


    @Override
    public void onTouchDown() {
        longTapDetector.onTouchDown(gameController.currentTouch);
    }


    @Override
    public void onTouchDrag() {
        longTapDetector.onTouchDrag(gameController.currentTouch);
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(gameController.currentTouch);
    }


    public void onLongTapDetected() {
        // A long tap leaves this mode through the controller rather than ending it directly.
        gameController.resetTouchMode();
    }


    @Override
    public boolean onClick() {
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return false;

        // Existing destinations are checked first, so tapping one opens its editor instead of
        // adding it a second time.
        if (unit.isDestinationCell(cell)) {
            Scenes.editSingleDestination.setUnit(unit);
            Scenes.editSingleDestination.setSuDestination(unit.destinationsComponent.getDestinationByCell(cell));
            Scenes.editSingleDestination.create();
            return true;
        }

        // New destinations can only go on active cells.
        if (!cell.active) return false;

        unit.addDestination(cell);
        // Pairs are rebuilt after every addition so the render always matches the current
        // destinations.
        updateItems();

        return true;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmEditDestinations;
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }


    @Override
    public String getNameKey() {
        return "edit_walk_points";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }
}
