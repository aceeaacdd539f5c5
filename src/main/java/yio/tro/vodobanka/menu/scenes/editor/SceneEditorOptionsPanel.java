/*
 * Shows a modal editor menu of seven buttons; most open another editor scene and then destroy this
 * panel. Export acts directly and launch destroys the panel before creating the next scene. The
 * LinkedHashMap keeps the button texts in insertion order, and that order sets both the label
 * height and the layout. The first button sits at bottom-left, and each later button is cloned
 * from the element made just before it, alternating between the right column in the same row and
 * the left column one row up.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneEditorOptionsPanel extends ModalSceneYio{

    /**
     * Its insertion order is the button order, so changing the order of the put calls in initMap
     * moves the buttons.
     */
    LinkedHashMap<String, Reaction> map;


    @Override
    protected void initialize() {
        createCloseButton();
        initMap();
        createLabel();
        createInternals();
    }


    private void initMap() {
        map = new LinkedHashMap<>();
        map.put("launch", getLaunchReaction());
        map.put("export", getExportReaction());
        map.put("permissions", getPermissionsReaction());
        map.put("auto", getAutoReaction());
        map.put("scripts", getScriptsReaction());
        map.put("difficulty", getDifficultyReaction());
        map.put("task", getGoalReaction());
    }


    private void createInternals() {
        Iterator<Map.Entry<String, Reaction>> iterator = map.entrySet().iterator();
        // The first entry is taken out by itself because every later button clones
        // previousElement, which has to exist; an empty map would make next throw
        // NoSuchElementException.
        Map.Entry<String, Reaction> entry = iterator.next();
        uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.4, 0.06)
                .alignLeft(0.05)
                .alignBottom(0.02)
                .setBackgroundEnabled(false)
                .applyText(entry.getKey())
                .setReaction(entry.getValue());
        // remaining buttons alternate between the right and left column
        boolean side = true;
        while (iterator.hasNext()) {
            entry = iterator.next();
            // With seven entries, launch and export form the bottom row, permissions and auto the
            // second row, scripts and difficulty the third, and task sits alone at left in the top
            // row.
            if (side) makeRightButton(entry.getKey(), entry.getValue());
            else makeLeftButton(entry.getKey(), entry.getValue());
            side = !side;
        }
    }


    private Reaction getGoalReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorChooseGoal.create();
                destroy();
            }
        };
    }


    private void makeLeftButton(String text, Reaction reaction) {
        // A left button is cloned from the previous right button and moved above it with a 0.01
        // gap, which starts a new row.
        uiFactory.getButton().clone(previousElement)
                .alignLeft(0.05)
                .alignTop(previousElement, 0.01)
                .applyText(text)
                .setReaction(reaction);
    }


    private void makeRightButton(String text, Reaction reaction) {
        // A right button is cloned from the previous left button and only moved sideways, so it
        // stays in the same row.
        uiFactory.getButton().clone(previousElement)
                .alignRight(0.05)
                .applyText(text)
                .setReaction(reaction);
    }


    private void createLabel() {
        // (n - 1) / 2 + 1 is integer ceil(n / 2); seven entries give 4 rows and a height of 4 *
        // 0.06 + 0.04 + 3 * 0.01 = 0.31.
        int rows = (map.entrySet().size() - 1) / 2 + 1;
        createDefaultLabel(rows * 0.06 + 0.04 + (rows - 1) * 0.01);
    }


    private Reaction getAutoReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorAutoPanel.create();
                destroy();
            }
        };
    }


    private Reaction getDifficultyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorChooseDifficulty.create();
                destroy();
            }
        };
    }


    private Reaction getScriptsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorScripts.create();
                destroy();
            }
        };
    }


    private Reaction getPermissionsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorPermissions.create();
                destroy();
            }
        };
    }


    private Reaction getExportReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // The level is exported to the clipboard before the notification confirms it.
                gameController.objectsLayer.exportManager.performToClipboard();
                Scenes.notification.show(LanguagesManager.getInstance().getString("exported"));
                destroy();
            }
        };
    }


    private Reaction getLaunchReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // This panel is destroyed before the loading scene is created, and the save
                // manager is told about the launch after that.
                destroy();
                Scenes.editorPrepareToLaunch.create();
                gameController.editorSavesManager.onLevelLaunchedFromEditor();
            }
        };
    }


    @Override
    public boolean isCurrentlyVisible() {
        // Before initialize creates the label, the panel counts as not visible; after that, any
        // positive animation factor counts as visible.
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }

}
