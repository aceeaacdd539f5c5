/*
 * Builds a modal editor panel of text buttons from an ordered map of label keys to reactions, with
 * two buttons per row. initialize must fill the map before createLabel and createInternals run,
 * because the label height and the buttons both come from the map. Each reaction either switches
 * the game controller's touch mode or opens another editor scene, and then removes this panel.
 * onAppear resets the touch mode whenever the panel shows.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneEditorAddPanel extends ModalSceneYio{

    /**
     * The insertion order of this LinkedHashMap sets the button order, and each key doubles as the
     * button text given to applyText.
     */
    LinkedHashMap<String, Reaction> map;

    @Override
    protected void initialize() {
        createCloseButton();
        // This must come before createLabel, which sizes the label from the map's entry count, and
        // before createInternals, which iterates the map.
        initMap();
        createLabel();
        createInternals();
    }


    private void initMap(){
        map = new LinkedHashMap<>();
        map.put("floor", getFloorReaction());
        map.put("walls", getWallsReaction());
        map.put("marks", getMarksReaction());
        map.put("doors", getDoorsReaction());
        map.put("rooms", getRoomsReaction());
        map.put("furniture", getFurnitureReaction());
        map.put("units", getUnitsReaction());
        map.put("lighting", getLightingReaction());
        map.put("windows", getWindowsReaction());
        map.put("objects", getObjectsReaction());
        // With the flag set the map holds 11 entries instead of 10, so the panel gets one more
        // button and createLabel computes one more row.
        if (DebugFlags.abrikosStuff) map.put("Signs", getSignsReaction());
    }


    private void createInternals() {
        // The first entry is read without a hasNext check. This holds because initMap always puts
        // at least ten entries.
        Iterator<Map.Entry<String, Reaction>> iterator = map.entrySet().iterator();

        // left first
        Map.Entry<String, Reaction> entry = iterator.next();
        // Only this first button sets the parent, size and background explicitly. Every later
        // button clones previousElement, so it inherits these settings.
        uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.4, 0.06)
                .alignLeft(0.05)
                .alignBottom(0.02)
                .setBackgroundEnabled(false)
                .applyText(entry.getKey())
                .setReaction(entry.getValue());

        // Buttons alternate right, left, right, and so on after the first left one. With 11
        // entries, entries 2, 4, …, 10 go right and entries 3, 5, …, 11 start new rows, so the
        // last row holds one left button.
        boolean rightButton = true;
        while (iterator.hasNext()){
            entry = iterator.next();
            // A right button clones the left button of the same row and changes only its
            // horizontal alignment, so it keeps that row's vertical position.
            if (rightButton) makeRightButton(entry.getKey(), entry.getValue());
            else makeLeftButton(entry.getKey(), entry.getValue());
            rightButton = !rightButton;
        }
    }


    private Reaction getSignsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmAddSigns);
                // destroy comes after the touch mode is set. The same pattern repeats in the other
                // touch-mode reactions below.
                destroy();
            }
        };
    }


    private Reaction getObjectsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorObjectsList.create();
                destroy();
            }
        };
    }


    private Reaction getWindowsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmEditWindows);
                destroy();
            }
        };
    }


    private Reaction getLightingReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmEditLightSources);
                destroy();
            }
        };
    }


    private Reaction getUnitsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorChooseUnitTypePanel.create();
                destroy();
            }
        };
    }


    private Reaction getFurnitureReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorAddFurniture.create();
                destroy();
            }
        };
    }


    private Reaction getRoomsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmAddRooms);
                destroy();
            }
        };
    }


    private Reaction getDoorsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmEditDoors);
                destroy();
            }
        };
    }


    private Reaction getMarksReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmEditMarks);
                destroy();
            }
        };
    }


    private Reaction getWallsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmEditWalls);
                destroy();
            }
        };
    }


    private Reaction getFloorReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Unlike the other reactions, this one destroys the panel before it creates the
                // floor type scene.
                destroy();
                Scenes.chooseFloorType.create();
            }
        };
    }


    /**
     * Starts a new row. It copies the previous button's settings, pins the copy to the left and
     * places it by alignTop against the previous element with a 0.01 gap.
     */
    private void makeLeftButton(String key, Reaction reaction) {
        uiFactory.getButton()
                .clone(previousElement)
                .alignLeft(0.05)
                .alignTop(previousElement, 0.01)
                .applyText(key)
                .setReaction(reaction);
    }


    /**
     * Finishes a row. The copy is only realigned to the right, so it sits beside the left button
     * it cloned.
     */
    private void makeRightButton(String key, Reaction reaction) {
        uiFactory.getButton()
                .clone(previousElement)
                .alignRight(0.05)
                .applyText(key)
                .setReaction(reaction);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Clears whatever editing touch mode was active, so no tool stays armed while the panel is
        // open.
        yioGdxGame.gameController.resetTouchMode();
    }


    private void createLabel() {
        // Computes rows as ceil(n / 2) through integer division. For n = 10, (9 / 2) + 1 = 5; for
        // n = 11, (10 / 2) + 1 = 6.
        int rows = (map.entrySet().size() - 1) / 2 + 1;
        // Height is rows of 0.06 buttons, plus 0.04 padding, plus a 0.01 gap between rows. For 5
        // rows this gives 0.30 + 0.04 + 0.04 = 0.38.
        createDefaultLabel(rows * 0.06 + 0.04 + (rows - 1) * 0.01);
    }


    @Override
    public boolean isCurrentlyVisible() {
        // Returns false until createDefaultLabel has run. After that the panel counts as visible
        // whenever the label's factor is above zero.
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }
}
