/*
 * Base class for modal scenes shown on top of the game view. prepareGround creates a full-screen
 * FollowGameViewElement, and each local element added afterwards without its own parent is
 * attached to it. endInitialization then marks all local elements as on top of the game view.
 * Subclasses call createCloseButton and createDefaultLabel from initialize to get an invisible
 * full-screen back button that destroys the scene and a bottom panel to parent their controls.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LightBottomPanelElement;
import yio.tro.vodobanka.menu.elements.gameplay.FollowGameViewElement;
import yio.tro.vodobanka.menu.reactions.Reaction;

public abstract class ModalSceneYio extends SceneYio {


    protected ButtonYio closeButton;
    protected LightBottomPanelElement defaultLabel;
    protected FollowGameViewElement followGameViewElement;


    /**
     * Both fields start null, so addLocalElement skips the reparenting until prepareGround has
     * created the follow element.
     */
    public ModalSceneYio() {
        defaultLabel = null;
        followGameViewElement = null;
    }


    @Override
    protected void beginCreation() {
        // Registers this scene as current and removes invisible elements before any new element is
        // created.
        menuControllerYio.setCurrentScene(this);
        menuControllerYio.checkToRemoveInvisibleElements();
    }


    @Override
    protected void endInitialization() {
        super.endInitialization();

        for (InterfaceElement element : getLocalElementsList()) {
            element.setOnTopOfGameView(true);
        }
    }


    @Override
    public void addLocalElement(InterfaceElement element) {
        super.addLocalElement(element);
        if (followGameViewElement == null) return;
        // Elements that already have a parent keep it; only top-level ones are attached to the
        // follow element.
        if (element.hasParent()) return;

        currentAddedElement.setParent(followGameViewElement);
    }


    @Override
    protected void prepareGround() {
        followGameViewElement = uiFactory.getFollowGameViewElement().setPosition(0, 0, 1, 1);
    }


    protected void createDefaultLabel(double height) {
        defaultLabel = uiFactory.getLightBottomPanelElement()
                .setSize(1, height)
                .centerHorizontal()
                .alignBottom(0.01)
                .setAnimation(AnimationYio.down)
                .setAppearParameters(6, 2.2)
                .setDestroyParameters(6, 1.9)
                .setFakeDyingStatusEnabled(true);

    }


    protected void createCloseButton() {
        // The button spans the whole screen but is not rendered. A tap on it, or the back action
        // it is tagged for, runs the close reaction.
        closeButton = uiFactory.getButton()
                .setSize(1, 1)
                .centerHorizontal()
                .centerVertical()
                .setRenderable(false)
                .tagAsBackButton()
                .setDebugName("invisible_close_button")
                .setReaction(getCloseReaction());
    }


    /**
     * Subclasses may override this to change what closing does; the default simply destroys the
     * scene.
     */
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
            }
        };
    }
}
