/*
 * Holds one translated string and rebuilds its list of text lines whenever the text, font or size
 * changes. TextFitParser wraps the string to the element width, breaking long words, and each line
 * is offset one font line height below the previous one. The offsets are turned into screen
 * positions in onApplyParent. Every touch and action hook returns false, so the element only
 * displays.
 */
package yio.tro.vodobanka.menu.elements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.TextFitParser;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A text block without background: the text is wrapped to the element's width ('#' starts a new
 * line) and drawn from its top edge down.
 */
public class AdvancedLabelElement extends InterfaceElement<AdvancedLabelElement> {

    public ArrayList<RenderableTextYio> texts;
    BitmapFont font;
    String text;


    public AdvancedLabelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        texts = new ArrayList<>();
        font = Fonts.miniFont;
        text = "";
        setTouchable(false);
    }


    @Override
    protected AdvancedLabelElement getThis() {
        return this;
    }


    public AdvancedLabelElement applyText(String key) {
        text = LanguagesManager.getInstance().getString(key);
        updateTexts();
        return this;
    }


    public AdvancedLabelElement setFont(BitmapFont font) {
        this.font = font;
        updateTexts();
        return this;
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        updateTexts();
    }


    private void updateTexts() {
        // The list is cleared first so that an old layout never survives a change.
        texts.clear();
        // At zero width (before a size is set) no lines are made; onSizeChanged rebuilds them once
        // the width is known.
        if (position.width <= 0) return;
        ArrayList<String> source = new ArrayList<>();
        // '#' becomes a newline because parseText splits paragraphs on "\n".
        source.add(text.replace("#", "\n"));
        // Offsets start at the top edge and step down: with a height of 100 and a line height of
        // 20, lines get y offsets of 100, 80, 60 and so on.
        float y = position.height;
        for (String line : TextFitParser.getInstance().parseText(source, font, position.width, true)) {
            RenderableTextYio renderableTextYio = new RenderableTextYio();
            renderableTextYio.setFont(font);
            renderableTextYio.setString(line);
            renderableTextYio.updateMetrics();
            renderableTextYio.delta.set(0, y);
            texts.add(renderableTextYio);
            y -= font.getLineHeight();
        }
    }


    @Override
    public void move() {
        // Only the view position is updated; there is no selection effect to advance.
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        for (RenderableTextYio renderableTextYio : texts) {
            // Screen position is the view position plus each line's stored offset, and bounds are
            // refreshed to match.
            renderableTextYio.position.x = viewPosition.x + renderableTextYio.delta.x;
            renderableTextYio.position.y = viewPosition.y + renderableTextYio.delta.y;
            renderableTextYio.updateBounds();
        }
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
        return MenuRenders.renderAdvancedLabelElement;
    }
}
