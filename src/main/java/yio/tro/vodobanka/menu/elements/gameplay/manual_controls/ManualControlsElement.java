/*
 * Lays out two on-screen sticks inside a gameplay element and keeps them following the element's
 * view position. Their sizes and offsets are recomputed whenever the element's size changes, and
 * their centers are refreshed in the parent-apply step. All four touch handlers and
 * checkToPerformAction return false, so the element consumes no input and performs no action.
 */
package yio.tro.vodobanka.menu.elements.gameplay.manual_controls;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class ManualControlsElement extends InterfaceElement<ManualControlsElement> {


    public MceStick leftStick;
    public MceStick rightStick;


    public ManualControlsElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        leftStick = new MceStick(this);
        rightStick = new MceStick(this);
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();

        // The offsets read position.height, so they must be recomputed on every size change. Until
        // the first call, both sticks have zero radius and zero offset.
        initSticks();
    }


    /**
     * Each stick's radius is 15% of screen width, its thumb is 20% of that, and both sticks use
     * the same horizontal offset of 1.5 radii. With screen width 1000, the radius is 150, delta.x
     * is 225 and the thumb radius is 30. The left stick's vertical offset is position.height minus
     * 225, while the right stick's is 225.
     */
    private void initSticks() {
        leftStick.position.radius = 0.15f * GraphicsYio.width;
        leftStick.delta.x = 1.5f * leftStick.position.radius;
        leftStick.delta.y = position.height - 1.5f * leftStick.position.radius;
        leftStick.thumbPosition.radius = 0.20f * leftStick.position.radius;

        rightStick.position.radius = 0.15f * GraphicsYio.width;
        rightStick.delta.x = 1.5f * rightStick.position.radius;
        rightStick.delta.y = 1.5f * rightStick.position.radius;
        rightStick.thumbPosition.radius = 0.20f * rightStick.position.radius;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();

        // Stick centers are built from getViewPosition, so they are moved here rather than in
        // move(), which only refreshes the view position.
        moveSticks();
    }


    private void moveSticks() {
        leftStick.move();
        rightStick.move();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderManualControlsElement;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public boolean touchDown() {
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    protected ManualControlsElement getThis() {
        return this;
    }


    @Override
    public void onAppear() {

    }
}
