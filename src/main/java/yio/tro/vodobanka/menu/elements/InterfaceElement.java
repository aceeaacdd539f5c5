/*
 * Base for menu elements that keeps two rectangles per element: position, the laid-out place in
 * pixels, and viewPosition, the animated place used for drawing and touch tests. Chained setters
 * work against getFrame and return the concrete type through getThis. Each frame, moveElement
 * advances appearFactor and then calls the subclass move, which normally calls updateViewPosition:
 * copy position, apply the appear or destroy animation, shift by the parent's animated offset,
 * then run onApplyParent. Touch entry points accept only the first pointer, record the touch
 * points and pass control to the abstract handlers.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FaDecorator;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * Base of every menu element. Setters take screen fractions (sizes and offsets relative to the
 * screen, alignments inside the parent or the whole screen) and store the result in pixels in
 * position. viewPosition is what is drawn: position moved by the appear animation and by the
 * parent's own movement.
 */
public abstract class InterfaceElement<T extends InterfaceElement> {

    /**
     * A full-screen element that never moves: the default parent and frame for alignments.
     */
    public static InterfaceElement screen;

    public MenuControllerYio menuControllerYio;
    /**
     * Shown by toString when no key is set.
     */
    int id;
    String key;
    String debugName;
    /**
     * Drives both visibility and animation, from 0 for hidden to 1 for in place; while it is in
     * the destroy state, new touches are refused.
     */
    protected FactorYio appearFactor;
    /**
     * Layout rectangle in pixels, written by the setters; animations never change it.
     */
    protected RectangleYio position;
    /**
     * Rebuilt from position on every updateViewPosition; touch tests and tag points use it.
     */
    protected RectangleYio viewPosition;
    protected InterfaceElement parent;
    /**
     * currentTouch is the latest pointer position, lastTouch the one before it, and touchDownPoint
     * where the current gesture began.
     */
    protected PointYio currentTouch;
    protected PointYio lastTouch;
    protected PointYio touchDownPoint;
    protected PointYio tempPoint;
    protected boolean touchable;
    protected boolean captureTouch;
    /**
     * Extra pixels around viewPosition that still count as a hit.
     */
    protected float touchOffset;
    AnimationYio animationType;
    /**
     * Mirrors the slide direction; every appear call clears it, so it lasts only until the next
     * appear.
     */
    boolean reverseAnimMode;
    /**
     * Type and speed pairs are passed unchanged to appearFactor.appear and appearFactor.destroy.
     */
    int appearType;
    double appearSpeed;
    int destroyType;
    double destroySpeed;
    boolean fakeDyingStatusEnabled;
    /**
     * When set, it reshapes the factor value used for the position animation, while getAlpha still
     * reads the raw factor.
     */
    FaDecorator faDecorator;
    boolean onTopOfGameView;
    boolean renderable;
    SceneYio sceneOwner;


    public InterfaceElement(MenuControllerYio menuControllerYio, int id) {
        this.menuControllerYio = menuControllerYio;
        this.id = id;
        key = null;
        debugName = null;
        appearFactor = new FactorYio();
        position = new RectangleYio();
        viewPosition = new RectangleYio();
        parent = screen;
        currentTouch = new PointYio();
        lastTouch = new PointYio();
        touchDownPoint = new PointYio();
        tempPoint = new PointYio();
        touchable = true;
        captureTouch = true;
        touchOffset = 0;
        animationType = AnimationYio.def;
        reverseAnimMode = false;
        appearType = 6;
        appearSpeed = 2.5;
        destroyType = 6;
        destroySpeed = 3;
        fakeDyingStatusEnabled = false;
        faDecorator = null;
        onTopOfGameView = false;
        renderable = true;
        sceneOwner = null;
    }


    /**
     * Elements built before this runs get a null parent, because the constructor copies screen at
     * that moment. The factor is set to 1 and the view is copied from position, so children of
     * screen get a zero parent offset.
     */
    public static void initScreenElement(MenuControllerYio menuControllerYio) {
        screen = new ScreenElement(menuControllerYio);
        screen.position.set(0, 0, GraphicsYio.width, GraphicsYio.height);
        screen.viewPosition.setBy(screen.position);
        screen.appearFactor.setValue(1);
    }


    protected abstract T getThis();


    public abstract void onAppear();


    public abstract void onDestroy();


    public abstract void move();


    public abstract boolean checkToPerformAction();


    public abstract boolean touchDown();


    public abstract boolean touchDrag();


    public abstract boolean touchUp();


    public abstract RenderInterfaceElement getRenderSystem();


    /**
     * The factor is advanced before move, so the subclass lays out with this frame's animation
     * value.
     */
    public void moveElement() {
        appearFactor.move();
        move();
    }


    /**
     * Computes viewPosition from position, the animation and the parent, then calls onApplyParent.
     */
    protected void updateViewPosition() {
        // Starting from a fresh copy each frame keeps animation offsets from adding up.
        viewPosition.setBy(position);
        applyAnimation();
        // The parent offset is added after the element's own animation, so a child can animate and
        // also follow its parent.
        applyParent();
    }


    private void applyParent() {
        if (parent != null) {
            // children follow the movement of the parent's center
            RectangleYio pv = parent.viewPosition;
            RectangleYio pp = parent.position;
            // Example: a parent whose layout center is at x 200 and whose view center is at x 260
            // while sliding moves this child by +60 px. A parent that only shrinks around its
            // center gives a zero offset, so children are not scaled with it.
            viewPosition.x += (pv.x + pv.width / 2) - (pp.x + pp.width / 2);
            viewPosition.y += (pv.y + pv.height / 2) - (pp.y + pp.height / 2);
        }
        // The hook runs even when there is no parent.
        onApplyParent();
    }


    /**
     * Called every time viewPosition is updated, after the parent was applied.
     */
    protected void onApplyParent() {

    }


    private void applyAnimation() {
        // f runs from 0 (hidden) to 1 (in place); each slide moves the view by (1 - f) times the
        // distance needed to push it just off screen.
        float f = getAnimationFactorValue();
        float w = GraphicsYio.width;
        float h = GraphicsYio.height;
        switch (getCurrentAnimation()) {
            // Unknown values fall through to none and leave the view at position.
            default:
            case none:
                break;
            case def:
                // Children skip the default zoom and only follow their parent; a screen parent
                // does not count, see hasParent.
                if (hasParent()) break;
                applyCenterAnimation(f);
                break;
            case center:
                applyCenterAnimation(f);
                break;
            case up:
                // Example: screen height 1000, position.y 300 and f 0.5 give an offset of 0.5 *
                // 700 = 350, so the view sits at y 650.
                viewPosition.y += (1 - f) * (h - position.y);
                break;
            case down:
                viewPosition.y -= (1 - f) * (position.y + position.height);
                break;
            case down_short:
                // Only a short drop: at f 0 on a 1000 px tall screen the view is 100 px lower.
                viewPosition.y -= (1 - f) * 0.1f * h;
                break;
            case right:
                viewPosition.x += (1 - f) * (w - position.x);
                break;
            case left:
                viewPosition.x -= (1 - f) * (position.x + position.width);
                break;
            case up_then_fade:
                // While destroying, the position is left alone, so only the factor value changes
                // as the element leaves.
                if (appearFactor.isInDestroyState()) break;
                viewPosition.y += (1 - f) * (h - position.y);
                break;
        }
    }


    private void applyCenterAnimation(float f) {
        // Factors below 0 would give negative sizes, so they are clamped; values above 1 are not
        // clamped and scale the view up.
        if (f < 0) f = 0;
        float cx = position.x + position.width / 2;
        float cy = position.y + position.height / 2;
        viewPosition.width = f * position.width;
        viewPosition.height = f * position.height;
        // Example: a position 100 wide centered at x 150 with f 0.5 gives a view 50 wide, from x
        // 125 to 175.
        viewPosition.x = cx - viewPosition.width / 2;
        viewPosition.y = cy - viewPosition.height / 2;
    }


    private AnimationYio getCurrentAnimation() {
        // while fake dying, the element only fades out and keeps its place
        if (fakeDyingStatusEnabled && appearFactor.isInDestroyState()) return AnimationYio.none;

        AnimationYio animation = animationType;
        // The side is picked from the layout center. Example: on a screen 1000 high, a center at y
        // 600 slides from the top, and a center at y 400 slides from the bottom.
        if (animation == AnimationYio.vertical_directed) {
            if (position.y + position.height / 2 > GraphicsYio.height / 2) {
                animation = AnimationYio.up;
            } else {
                animation = AnimationYio.down;
            }
        }
        // Reverse mode swaps only the four slide directions; other animations come back unchanged.
        if (!reverseAnimMode) return animation;

        switch (animation) {
            default:
                return animation;
            case up:
                return AnimationYio.down;
            case down:
                return AnimationYio.up;
            case left:
                return AnimationYio.right;
            case right:
                return AnimationYio.left;
        }
    }


    private float getAnimationFactorValue() {
        if (faDecorator != null) return faDecorator.apply(appearFactor);
        return appearFactor.get();
    }


    public void appear() {
        reverseAnimMode = false;
        // The flag is cleared before the animation starts, so a previous reversed destroy does not
        // mirror this appear.
        appearFactor.appear(appearType, appearSpeed);
        onAppear();
    }


    public void destroy() {
        appearFactor.destroy(destroyType, destroySpeed);
        onDestroy();
    }


    public void forceDestroyToEnd() {
        // Unlike destroy, this starts no destroy animation and does not call onDestroy; it only
        // resets the factor.
        appearFactor.reset();
    }


    public void enableReverseAnimMode() {
        reverseAnimMode = true;
    }


    public boolean isVisible() {
        // An element counts as visible while its factor is above 0 or while it is appearing, so an
        // appear that has just started from 0 already counts.
        return appearFactor.get() > 0 || appearFactor.isInAppearState();
    }


    public float getAlpha() {
        // Clamped to the range 0 to 1: 1.1 gives 1 and -0.2 gives 0.
        float value = appearFactor.get();
        if (value < 0) return 0;
        if (value > 1) return 1;
        return value;
    }


    public boolean touchDownElement(int screenX, int screenY, int pointer, int button) {
        // Only the first pointer is handled; other pointers return false without changing any
        // state.
        if (pointer != 0) return false;
        // Elements being destroyed refuse new touches, but drags and releases of a touch that has
        // already started still reach them.
        if (appearFactor.isInDestroyState()) return false;
        currentTouch.set(screenX, screenY);
        // All three points start at the touch, so both steps and the click distance are measured
        // from here.
        lastTouch.setBy(currentTouch);
        touchDownPoint.setBy(currentTouch);
        return touchDown();
    }


    public boolean touchDragElement(int screenX, int screenY, int pointer) {
        if (pointer != 0) return false;
        // lastTouch takes the old currentTouch first, so the handler can read how far the pointer
        // moved since the last event.
        lastTouch.setBy(currentTouch);
        currentTouch.set(screenX, screenY);
        return touchDrag();
    }


    public boolean touchUpElement(int screenX, int screenY, int pointer, int button) {
        if (pointer != 0) return false;
        lastTouch.setBy(currentTouch);
        currentTouch.set(screenX, screenY);
        return touchUp();
    }


    /**
     * A click is a touch released close to where it went down.
     */
    protected boolean isClicked() {
        // Example: on a 1000 px wide screen the release must land within 40 px of the down point.
        return touchDownPoint.distanceTo(currentTouch) < 0.04f * GraphicsYio.width;
    }


    /**
     * Simulates a tap in the middle of the element.
     */
    public void pressArtificially() {
        // Uses viewPosition, so the point follows any animation offset; the results of touchDown
        // and touchUp are ignored.
        currentTouch.set(viewPosition.x + viewPosition.width / 2, viewPosition.y + viewPosition.height / 2);
        lastTouch.setBy(currentTouch);
        touchDownPoint.setBy(currentTouch);
        touchDown();
        touchUp();
    }


    public boolean isTouched(PointYio touchPoint) {
        return isTouched(touchPoint, touchOffset);
    }


    public boolean isTouched(PointYio touchPoint, float offset) {
        return isTouchInsideRectangle(touchPoint.x, touchPoint.y, viewPosition, offset, offset);
    }


    public static boolean isTouchInsideRectangle(PointYio touchPoint, RectangleYio rectangleYio) {
        return isTouchInsideRectangle(touchPoint.x, touchPoint.y, rectangleYio, 0, 0);
    }


    /**
     * Edges count as inside, and the offsets widen the rectangle on both sides.
     */
    public static boolean isTouchInsideRectangle(float touchX, float touchY, RectangleYio rectangleYio, float offsetX, float offsetY) {
        if (touchX < rectangleYio.x - offsetX) return false;
        if (touchX > rectangleYio.x + rectangleYio.width + offsetX) return false;
        if (touchY < rectangleYio.y - offsetY) return false;
        if (touchY > rectangleYio.y + rectangleYio.height + offsetY) return false;
        return true;
    }


    /**
     * Point that a tutorial pointer should aim at for the given tag.
     */
    public PointYio getTagPosition(String tag) {
        // The tag is ignored. The center of viewPosition is returned in the shared tempPoint, so
        // the next call overwrites the point handed back here.
        tempPoint.set(viewPosition.x + viewPosition.width / 2, viewPosition.y + viewPosition.height / 2);
        return tempPoint;
    }


    /**
     * The tag is ignored; any touch on the element counts.
     */
    public boolean isTagTouched(String tag, PointYio touchPoint) {
        return isTouched(touchPoint);
    }


    public boolean onKeyDown(int keycode) {
        return false;
    }


    public boolean onMouseWheelScrolled(int amount) {
        return false;
    }


    public void onAppPause() {

    }


    public void onAppResume() {

    }


    protected void onSizeChanged() {

    }


    protected void onPositionChanged() {

    }


    protected void onChildAdded(InterfaceElement e) {

    }


    // ---------- layout setters ----------

    /**
     * Frame for alignments: the parent's position, or the screen.
     */
    protected RectangleYio getFrame() {
        // Uses the parent's layout position, not its view, so alignment does not depend on
        // animation state; with neither a parent nor screen, the element aligns against its own
        // position.
        if (parent != null) return parent.position;
        if (screen != null) return screen.position;
        return position;
    }


    public T setSize(double width, double height) {
        // Width scales with screen width and height with screen height, so equal fractions give a
        // square only on a square screen.
        position.width = (float) (width * GraphicsYio.width);
        position.height = (float) (height * GraphicsYio.height);
        onSizeChanged();
        return getThis();
    }


    /**
     * A square side, given as a fraction of screen width.
     */
    public T setSize(double size) {
        return setSize(size, GraphicsYio.convertToHeight(size));
    }


    public T setPosition(double x, double y, double width, double height) {
        position.x = (float) (x * GraphicsYio.width);
        position.y = (float) (y * GraphicsYio.height);
        // setSize fires onSizeChanged, so both hooks run here, the size hook first.
        setSize(width, height);
        onPositionChanged();
        return getThis();
    }


    /**
     * Square element: size is a fraction of screen width.
     */
    public T setPosition(double x, double y, double size) {
        return setPosition(x, y, size, GraphicsYio.convertToHeight(size));
    }


    public T centerHorizontal() {
        RectangleYio frame = getFrame();
        // Example: a frame at x 0 that is 1000 wide, with a 200 px element, gives x 400.
        position.x = frame.x + (frame.width - position.width) / 2;
        onPositionChanged();
        return getThis();
    }


    public T centerVertical() {
        RectangleYio frame = getFrame();
        position.y = frame.y + (frame.height - position.height) / 2;
        onPositionChanged();
        return getThis();
    }


    public T alignLeft() {
        return alignLeft(0);
    }


    public T alignLeft(double offset) {
        // The offset is a fraction of screen width, whatever the frame's size.
        position.x = getFrame().x + (float) (offset * GraphicsYio.width);
        onPositionChanged();
        return getThis();
    }


    public T alignRight() {
        return alignRight(0);
    }


    public T alignRight(double offset) {
        RectangleYio frame = getFrame();
        // Example: a frame at x 0 that is 1000 wide, an element 200 wide and an offset of 0.05
        // give x = 1000 - 200 - 50 = 750.
        position.x = frame.x + frame.width - position.width - (float) (offset * GraphicsYio.width);
        onPositionChanged();
        return getThis();
    }


    public T alignBottom() {
        return alignBottom(0);
    }


    public T alignBottom(double offset) {
        // Vertical offsets are fractions of screen height.
        position.y = getFrame().y + (float) (offset * GraphicsYio.height);
        onPositionChanged();
        return getThis();
    }


    /**
     * Places this element right under the other one.
     */
    public T alignBottom(InterfaceElement element) {
        return alignBottom(element, 0);
    }


    public T alignBottom(InterfaceElement element, double offset) {
        // Uses the other element's layout position and ignores the frame; the offset adds a gap
        // below that element.
        position.y = element.position.y - position.height - (float) (offset * GraphicsYio.height);
        onPositionChanged();
        return getThis();
    }


    public T alignTop() {
        return alignTop(0);
    }


    public T alignTop(double offset) {
        RectangleYio frame = getFrame();
        position.y = frame.y + frame.height - position.height - (float) (offset * GraphicsYio.height);
        onPositionChanged();
        return getThis();
    }


    /**
     * Places this element right above the other one.
     */
    public T alignTop(InterfaceElement element) {
        return alignTop(element, 0);
    }


    public T alignTop(InterfaceElement element, double offset) {
        position.y = element.position.y + element.position.height + (float) (offset * GraphicsYio.height);
        onPositionChanged();
        return getThis();
    }


    /**
     * Copies place, size, parent, touch offset and animation of the other element.
     */
    public T clone(InterfaceElement other) {
        // A null parent in the other element keeps this element's current parent rather than
        // clearing it.
        if (other.parent != null) {
            setParent(other.parent);
        }
        // Only layout and animation settings are copied; key, touchability, fake dying and
        // faDecorator stay as they are.
        position.setBy(other.position);
        touchOffset = other.touchOffset;
        animationType = other.animationType;
        appearType = other.appearType;
        appearSpeed = other.appearSpeed;
        destroyType = other.destroyType;
        destroySpeed = other.destroySpeed;
        onSizeChanged();
        onPositionChanged();
        return getThis();
    }


    public T setParent(InterfaceElement parent) {
        // Passing null clears the parent; viewPosition then gets no parent offset, and getFrame
        // falls back to screen.
        this.parent = parent;
        if (parent != null) {
            parent.onChildAdded(this);
        }
        return getThis();
    }


    /**
     * The screen, every element's default parent, does not count.
     */
    public boolean hasParent() {
        return parent != null && parent != screen;
    }


    public InterfaceElement getParent() {
        return parent;
    }


    public T setTouchOffset(double offset) {
        // Stored in pixels from a fraction of screen width: 0.02 on a 1000 px wide screen gives 20
        // px.
        touchOffset = (float) (offset * GraphicsYio.width);
        return getThis();
    }


    public T setAnimation(AnimationYio animationType) {
        this.animationType = animationType;
        return getThis();
    }


    public T setAppearParameters(int type, double speed) {
        appearType = type;
        appearSpeed = speed;
        return getThis();
    }


    public T setDestroyParameters(int type, double speed) {
        destroyType = type;
        destroySpeed = speed;
        return getThis();
    }


    public T setFakeDyingStatusEnabled(boolean fakeDyingStatusEnabled) {
        this.fakeDyingStatusEnabled = fakeDyingStatusEnabled;
        return getThis();
    }


    public T enableFaDecorator() {
        faDecorator = new FaDecorator();
        return getThis();
    }


    public T setTouchable(boolean touchable) {
        this.touchable = touchable;
        return getThis();
    }


    public boolean isTouchable() {
        return touchable;
    }


    public boolean isCaptureTouch() {
        return captureTouch;
    }


    public T setKey(String key) {
        this.key = key;
        return getThis();
    }


    public String getKey() {
        return key;
    }


    public T setDebugName(String debugName) {
        this.debugName = debugName;
        return getThis();
    }


    public T setOnTopOfGameView(boolean onTopOfGameView) {
        this.onTopOfGameView = onTopOfGameView;
        return getThis();
    }


    public boolean isOnTopOfGameView() {
        return onTopOfGameView;
    }


    public T setRenderable(boolean renderable) {
        this.renderable = renderable;
        return getThis();
    }


    public boolean isRenderable() {
        return renderable;
    }


    public void setSceneOwner(SceneYio sceneOwner) {
        this.sceneOwner = sceneOwner;
    }


    public SceneYio getSceneOwner() {
        return sceneOwner;
    }


    public GameController getGameController() {
        return menuControllerYio.yioGdxGame.gameController;
    }


    public FactorYio getFactor() {
        return appearFactor;
    }


    public RectangleYio getPosition() {
        return position;
    }


    public RectangleYio getViewPosition() {
        return viewPosition;
    }


    @Override
    public String toString() {
        // The key is preferred over the numeric id, for example [LabelElement some_key] rather
        // than [LabelElement 5].
        String name = debugName != null ? debugName : getClass().getSimpleName();
        if (key != null) return "[" + name + " " + key + "]";
        return "[" + name + " " + id + "]";
    }


    /**
     * The static full-screen frame.
     */
    private static class ScreenElement extends InterfaceElement<ScreenElement> {

        /**
         * Id -1 and no animation, so its view follows its position as long as it has no parent.
         */
        ScreenElement(MenuControllerYio menuControllerYio) {
            super(menuControllerYio, -1);
            animationType = AnimationYio.none;
        }


        @Override
        protected ScreenElement getThis() {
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
        }


        @Override
        public boolean checkToPerformAction() {
            return false;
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
        public RenderInterfaceElement getRenderSystem() {
            return null;
        }
    }
}
