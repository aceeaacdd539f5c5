/*
 * A panel that lays out its own text. setTitle, applyManyLines and size changes rebuild texts from
 * titleKey and lines, and store each line's offset from the panel's lower-left corner in delta.
 * Each move recomputes viewPosition and adds those offsets, so the texts follow the panel's
 * animation without being rebuilt. Touches that start inside the panel are consumed until they are
 * released, and the panel never performs an action.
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
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * The light panel at the bottom of modal scenes: a centered title on top and optional text lines
 * under it. It swallows touches that land on it.
 */
public class LightBottomPanelElement extends InterfaceElement<LightBottomPanelElement> {

    public ArrayList<RenderableTextYio> texts;
    /**
     * True from a touch down inside the panel until the matching touch up; while it is set, drag
     * and release report the touch as consumed.
     */
    boolean touched;
    /**
     * A language key, or null for a panel without a title.
     */
    String titleKey;
    ArrayList<String> lines;


    public LightBottomPanelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        texts = new ArrayList<>();
        touched = false;
        titleKey = null;
        lines = new ArrayList<>();
    }


    @Override
    protected LightBottomPanelElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        for (RenderableTextYio text : texts) {
            text.position.x = viewPosition.x + text.delta.x;
            text.position.y = viewPosition.y + text.delta.y;
            text.updateBounds();
        }
    }


    public LightBottomPanelElement setTitle(String key) {
        titleKey = key;
        updateTexts();
        return this;
    }


    public LightBottomPanelElement applyManyLines(ArrayList<String> strings) {
        lines.clear();
        // The strings are copied into the panel's own list, so later changes to the caller's list
        // do not reach it.
        lines.addAll(strings);
        updateTexts();
        return this;
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        updateTexts();
    }


    private void updateTexts() {
        // Rebuilt from scratch on each call, so repeated setTitle or resize calls never duplicate
        // lines.
        texts.clear();
        float margin = 0.04f * GraphicsYio.width;
        // y starts just under the top edge and drops by one line height per line. Example: a panel
        // 400 px high on a 1000 px tall screen starts the first line at 380.
        float y = position.height - 0.02f * GraphicsYio.height;
        double width = position.width - 2 * margin;
        // Until the width leaves room for both margins, texts stays empty; a later onSizeChanged
        // rebuilds it, and setPosition triggers one through setSize.
        if (width <= 0) return;

        if (titleKey != null) {
            ArrayList<String> source = new ArrayList<>();
            // A '#' in the translated title marks a line break.
            source.add(LanguagesManager.getInstance().getString(titleKey).replace("#", "\n"));
            for (String line : TextFitParser.getInstance().parseText(source, Fonts.gameFont, width, true)) {
                RenderableTextYio text = addText(line, Fonts.gameFont);
                // Title lines are centered one by one. Example: an 800 px panel and a 300 px line
                // give delta.x 250.
                text.delta.x = (position.width - text.width) / 2;
                text.delta.y = y;
                y -= Fonts.gameFont.getLineHeight();
            }
            // A gap of 1% of screen height separates the title from the body.
            y -= 0.01f * GraphicsYio.height;
        }

        // Body lines use the smaller font and start at the left margin; an empty lines list adds
        // nothing.
        for (String line : TextFitParser.getInstance().parseText(lines, Fonts.miniFont, width, true)) {
            RenderableTextYio text = addText(line, Fonts.miniFont);
            text.delta.x = margin;
            text.delta.y = y;
            y -= Fonts.miniFont.getLineHeight();
        }
    }


    private RenderableTextYio addText(String string, BitmapFont font) {
        RenderableTextYio text = new RenderableTextYio();
        text.setFont(font);
        text.setString(string);
        text.updateMetrics();
        texts.add(text);
        return text;
    }


    @Override
    public boolean touchDown() {
        // Only touches that land inside the view, widened by touchOffset, are captured; other
        // touches return false and are not consumed.
        touched = isTouched(currentTouch);
        return touched;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;
        touched = false;
        return true;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public void onAppear() {
        // Cleared on appear and on destroy, so a touch still held when the panel appears or leaves
        // does not stay captured.
        touched = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderLightBottomPanel;
    }
}
