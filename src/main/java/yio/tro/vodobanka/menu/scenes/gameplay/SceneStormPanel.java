package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.SpeedManager;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.storm.StormManager;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.StormCustomItem;
import yio.tro.vodobanka.menu.elements.gameplay.storm_panel.StormPanelElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Plans a storm through a door: the list offers the commands available for the door, the panel
 * above it holds the chosen ones and the go button. The game is paused while it is planned.
 */
public class SceneStormPanel extends ModalSceneYio {

    public StormPanelElement stormPanelElement = null;
    private CustomizableListYio customizableListYio;
    private SelectedDoorInfo doorInfo;
    private int previousSpeed;


    public SceneStormPanel() {
        doorInfo = null;
        previousSpeed = 1;
    }


    @Override
    protected void initialize() {
        createCloseButton();
        createList();
        createPanel();
    }


    private void createList() {
        // dark, as the panel above it: the storm items are drawn in light grey
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.4)
                .centerHorizontal()
                .alignBottom(0.02)
                .setGroundIndex(GroundIndex.BLACK)
                .setAnimation(AnimationYio.down);
    }


    private void createPanel() {
        stormPanelElement = uiFactory.getStormPanelElement()
                .setSize(0.9, GraphicsYio.convertToHeight(0.16))
                .centerHorizontal()
                .alignTop(customizableListYio, 0.01)
                .setAnimation(AnimationYio.down)
                .setKey("storm_panel");
    }


    /**
     * Called after create(). The panel loads the batch already planned for this door.
     */
    public void setDoorInfo(SelectedDoorInfo doorInfo) {
        this.doorInfo = doorInfo;
        stormPanelElement.setDoorInfo(doorInfo);
        stormPanelElement.setDoor(doorInfo.door);
        loadValues();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // The scene comes back after a cell was chosen, with the same door.
        if (doorInfo != null) {
            loadValues();
        }
    }


    /**
     * Items are added to the list before their type is set, because the title reads the
     * permission counts through the list.
     */
    private void loadValues() {
        customizableListYio.clearItems();
        StormManager stormManager = getObjectsLayer().stormManager;
        for (StormCommandType type : StormCommandType.values()) {
            if (!stormManager.isCommandAvailable(doorInfo.door, type)) continue;
            StormCustomItem item = new StormCustomItem();
            customizableListYio.addItem(item);
            item.setStormCommandType(type);
        }
    }


    public void applyTacticalPause() {
        SpeedManager speedManager = getGameController().speedManager;
        previousSpeed = speedManager.getSpeed();
        speedManager.setSpeed(0);
    }


    public void restorePreviousSpeed() {
        getGameController().speedManager.setSpeed(previousSpeed);
    }


    @Override
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
                restorePreviousSpeed();
            }
        };
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (stormPanelElement == null) return false;
        return stormPanelElement.getFactor().get() > 0;
    }
}
