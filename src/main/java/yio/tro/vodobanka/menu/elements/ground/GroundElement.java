/*
 * Serves as a non-touchable menu background that owns a GeGraph and advances it on every move
 * call. The very first move also runs 400 further move calls, so the graph starts already well
 * along instead of empty. Children added to it get no appear animation.
 */
package yio.tro.vodobanka.menu.elements.ground;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

public class GroundElement extends InterfaceElement<GroundElement> {


    public GeGraph graph;
    int groundIndex;
    boolean firstLaunch;


    public GroundElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        groundIndex = 0;
        firstLaunch = true;

        scrollDelta = 0;

        graph = new GeGraph(this);

        initRepeats();
    }


    private void initRepeats() {

    }


    @Override
    protected GroundElement getThis() {
        return this;
    }


    @Override
    public void onAppear() {

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void move() {
        updateViewPosition();
        checkForFirstLaunch();

        graph.move();
    }


    private void checkForFirstLaunch() {
        if (!firstLaunch) return;
        firstLaunch = false;

        // firstLaunch is cleared before this loop, so the nested move calls skip this branch. The
        // first frame therefore advances the graph 401 times.
        for (int i = 0; i < 400; i++) {
            move();
        }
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
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderGroundElement;
    }


    public int getGroundIndex() {
        return groundIndex;
    }


    @Override
    protected void onChildAdded(InterfaceElement e) {
        super.onChildAdded(e);
        // Animation is disabled so children appear in step with the ground instead of sliding in
        // on their own.
        e.setAnimation(AnimationYio.none);
    }


    public GroundElement setGraphEnabled(boolean graphEnabled) {
        graph.setEnabled(graphEnabled);
        return this;
    }


    public GroundElement setGroundIndex(int groundIndex) {
        this.groundIndex = groundIndex;
        return this;
    }


    @Override
    public boolean isTouchable() {
        return false;
    }


    /**
     * Written from outside through setScrollDelta; the constructor also sets it to 0.
     */
    public float scrollDelta = 0;

    public void setScrollDelta(float scrollDelta) {
        this.scrollDelta = scrollDelta;
    }
}
