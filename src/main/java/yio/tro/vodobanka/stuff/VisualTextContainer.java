package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;

import yio.tro.vodobanka.menu.TextFitParser;

/**
 * Lines of text wrapped to position.width. Each line's position is relative to the bottom-left
 * corner of position: the first line's top is at position.height, the next ones below it.
 */
public class VisualTextContainer {

    public RectangleYio position;
    public ArrayList<RenderableTextYio> textList;
    private final ArrayList<String> tempList;


    public VisualTextContainer() {
        position = new RectangleYio();
        textList = new ArrayList<>();
        tempList = new ArrayList<>();
    }


    public void clear() {
        textList.clear();
    }


    /**
     * Wraps the string to position.width and adds the resulting lines.
     */
    public void applyManyTextLines(BitmapFont font, String string) {
        tempList.clear();
        tempList.add(string);
        for (String line : TextFitParser.getInstance().parseText(tempList, font, position.width, true)) {
            addTextLine(font, line);
        }
    }


    private void addTextLine(BitmapFont font, String string) {
        RenderableTextYio renderableTextYio = new RenderableTextYio();
        renderableTextYio.setFont(font);
        renderableTextYio.setString(string);
        renderableTextYio.updateMetrics();
        textList.add(renderableTextYio);
    }


    public void updateTextPosition() {
        float y = position.height;
        for (RenderableTextYio renderableTextYio : textList) {
            renderableTextYio.delta.set(0, y);
            renderableTextYio.position.setBy(renderableTextYio.delta);
            renderableTextYio.updateBounds();
            y -= renderableTextYio.font.getLineHeight();
        }
    }
}
