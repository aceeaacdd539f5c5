/*
 * Keeps an ordered list of items laid out end to end. Each item has a fixed offset from the list's
 * top left corner (vertical) or bottom left corner (horizontal), and the scroll offset hook is
 * added to it each frame. Touch down picks the item under the finger and starts long tap
 * detection, dragging moves hook and sets the inertia speed, and releasing a short, still touch
 * makes a click. Clicks and long taps are only flagged during touch handling and run later in
 * checkToPerformAction. If edit mode is activated during a touch, drags shift only that item, and
 * on release it is reinserted by its centre and the relocation reaction runs.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Scrollable list of custom items, stacked from the top (or from the left in horizontal mode).
 * Drag scrolls with inertia, a tap clicks the touched item, a long tap long-taps it. In long tap
 * edit mode the long-tapped item follows the finger and is moved to where it is released.
 */
public class CustomizableListYio extends InterfaceElement<CustomizableListYio> {

    public ArrayList<AbstractCustomListItem> items;
    public boolean touched;
    public int groundIndex;
    public boolean shadowEnabled;
    public boolean backgroundEnabled;
    boolean alphaEnabled;
    boolean horizontalMode;
    boolean scrollingEnabled;
    boolean resetOnAppear;
    float hook; // how far the content is scrolled, >= 0 inside the limits
    /**
     * Largest regular hook: the total item length minus the visible length, or 0 if everything
     * fits; 900 of items in 600 gives 300.
     */
    float maxHook;
    /**
     * Change applied to hook each frame after release; it is taken from the last drag delta or the
     * mouse wheel and decays.
     */
    float speed;
    PointYio dragPoint;
    PointYio touchDownPoint;
    /**
     * Furthest the finger has moved from the touch down point during the current touch; past the
     * click threshold, no click or long tap is made.
     */
    float maxTouchDistance;
    /**
     * The item under the finger at touch down; targetItem is the one a pending click or long tap
     * goes to.
     */
    AbstractCustomListItem touchedItem;
    AbstractCustomListItem targetItem;
    boolean readyToProcessClick;
    boolean readyToProcessLongTap;
    boolean longTapDetected;
    LongTapDetector longTapDetector;
    AbstractCustomListItem editItem;
    /**
     * Extra shift applied only to the edit item along the list axis.
     */
    float editOffset;
    /**
     * Run after an item has been moved by edit mode, if set.
     */
    Reaction rbItemRelocated;


    public CustomizableListYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        items = new ArrayList<>();
        touched = false;
        groundIndex = 0;
        shadowEnabled = true;
        backgroundEnabled = true;
        alphaEnabled = true;
        horizontalMode = false;
        scrollingEnabled = true;
        resetOnAppear = true;
        hook = 0;
        maxHook = 0;
        speed = 0;
        dragPoint = new PointYio();
        touchDownPoint = new PointYio();
        touchedItem = null;
        targetItem = null;
        editItem = null;
        rbItemRelocated = null;
        initLongTapDetector();
    }


    private void initLongTapDetector() {
        // Forwards detection to the list, which decides whether it counts.
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                CustomizableListYio.this.onLongTapDetected();
            }
        };
    }


    private void onLongTapDetected() {
        // A long tap counts only if the touch is still down, started on an item and has barely
        // moved.
        if (!touched) return;
        if (touchedItem == null) return;
        if (maxTouchDistance > getClickThreshold()) return;
        // Stops the later release from also making a click.
        longTapDetected = true;
        targetItem = touchedItem;
        readyToProcessLongTap = true;
    }


    public void addItem(AbstractCustomListItem item) {
        item.customizableListYio = this;
        items.add(item);
        // Each addition lays out all items again.
        updateItemPositions();
    }


    public void removeItem(AbstractCustomListItem item) {
        items.remove(item);
        if (touchedItem == item) touchedItem = null;
        if (editItem == item) editItem = null;
        updateItemPositions();
    }


    public void clearItems() {
        items.clear();
        touchedItem = null;
        targetItem = null;
        editItem = null;
        readyToProcessClick = false;
        readyToProcessLongTap = false;
        speed = 0;
        updateItemPositions();
    }


    public AbstractCustomListItem getItem(String key) {
        if (key == null) return null;
        for (AbstractCustomListItem item : items) {
            // Returns the first item with an equal key; items whose key is null never match.
            if (key.equals(item.getKey())) return item;
        }
        return null;
    }


    /**
     * Sizes every item and lays them out one after another. Deltas are taken from the list's top
     * left corner in vertical mode and from its bottom left corner in horizontal mode.
     */
    void updateItemPositions() {
        // Vertical example: heights 70 and 70 give y deltas -70 and -140, so the first item's top
        // meets the list's top. Horizontal example: widths 100 and 100 give x deltas 0 and 100.
        float sum = 0;
        for (AbstractCustomListItem item : items) {
            item.updateSize();
            if (horizontalMode) {
                item.positionDelta.x = sum;
                // Items are centred across the list axis.
                item.positionDelta.y = (position.height - item.viewPosition.height) / 2;
                sum += item.viewPosition.width;
            } else {
                item.positionDelta.x = (position.width - item.viewPosition.width) / 2;
                sum += item.viewPosition.height;
                item.positionDelta.y = -sum;
            }
            item.onPositionChanged();
        }
        // a hook left beyond the new limits is pulled back by moveScrolling
        maxHook = Math.max(0, sum - getVisibleLength());
    }


    private float getVisibleLength() {
        if (horizontalMode) return position.width;
        return position.height;
    }


    void applyItemViewPosition(AbstractCustomListItem item) {
        RectangleYio itemPosition = item.viewPosition;
        float shift = hook;
        // The edit item additionally follows its drag offset.
        if (item == editItem) shift -= editOffset;
        if (horizontalMode) {
            itemPosition.x = viewPosition.x + item.positionDelta.x - shift;
            itemPosition.y = viewPosition.y + item.positionDelta.y;
        } else {
            itemPosition.x = viewPosition.x + item.positionDelta.x;
            // In vertical mode a larger hook moves items up and shows later ones; with hook 50, a
            // list top at 800 and delta -70, the item's y is 780.
            itemPosition.y = viewPosition.y + viewPosition.height + item.positionDelta.y + shift;
        }
    }


    @Override
    protected void onSizeChanged() {
        // Offsets depend on the list size, so they are recomputed.
        updateItemPositions();
    }


    @Override
    public void move() {
        // Scrolling runs before the items move, so they use this frame's hook.
        updateViewPosition();
        moveScrolling();
        longTapDetector.move();
        moveItems();
    }


    private void moveItems() {
        for (AbstractCustomListItem item : items) {
            item.moveItem();
        }
    }


    private void moveScrolling() {
        // With scrolling off, the content stays at its start.
        if (!scrollingEnabled) {
            hook = 0;
            speed = 0;
            return;
        }
        // While touched, hook follows the finger in touchDrag and inertia waits.
        if (touched) return;

        // Inertia decays by 10% per frame; a speed of 10 falls below the 0.5 cutoff after 29
        // frames.
        hook += speed;
        speed *= 0.9f;
        if (Math.abs(speed) < 0.5f) speed = 0;

        // beyond a limit the content is pulled back softly
        if (hook < 0) {
            // Overshoot before the start shrinks 30% per frame: -10, -7, -4.9 and so on, snapping
            // to 0 once within 0.5.
            speed = 0;
            hook *= 0.7f;
            if (hook > -0.5f) hook = 0;
        }
        // Past the end it is the same: with maxHook 300, hook 310 becomes 307 and then 304.9,
        // snapping to 300 once within 0.5.
        if (hook > maxHook) {
            speed = 0;
            hook = maxHook + (hook - maxHook) * 0.7f;
            if (hook - maxHook < 0.5f) hook = maxHook;
        }
    }


    private AbstractCustomListItem findTouchedItem(PointYio touchPoint) {
        for (AbstractCustomListItem item : items) {
            if (!item.isTouchedBy(touchPoint)) continue;
            return item;
        }
        return null;
    }


    /**
     * 3% of the screen width, for example 32.4 on a 1080 wide screen.
     */
    private float getClickThreshold() {
        return 0.03f * GraphicsYio.width;
    }


    @Override
    public boolean touchDown() {
        // Touches outside the list are not claimed.
        if (!viewPosition.isPointInside(currentTouch)) return false;

        touched = true;
        speed = 0;
        longTapDetected = false;
        maxTouchDistance = 0;
        // Edit mode ends with each new touch, so it must be activated again during this touch.
        editItem = null;
        editOffset = 0;
        dragPoint.setBy(currentTouch);
        touchDownPoint.setBy(currentTouch);
        longTapDetector.onTouchDown(currentTouch);
        touchedItem = findTouchedItem(currentTouch);
        if (touchedItem != null) {
            touchedItem.onTouchDown(currentTouch);
        }
        return true;
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        float delta;
        if (horizontalMode) {
            // The sign makes the content follow the finger: moving up (vertical) or left
            // (horizontal) increases hook.
            delta = dragPoint.x - currentTouch.x;
        } else {
            delta = currentTouch.y - dragPoint.y;
        }
        dragPoint.setBy(currentTouch);
        maxTouchDistance = Math.max(maxTouchDistance, touchDownPoint.distanceTo(currentTouch));
        longTapDetector.onTouchDrag(currentTouch);

        if (editItem != null) {
            // In edit mode only the edit item moves, and the list does not scroll.
            editOffset -= delta;
            return true;
        }

        if (scrollingEnabled) {
            // dragging past a limit is harder
            if (hook < 0 || hook > maxHook) delta *= 0.4f;
            // Past a limit, drag steps are cut to 40%, so a 10 drag moves hook by 4.
            hook += delta;
            // The last drag step becomes the inertia after release.
            speed = delta;
        }
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        longTapDetector.onTouchUp(currentTouch);

        // A release in edit mode only relocates the item; no click is made.
        if (editItem != null) {
            applyEditItemRelocation();
            return true;
        }

        // A click needs no long tap, an item under the touch down and movement below the
        // threshold.
        if (!longTapDetected && touchedItem != null && maxTouchDistance < getClickThreshold()) {
            targetItem = touchedItem;
            readyToProcessClick = true;
        }
        touchedItem = null;
        return true;
    }


    public void activateLongTapEditMode(AbstractCustomListItem item) {
        // Only works during a touch and for an item of this list; touchDown clears it, so it must
        // come after touch down.
        if (!touched) return;
        if (!items.contains(item)) return;
        editItem = item;
        editOffset = 0;
        speed = 0;
    }


    /**
     * The edited item is put where its center was released: before the first item whose center
     * lies further along the list.
     */
    private void applyEditItemRelocation() {
        AbstractCustomListItem item = editItem;
        // Recomputes the edit item's on-screen place with its offset before measuring its centre.
        applyItemViewPosition(item);
        float center = getCenter(item);
        // Cleared before measuring the others, so they are placed without the edit offset.
        editItem = null;
        editOffset = 0;

        items.remove(item);
        // If no later centre is found, the item goes to the end.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            AbstractCustomListItem other = items.get(i);
            applyItemViewPosition(other);
            // Vertical example: remaining centres 765, 695 and 625 from the top, and a released
            // centre of 700, give index 1, so the item goes before the one at 695.
            if (isBefore(center, getCenter(other))) {
                index = i;
                break;
            }
        }
        items.add(index, item);
        // Lays out again in the new order before the reaction runs.
        updateItemPositions();

        if (rbItemRelocated != null) {
            rbItemRelocated.performReactActions(menuControllerYio);
        }
    }


    private float getCenter(AbstractCustomListItem item) {
        if (horizontalMode) return item.viewPosition.x + item.viewPosition.width / 2;
        return item.viewPosition.y + item.viewPosition.height / 2;
    }


    private boolean isBefore(float center, float otherCenter) {
        if (horizontalMode) return center < otherCenter;
        // In vertical mode a higher y comes earlier, because the list runs from the top down.
        return center > otherCenter;
    }


    @Override
    public boolean checkToPerformAction() {
        // Long taps are checked first; each call runs at most one action and the other waits for
        // the next call.
        if (readyToProcessLongTap) {
            readyToProcessLongTap = false;
            targetItem.onLongTapped();
            return true;
        }

        if (readyToProcessClick) {
            readyToProcessClick = false;
            SoundManager.playSound(SoundType.button);
            targetItem.onClicked();
            return true;
        }

        return false;
    }


    @Override
    public boolean onMouseWheelScrolled(int amount) {
        if (!scrollingEnabled) return false;
        if (getFactor().isInDestroyState()) return false;
        // Gdx input counts y from the top, so it is flipped to match the list's bottom-up
        // coordinates.
        float x = Gdx.input.getX();
        float y = Gdx.graphics.getHeight() - Gdx.input.getY();
        if (!viewPosition.isPointInside(x, y)) return false;

        // Each wheel step adds 1.5% of the screen height to the speed, for example 28.8 on a 1920
        // tall screen; a positive amount increases hook.
        speed += amount * 0.015f * GraphicsYio.height;
        return true;
    }


    @Override
    public void onAppear() {
        touched = false;
        speed = 0;
        editItem = null;
        touchedItem = null;
        readyToProcessClick = false;
        readyToProcessLongTap = false;
        // Without a reset, the scroll position is kept between showings.
        if (resetOnAppear) hook = 0;
        updateItemPositions();
        for (AbstractCustomListItem item : items) {
            item.onAppear();
        }
    }


    @Override
    public void onDestroy() {
        touched = false;
        editItem = null;
    }


    @Override
    public float getAlpha() {
        // With alpha disabled, the list is drawn fully opaque whatever the appear animation.
        if (!alphaEnabled) return 1;
        return super.getAlpha();
    }


    public CustomizableListYio setHorizontalMode(boolean horizontalMode) {
        this.horizontalMode = horizontalMode;
        // Offsets depend on the mode, so the layout is redone.
        updateItemPositions();
        return this;
    }


    public CustomizableListYio setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
        // Turning scrolling off pins hook at 0 on the next move.
        return this;
    }


    public CustomizableListYio setResetOnAppear(boolean resetOnAppear) {
        this.resetOnAppear = resetOnAppear;
        return this;
    }


    public CustomizableListYio setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        return this;
    }


    public CustomizableListYio setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        return this;
    }


    public CustomizableListYio setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
        return this;
    }


    public CustomizableListYio setGroundIndex(int groundIndex) {
        this.groundIndex = groundIndex;
        return this;
    }


    public CustomizableListYio setRbItemRelocated(Reaction rbItemRelocated) {
        this.rbItemRelocated = rbItemRelocated;
        return this;
    }


    /**
     * The item dragged in long tap edit mode, or null.
     */
    public AbstractCustomListItem getEditItem() {
        return editItem;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCustomizableList;
    }


    @Override
    protected CustomizableListYio getThis() {
        return this;
    }
}
