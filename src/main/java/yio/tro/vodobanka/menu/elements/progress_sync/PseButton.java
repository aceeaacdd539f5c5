package yio.tro.vodobanka.menu.elements.progress_sync;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * A text button (or the code display) inside ProgressSyncElement. position is the visible area,
 * touchPosition the area that takes touches and shows the selection.
 */
public class PseButton {

    public RectangleYio position;
    public RectangleYio touchPosition;
    public RenderableTextYio title;
    public SelectionEngineYio selectionEngineYio;
    String key;


    public PseButton(String key) {
        this.key = key;
        position = new RectangleYio();
        touchPosition = new RectangleYio();
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        selectionEngineYio = new SelectionEngineYio();
    }


    void setTitle(String string) {
        title.setString(string);
        title.updateMetrics();
    }


    /**
     * The button takes the given area, its title is centered in it and the touch area is a bit
     * larger than the title.
     */
    void move(float x, float y, float width, float height, float touchOffset) {
        position.set(x, y, width, height);
        title.centerHorizontal(position);
        title.centerVertical(position);
        title.updateBounds();
        touchPosition.setBy(position);
        touchPosition.increase(touchOffset);
    }
}
