package yio.tro.vodobanka.menu.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * A round icon button fitted into its (square) position.
 */
public class CircleButtonYio extends InterfaceElement<CircleButtonYio> {

    public CircleYio viewCircle;
    public TextureRegion textureRegion;
    public SelectionEngineYio selectionEngineYio;
    Reaction reaction;
    boolean returningBackButton;
    boolean touched;
    boolean readyToAct;


    public CircleButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        viewCircle = new CircleYio();
        textureRegion = null;
        selectionEngineYio = new SelectionEngineYio();
        reaction = null;
        returningBackButton = false;
        touched = false;
        readyToAct = false;
    }


    @Override
    protected CircleButtonYio getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        if (!touched) {
            selectionEngineYio.move();
        }
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        viewCircle.center.set(viewPosition.x + viewPosition.width / 2, viewPosition.y + viewPosition.height / 2);
        viewCircle.radius = Math.min(viewPosition.width, viewPosition.height) / 2;
    }


    @Override
    public boolean checkToPerformAction() {
        if (!readyToAct) return false;
        readyToAct = false;
        if (reaction != null) {
            reaction.performReactActions(menuControllerYio);
        }
        return true;
    }


    @Override
    public boolean touchDown() {
        touched = isTouched(currentTouch);
        if (!touched) return false;
        selectionEngineYio.select();
        return true;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;
        touched = false;
        if (isClicked() && isTouched(currentTouch)) {
            onClick();
        }
        return true;
    }


    private void onClick() {
        readyToAct = true;
        SoundManager.playSound(SoundType.button);
    }


    @Override
    public void pressArtificially() {
        selectionEngineYio.select();
        onClick();
    }


    @Override
    public void onAppear() {
        touched = false;
        readyToAct = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCircleButton;
    }


    public CircleButtonYio loadTexture(String path) {
        textureRegion = GraphicsYio.loadTextureRegion(path, true);
        return this;
    }


    public CircleButtonYio setReaction(Reaction reaction) {
        this.reaction = reaction;
        return this;
    }


    public CircleButtonYio tagAsBackButton() {
        returningBackButton = true;
        return this;
    }


    public boolean isReturningBackButton() {
        return returningBackButton;
    }
}
