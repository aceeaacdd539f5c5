/*
 * A non-touchable line of text. setTitle translates a key through LanguagesManager and measures
 * the result. On each move the view position is recomputed and the text is placed inside it,
 * either at the left edge or centered horizontally, and always centered vertically. Every touch
 * handler returns false, and it never performs an action.
 */
package yio.tro.vodobanka.menu.elements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A single line of text, centered in the element or put at its left edge.
 */
public class LabelElement extends InterfaceElement<LabelElement> {

    public RenderableTextYio title;
    boolean leftAlignEnabled;


    public LabelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        leftAlignEnabled = false;
        // Marked untouchable from the start; the touch handlers below return false anyway.
        setTouchable(false);
    }


    @Override
    protected LabelElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        if (leftAlignEnabled) {
            // Left alignment pins the text to the view's left edge with no margin.
            title.position.x = viewPosition.x;
        } else {
            title.centerHorizontal(viewPosition);
        }
        title.centerVertical(viewPosition);
        // Bounds are refreshed after both placements, so they match the final text position.
        title.updateBounds();
    }


    @Override
    public LabelElement clone(InterfaceElement other) {
        // The base copy runs first. Font and alignment are taken only from another label, and the
        // title string is not copied.
        super.clone(other);
        if (other instanceof LabelElement) {
            LabelElement label = (LabelElement) other;
            setFont(label.title.font);
            leftAlignEnabled = label.leftAlignEnabled;
        }
        return this;
    }


    public LabelElement setTitle(String string) {
        // The argument is a language key, not display text; metrics are updated so that centering
        // uses the new width.
        title.setString(LanguagesManager.getInstance().getString(string));
        title.updateMetrics();
        return this;
    }


    public LabelElement setFont(BitmapFont font) {
        // Metrics depend on the font, so they are measured again here.
        title.setFont(font);
        title.updateMetrics();
        return this;
    }


    public LabelElement setLeftAlignEnabled(boolean leftAlignEnabled) {
        this.leftAlignEnabled = leftAlignEnabled;
        return this;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public void onAppear() {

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
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderLabelElement;
    }
}
