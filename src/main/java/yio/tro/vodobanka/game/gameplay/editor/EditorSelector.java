/*
 * Handles editor taps on cells. A box in the tapped cell opens the box-content scene; otherwise a
 * unit there is selected, and an empty cell clears the selection. Selecting a unit takes a pooled
 * EsPickItem, selects its engine, holds it and opens the selection scene. Deselecting closes that
 * scene and releases the hold on every item, so their engines run again in moveVisually. A
 * repeating check then returns items whose selection factor has reached 0 to the pool.
 */
package yio.tro.vodobanka.game.gameplay.editor;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class EditorSelector implements IGameplayManager {

    ObjectsLayer objectsLayer;
    /**
     * The pool is built over items, so taking and removing pooled objects changes that same list.
     */
    ObjectPoolYio<EsPickItem> poolItems;

    public ArrayList<EsPickItem> items;
    RepeatYio<EditorSelector> repeatRemoveItems;


    public EditorSelector(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        items = new ArrayList<>();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // Passed to RepeatYio as the period for the cleanup, which moveActually drives.
        int repeatPeriod = 300;
        repeatRemoveItems = new RepeatYio<EditorSelector>(this, repeatPeriod) {
            @Override
            public void performAction() {
                parent.checkToRemoveItems();
            }
        };
    }


    private void initPools() {
        poolItems = new ObjectPoolYio<EsPickItem>(items) {
            @Override
            public EsPickItem makeNewObject() {
                return new EsPickItem();
            }
        };
    }


    private void checkToRemoveItems() {
        // Goes backwards because items are removed from the list during the loop.
        for (int i = items.size() - 1; i >= 0; i--) {
            EsPickItem item = items.get(i);
            if (item.selectionEngineYio.factorYio.get() > 0) continue;

            poolItems.removeFromExternalList(item);
        }
    }


    private boolean onClickedOnInteractiveObject(InteractiveGameObject object) {
        // Only boxes are handled; true tells onClickedOnCell that the tap was used, so no unit
        // lookup follows.
        switch (object.type) {
            default:
                return false;
            case box:
                object.select();
                Scenes.editorBoxContent.setBox(object);
                Scenes.editorBoxContent.create();
                return true;
        }
    }


    public void onClickedOnCell(Cell cell) {
        InteractiveGameObject interactiveGameObject = objectsLayer.interactiveObjectsManager.getObject(cell);
        // A box that handles the tap wins over a unit in the same cell.
        if (interactiveGameObject != null && onClickedOnInteractiveObject(interactiveGameObject)) return;

        Unit targetUnit = objectsLayer.unitsManager.findUnitByCell(cell);
        if (targetUnit == null) {
            deselect();
            return;
        }

        selectUnit(targetUnit);
    }


    public void selectUnit(Unit unit) {
        // Releases the old item and closes the selection scene before the new one is created.
        deselect();

        EsPickItem esPickItem = poolItems.getFreshObject();
        esPickItem.unit = unit;
        esPickItem.selectionEngineYio.select();
        // Holding stops moveVisually from moving this engine, so the item stays selected until
        // deselect.
        esPickItem.setHoldSelection(true);

        Scenes.editorSelection.setUnit(unit);
        Scenes.editorSelection.create();
    }


    public Unit getSelectedUnit() {
        for (EsPickItem item : items) {
            if (!item.selectionEngineYio.isSelected()) continue;

            return item.unit;
        }
        return null;
    }


    public boolean isSelected(Unit unit) {
        // With nothing selected, this returns true for a null unit.
        return getSelectedUnit() == unit;
    }


    public void deselect() {
        Scenes.editorSelection.destroy();
        for (EsPickItem item : items) {
            item.setHoldSelection(false);
        }
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void defaultValues() {
        poolItems.clearExternalList();
    }


    @Override
    public void moveActually() {
        repeatRemoveItems.move();
        for (EsPickItem item : items) {
            item.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        for (EsPickItem item : items) {
            item.moveVisually();
        }
    }

}
