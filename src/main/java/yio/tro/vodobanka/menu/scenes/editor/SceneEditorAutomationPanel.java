/*
 * Shows a modal panel of buttons that each run one automatic generator in the game controller's
 * managers: layout, furniture, room area selection, lighting, units and full generation. Layout
 * and full generation need two taps: the first sets a frame counter to 60 and shows a notice,
 * move() counts it down each frame, and a second tap while it is above zero runs the action. Most
 * actions destroy the panel afterwards, and layout, furniture and full generation then open a
 * re-roll scene. onAppear assigns a fresh Random to yioGdxGame.predictableRandom.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import java.util.Random;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.lighting.LightingManager;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneEditorAutomationPanel extends ModalSceneYio{

    /**
     * Frames left in which a second tap on the layout button confirms.
     */
    int layoutConfirmationCounter;

    /**
     * Frames left in which a second tap on the full-generation button confirms.
     */
    int fullGenerationCounter;

    @Override
    protected void initialize() {
        // Resetting both counters means a tap from an earlier showing cannot act as the first half
        // of a confirmation.
        layoutConfirmationCounter = 0;
        fullGenerationCounter = 0;
        createCloseButton();
        createDefaultLabel(0.46);
        createInternals();
    }


    @Override
    public void move() {
        super.move();

        // The confirmation window is counted in move calls. Each counter stops at zero and runs on
        // its own, so arming one button does not arm the other.
        if (layoutConfirmationCounter > 0) layoutConfirmationCounter--;
        if (fullGenerationCounter > 0) fullGenerationCounter--;
    }


    private void createInternals() {
        // Only the first button sets parent, size and alignment. addInternalButton clones it for
        // every button that follows.
        uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignTop(0.02)
                .applyText(applyKey("layout"))
                .setReaction(getRandomLayoutReaction());


        addInternalButton(applyKey("furniture"), getFurnitureReaction());
        addInternalButton(applyKey("room"), getAutoRoomReaction());
        addInternalButton(applyKey("lighting"), getLightingReaction());
        addInternalButton(applyKey("units"), getUnitsReaction());
        addInternalButton("full_generation", getFullGenerationReaction());
    }


    @Override
    protected void onAppear() {
        // A new unseeded Random replaces predictableRandom each time the panel appears.
        yioGdxGame.predictableRandom = new Random();
    }


    private Reaction getAutoRoomReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // The room button does no generation here. It only switches to the touch mode for
                // choosing a furnishing area and closes the panel.
                yioGdxGame.gameController.setTouchMode(TouchMode.tmChooseFurnishingArea);
                destroy();
            }
        };
    }


    private String applyKey(String key) {
        // Joins the translated "auto" word with the translated key and lowercases the key's first
        // letter. For example, "Auto" and "Layout" give "Auto layout".
        String s = LanguagesManager.getInstance().getString("auto");
        key = LanguagesManager.getInstance().getString(key);
        // substring(0, 1) requires the translated key to have at least one character.
        key = key.substring(0, 1).toLowerCase() + key.substring(1);
        return s + " " + key;
    }


    private void addInternalButton(String title, Reaction reaction) {
        // Each button copies previousElement and is positioned by alignBottom against it with a
        // 0.01 gap, so the buttons form one column in call order.
        uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.01)
                .applyText(title)
                .setReaction(reaction);
    }


    private Reaction getFullGenerationReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onFullGenerationButtonPressed();
            }
        };
    }


    private Reaction getUnitsReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                randomizeAllUnits();
                destroy();
            }
        };
    }


    private Reaction getLightingReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onLightSourcesButtonPressed();
            }
        };
    }


    private Reaction getFurnitureReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onFurnitureButtonPressed();
            }
        };
    }


    private Reaction getRandomLayoutReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onRandomLayoutButtonPressed();
            }
        };
    }


    private void onFullGenerationButtonPressed() {
        // The first tap only arms the counter and shows a notice. A second tap on this button
        // within 60 frames runs the action.
        if (fullGenerationCounter == 0) {
            fullGenerationCounter = 60;
            Scenes.notification.show("tap_again_to_confirm");
            return;
        }

        GameController gameController = yioGdxGame.gameController;
        // nextInt(3) returns 0 to 2, so volume is 2, 3 or 4. randomizeAllUnits derives its volume
        // the same way.
        int volume = 2 + YioGdxGame.random.nextInt(3);
        gameController.fullGenerationManager.perform(1.5, volume);
        // Permission detection runs after the generation, so it reads the newly generated level.
        gameController.objectsLayer.permissionsManager.applyAutomaticDetection();
        destroy();
        // The panel is destroyed first, and then the re-roll scene for full generation opens.
        Scenes.reRollFullGeneration.create();
    }


    private void onLightSourcesButtonPressed() {
        LightingManager lightingManager = yioGdxGame.gameController.objectsLayer.lightingManager;
        lightingManager.performAutomaticLightsDetection();
        // Light sources are detected first, and then extra lights are added to rooms that are
        // still dark.
        lightingManager.addSomeLightsToDarkRooms();
        destroy();
    }


    private void onFurnitureButtonPressed() {
        yioGdxGame.gameController.objectsLayer.furnitureManager.automaticFurnishingManager.fillAllRoomsWithRandomFurniture(false);
        destroy();
        Scenes.reRollFurniture.create();
    }


    private void randomizeAllUnits() {
        ObjectsLayer objectsLayer = yioGdxGame.gameController.objectsLayer;
        int volume = 2 + YioGdxGame.random.nextInt(3);
        objectsLayer.unitsManager.randomizeAllUnits(1.5, volume, false);
        // Marks are detected after the units are placed. Unlike the other generators, this path
        // opens no re-roll scene.
        objectsLayer.marksManager.performAutomaticDetection();
    }


    private void onRandomLayoutButtonPressed() {
        // Uses the same two-tap rule as full generation, with its own counter.
        if (layoutConfirmationCounter == 0) {
            layoutConfirmationCounter = 60;
            Scenes.notification.show("tap_again_to_confirm");
            return;
        }

        yioGdxGame.gameController.objectsLayer.layoutManager.randomLayoutGenerator.performImmediately();
        destroy();
        Scenes.reRollLayout.create();
    }
}
