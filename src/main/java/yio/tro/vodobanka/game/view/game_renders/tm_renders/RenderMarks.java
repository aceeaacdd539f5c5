/*
 * Draws an icon for each mark held by the objects layer's marks manager, but only while its
 * visibility mode is on and only for marks that report themselves as currently visible. One
 * three-resolution texture per threat type is loaded up front and keyed by that type. The
 * resolution used follows the current zoom quality.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderMarks extends GameRender{
    HashMap<ThreatType, Storage3xTexture> mapTextures;
    private Mark selectedMark;


    @Override
    protected void loadTextures() {
        mapTextures = new HashMap<>();
        for (ThreatType threatType : ThreatType.values()) {
            // Each texture name is built from the threat type's string form, so every enum
            // constant gets its own mark_ entry.
            mapTextures.put(threatType, load3xTexture("mark_" + threatType));
        }
    }


    @Override
    public void render() {
        if (!getObjectsLayer().marksManager.visibilityMode) return;
        renderMarks();
    }


    private void renderMarks() {
        for (Mark mark : gameController.objectsLayer.marksManager.marks) {
            if (!mark.isCurrentlyVisible()) continue;
            renderSingleMark(mark);
        }
    }


    private void renderSingleMark(Mark mark) {
        // A researched mark is drawn at quarter alpha. Alpha is then reset to 1 unconditionally,
        // so a faded mark does not dim the marks drawn after it.
        if (mark.researched) GraphicsYio.setBatchAlpha(batchMovable, 0.25);
        GraphicsYio.drawByCircle(batchMovable, getMarkTexture(mark), mark.viewPosition);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private TextureRegion getMarkTexture(Mark mark) {
        return mapTextures.get(mark.threatType).getTexture(getCurrentZoomQuality());
    }


    @Override
    protected void disposeTextures() {

    }
}
