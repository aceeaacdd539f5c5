/*
 * A round button: on each move it recomputes viewPosition and fits viewCircle inside it, centered,
 * with a radius of half the shorter side. The selection engine only advances while the button is
 * not held down. The texture and the back-button flag are set through chained calls that return
 * the button itself.
 */
package yio.tro.vodobanka.menu.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * A round icon button fitted into its (square) position.
 */
public class CircleButtonYio extends AbstractButtonYio<CircleButtonYio> {

    public CircleYio viewCircle;
    public TextureRegion textureRegion;
    boolean returningBackButton;


    public CircleButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        viewCircle = new CircleYio();
        textureRegion = null;
        returningBackButton = false;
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
        // Example: a view 100 wide and 80 high gives a radius of 40, so the circle stays inside a
        // view that is not square.
        viewCircle.radius = Math.min(viewPosition.width, viewPosition.height) / 2;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCircleButton;
    }


    public CircleButtonYio loadTexture(String path) {
        textureRegion = GraphicsYio.loadTextureRegion(path, true);
        return this;
    }


    /**
     * Only records the flag read by isReturningBackButton; nothing in this class acts on it.
     */
    public CircleButtonYio tagAsBackButton() {
        returningBackButton = true;
        return this;
    }


    public boolean isReturningBackButton() {
        return returningBackButton;
    }
}
