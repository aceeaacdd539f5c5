/*
 * Modal list of a unit's destinations, with one DestListItem for each destination that
 * unit.getDestinations() returns. The list is cleared and refilled every time the scene appears,
 * so setUnit must be called with a non-null unit before then.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.editor.DestListItem;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneDestinationsList extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    Unit unit;


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.51);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.5)
                .centerHorizontal()
                .alignBottom(0.01);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        customizableListYio.clearItems();
        for (SuDestination destination : unit.getDestinations()) {
            DestListItem destListItem = new DestListItem();
            destListItem.set(unit, destination);
            customizableListYio.addItem(destListItem);
        }
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
