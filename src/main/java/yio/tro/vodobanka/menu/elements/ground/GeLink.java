/*
 * An edge between two grid points runs a show cycle: onShow restarts the fade-in and sets a
 * lifetime of 360 move calls, move counts that down and then starts a fade-out, and once the
 * fade-out reaches zero, alive turns false so GeGraph can prune it. Its view is a circle at the
 * midpoint of the two points, with radius half a cell and an angle set once in updateMetrics.
 */
package yio.tro.vodobanka.menu.elements.ground;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class GeLink {

    GeGraph graph;
    public GePoint one, two;
    public GeLinkType type;
    public CircleYio viewPosition;
    public FactorYio appearFactor;
    public boolean alive;
    int lifeCounter;


    public GeLink(GeGraph graph) {
        this.graph = graph;
        one = null;
        two = null;
        type = null;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        alive = false;
        lifeCounter = -1;
    }


    void onShow() {
        appearFactor.reset();
        appearFactor.appear(6, 0.5);
        alive = true;
        // The countdown begins together with the fade-in, so a link stays on view for 360 move
        // calls before it starts fading out.
        lifeCounter = 360;
    }


    public GePoint getOpposite(GePoint p) {
        if (p == one) return two;
        if (p == two) return one;
        return null;
    }


    void move() {
        appearFactor.move();
        checkToStartDying();
        checkToDie();
        updateViewPosition();
    }


    private void checkToDie() {
        if (!alive) return;
        if (appearFactor.get() > 0) return;
        // Requiring the destroy state means a link whose appear animation is still at zero does
        // not count as dead.
        if (!appearFactor.isInDestroyState()) return;
        alive = false;
    }


    private void checkToStartDying() {
        if (!alive) return;
        if (appearFactor.isInDestroyState()) return;
        if (lifeCounter > 0) {
            lifeCounter--;
            return;
        }
        appearFactor.destroy(6, 0.7);
    }


    public boolean contains(GePoint point) {
        return one == point || two == point;
    }


    /**
     * Overloads rather than overrides Object.equals; it matches the pair of endpoints in either
     * order.
     */
    public boolean equals(GePoint one, GePoint two) {
        return contains(one) && contains(two);
    }


    public void setOne(GePoint one) {
        this.one = one;
    }


    public void setTwo(GePoint two) {
        this.two = two;
    }


    public void setType(GeLinkType type) {
        this.type = type;
    }


    public void updateMetrics() {
        viewPosition.setRadius(graph.cellSize / 2);
        // The angle comes from the fixed offsets, which stays valid because both points shift by
        // the same graph origin.
        viewPosition.setAngle(one.delta.angleTo(two.delta));
    }


    private void updateViewPosition() {
        viewPosition.center.x = (one.position.x + two.position.x) / 2;
        viewPosition.center.y = (one.position.y + two.position.y) / 2;
    }
}
