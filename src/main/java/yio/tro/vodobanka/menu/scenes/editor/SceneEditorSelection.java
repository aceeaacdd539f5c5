/*
 * Shows a column of editor buttons for one selected unit, which setUnit must supply before the
 * scene is created. The buttons stack upward from the eye button, each cloned from the previously
 * built element and placed just above it. appearElement hides the buttons that do not apply: the
 * two destination buttons need a suspect or a mafia boss, and the weapon and randomize buttons
 * need a suspect. Most actions pass the unit to a touch mode or to another scene and then close
 * this one.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorSelection extends ModalSceneYio {

    private ButtonYio eyeButton;
    Unit unit;
    private ButtonYio listButton;
    private ButtonYio addDestinationButton;
    private ButtonYio chooseWeaponButton;
    private ButtonYio randomizeButton;


    @Override
    protected void initialize() {
        eyeButton = uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05)).alignLeft().alignBottom(0.1).
                setTouchOffset(0.05).loadTexture("menu/editor/eye_icon.png").setSelectionTexture(getSelectionTexture())
                .setAnimation(AnimationYio.left).enableFaDecorator().setReaction(getEyeReaction());
        // Each later button clones previousElement, the button built just before it, so all share
        // size, animation and selection texture and form a column with a gap of 0.05 converted to
        // screen height.
        listButton = uiFactory.getButton().clone(previousElement).alignLeft()
                .alignTop(previousElement, GraphicsYio.convertToHeight(0.05))
                .loadTexture("menu/editor/list_icon.png").setReaction(getListReaction());
        addDestinationButton = uiFactory.getButton().clone(previousElement).alignLeft()
                .alignTop(previousElement, GraphicsYio.convertToHeight(0.05))
                .loadTexture("menu/editor/add_walk_point_icon.png").setReaction(getAddDestinationReaction());
        chooseWeaponButton = uiFactory.getButton().clone(previousElement).alignLeft()
                .alignTop(previousElement, GraphicsYio.convertToHeight(0.05))
                .loadTexture("menu/editor/handgun_icon.png").setReaction(getChooseWeaponReaction());
        randomizeButton = uiFactory.getButton().clone(previousElement).alignLeft()
                .alignTop(previousElement, GraphicsYio.convertToHeight(0.05))
                .setTextureRegion(getTextureFromAtlas("randomize_icon.png"))
                .setReaction(getRandomizeReaction());
    }


    private Reaction getRandomizeReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                randomizeSuspect();
            }
        };
    }


    /**
     * After randomizing, the editor moves straight into destination editing for the same unit,
     * which also closes this scene.
     */
    private void randomizeSuspect() {
        yioGdxGame.gameController.objectsLayer.unitsManager.randomizeSuspect(unit);
        switchToEditDestinationsTouchMode();
    }


    @Override
    protected void appearElement(InterfaceElement element) {
        if (!doesUnitUseDestinations() && element == listButton) return;
        if (!doesUnitUseDestinations() && element == addDestinationButton) return;
        if (!unit.isSuspect() && element == chooseWeaponButton) return;
        if (!unit.isSuspect() && element == randomizeButton) return;

        super.appearElement(element);
    }


    /**
     * True for any suspect, and otherwise only for the mafia_boss unit type.
     */
    private boolean doesUnitUseDestinations() {
        if (unit.isSuspect()) return true;
        return unit.type == UnitType.mafia_boss;
    }


    /**
     * The weapon scene is given the unit before it is created, the same order this scene expects
     * for setUnit.
     */
    private Reaction getChooseWeaponReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorChooseWeapon.setUnit(unit);
                Scenes.editorChooseWeapon.create();
            }
        };
    }


    private Reaction getAddDestinationReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchToEditDestinationsTouchMode();
            }
        };
    }


    /**
     * The touch mode receives the unit before it is made active, and this scene then closes.
     */
    private void switchToEditDestinationsTouchMode() {
        GameController gameController = menuControllerYio.yioGdxGame.gameController;
        TouchMode.tmEditDestinations.setUnit(unit);
        gameController.setTouchMode(TouchMode.tmEditDestinations);
        destroy();
    }


    /**
     * Opens the destinations list for the unit, clears the editor's current selection and closes
     * this scene.
     */
    private Reaction getListReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.destinationsList.setUnit(unit);
                Scenes.destinationsList.create();
                gameController.objectsLayer.editorSelector.deselect();
                destroy();
            }
        };
    }


    /**
     * Switches to the sight-changing touch mode for the unit and closes this scene.
     */
    private Reaction getEyeReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmChangeSight);
                TouchMode.tmChangeSight.setUnit(unit);
                destroy();
            }
        };
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }

}
