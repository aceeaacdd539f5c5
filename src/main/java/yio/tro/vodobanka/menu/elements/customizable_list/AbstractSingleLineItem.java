/*
 * Gives a list item one text line at a fixed offset from its left edge, centred vertically, plus a
 * darken flag and amount. The item takes the list's width as its own. Subclasses pick the font and
 * height, and long taps do nothing here.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Item with one line of text, placed at the left and centered vertically by default.
 */
public abstract class AbstractSingleLineItem extends AbstractCustomListItem {

    public RenderableTextYio title;
    public boolean darken;
    public float darkValue;


    @Override
    protected void initialize() {
        title = new RenderableTextYio();
        // getTitleFont is called from the base constructor, so an override must not rely on
        // subclass fields.
        title.setFont(getTitleFont());
        darken = false;
        // Default darkness amount.
        darkValue = 0.03f;
    }


    protected abstract BitmapFont getTitleFont();


    public void setTitle(String string) {
        title.setString(string);
        title.updateMetrics();
    }


    public void setDarken(boolean darken) {
        this.darken = darken;
    }


    public void setDarkValue(float darkValue) {
        this.darkValue = darkValue;
    }


    @Override
    protected void move() {
        moveRenderableTextByDefault(title);
    }


    @Override
    protected void onPositionChanged() {
        title.delta.x = GraphicsYio.width * 0.04f;
        // The text offset is half the row height plus half the text height; a 70 tall row with 20
        // tall text gives 45.
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected void onLongTapped() {

    }
}
