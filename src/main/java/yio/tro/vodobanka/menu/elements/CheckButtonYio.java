/*
 * Lays out a title and a square check box from the view position each time the parent is applied.
 * The box side is half the row height; the box sits one margin in from the right edge and is
 * vertically centered, and the title starts one margin in from the left. onClick flips checked
 * before the base class marks the click, so the reaction that runs on the next poll already sees
 * the new state. setChecked changes the state with no sound and no reaction.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A row with a name on the left and a check box on the right. A click toggles it and then runs
 * the reaction. Without a size of its own it spans its parent's width.
 */
public class CheckButtonYio extends AbstractButtonYio<CheckButtonYio> {

    public RenderableTextYio title;
    public RectangleYio checkSquare;
    boolean checked;


    public CheckButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        checkSquare = new RectangleYio();
        checked = false;
        setSize(0.8, 0.06);
        // No animation is applied, so the row appears in place.
        setAnimation(AnimationYio.none);
    }


    @Override
    protected CheckButtonYio getThis() {
        return this;
    }


    @Override
    public CheckButtonYio setParent(InterfaceElement parent) {
        super.setParent(parent);
        if (parent != null) {
            // The parent's x and width are copied while the row's own height is kept, then
            // onSizeChanged refreshes anything that depends on size.
            position.x = parent.position.x;
            position.width = parent.position.width;
            onSizeChanged();
        }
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
        // For example, with a height of 60, a width of 800 at x 0 and a screen width of 1000: the
        // side is 30, the margin is 50, and the box sits at x 720, y 15.
        float side = 0.5f * viewPosition.height;
        float margin = 0.05f * GraphicsYio.width;
        checkSquare.set(
                viewPosition.x + viewPosition.width - margin - side,
                viewPosition.y + (viewPosition.height - side) / 2,
                side,
                side
        );
        title.position.x = viewPosition.x + margin;
        // As in ButtonYio, the y position is the top of the text, set so the title is vertically
        // centered in the row.
        title.position.y = viewPosition.y + (viewPosition.height + title.height) / 2;
        title.updateBounds();
    }


    @Override
    protected void onClick() {
        // The state flips before super.onClick sets readyToAct, so the reaction reads the updated
        // value.
        checked = !checked;
        super.onClick();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCheckButton;
    }


    /**
     * The name is a language key (a missing key shows as it is).
     */
    public CheckButtonYio setName(String key) {
        title.setString(LanguagesManager.getInstance().getString(key));
        title.updateMetrics();
        return this;
    }


    public CheckButtonYio setChecked(boolean checked) {
        // Only the state is stored; no sound plays and no reaction runs.
        this.checked = checked;
        return this;
    }


    public boolean isChecked() {
        return checked;
    }

}
