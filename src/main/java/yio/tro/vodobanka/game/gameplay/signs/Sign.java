package yio.tro.vodobanka.game.gameplay.signs;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A short text placed on a cell. The title is centred on the cell and incBounds is the title's
 * bounds with a small margin, used as the dark backing.
 */
public class Sign {

    SignsManager signsManager;
    public Cell cell;
    public RenderableTextYio title;
    public RectangleYio incBounds;


    public Sign(SignsManager signsManager) {
        this.signsManager = signsManager;
        cell = null;
        title = new RenderableTextYio();
        incBounds = new RectangleYio();
    }


    public void setCell(Cell cell) {
        this.cell = cell;
        updatePosition();
    }


    public void setString(String string) {
        // The font is made on first need, e.g. when signs are added in the editor.
        if (signsManager.font == null) {
            signsManager.initFont();
        }
        title.setFont(signsManager.font);
        title.setString(string);
        title.updateMetrics();
        updatePosition();
    }


    private void updatePosition() {
        if (cell == null) return;
        title.position.x = cell.center.x - title.width / 2;
        title.position.y = cell.center.y + title.height / 2;
        title.updateBounds();
        incBounds.setBy(title.bounds);
        incBounds.increase(0.005f * GraphicsYio.width);
    }


    @Override
    public String toString() {
        return "[Sign: " + title.string + "]";
    }
}
