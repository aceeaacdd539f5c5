/*
 * Draws every currently visible interactive object. Each object fades out with its death factor
 * and gets a selection overlay whose strength follows its selection factor. In editor mode, a real
 * suitcase also gets an outline around its cell. Textures are keyed by type, except evidence,
 * which has three variants chosen by each object's visual diversity index.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderInteractiveObjects extends GameRender{


    HashMap<InteractiveObjectType, Storage3xTexture> mapTextures;
    Storage3xTexture objSelectionTexture;
    Storage3xTexture[] evidenceTextures;


    public RenderInteractiveObjects() {
        // The map is created once here and cleared at each load, so reloading replaces its entries
        // instead of adding to them.
        mapTextures = new HashMap<>();
    }


    @Override
    protected void loadTextures() {
        mapTextures.clear();
        for (InteractiveObjectType type : InteractiveObjectType.values()) {
            // Evidence gets no map entry because it is drawn from evidenceTextures instead.
            if (type == InteractiveObjectType.evidence) continue;
            mapTextures.put(type, load3xTexture("" + type));
        }

        objSelectionTexture = load3xTexture("i_obj_selection");

        evidenceTextures = new Storage3xTexture[3];
        for (int i = 0; i < evidenceTextures.length; i++) {
            // Loads evidence1 through evidence3 into indices 0 to 2.
            evidenceTextures[i] = load3xTexture("evidence" + (i+1));
        }
    }


    @Override
    public void render() {
        for (InteractiveGameObject object : getObjectsLayer().interactiveObjectsManager.objects) {
            if (!object.isCurrentVisible()) continue;
            renderSingleObject(object);
        }
    }


    private void renderSingleObject(InteractiveGameObject object) {
        // Opacity is the inverse of the death factor: 0 gives a fully opaque object, and 0.75
        // draws it at 25%.
        float alpha = 1 - object.deathFactor.get();
        GraphicsYio.setBatchAlpha(batchMovable, alpha);

        GraphicsYio.drawByCircle(
                batchMovable,
                getObjectTexture(object),
                object.viewPosition
        );

        if (object.selectionFactor.get() > 0) {
            // The overlay's alpha comes from the selection factor alone, not from the death fade;
            // a selection factor of 0.5 draws it at half opacity.
            GraphicsYio.setBatchAlpha(batchMovable, object.selectionFactor.get());
            GraphicsYio.drawByCircle(
                    batchMovable,
                    objSelectionTexture.getTexture(getCurrentZoomQuality()),
                    object.viewPosition
            );
        }

        // Reset before the border and before the next object, so neither inherits the fade.
        GraphicsYio.setBatchAlpha(batchMovable, 1);

        renderRealSuitcaseHighlighter(object);
    }


    private void renderRealSuitcaseHighlighter(InteractiveGameObject object) {
        if (object.type != InteractiveObjectType.real_suitcase) return;
        // The suitcase outline appears only in editor mode; in play this returns without drawing.
        if (gameController.gameMode != GameMode.editor) return;

        GraphicsYio.renderBorder(
                batchMovable,
                getBlackPixel(),
                object.cell.position
        );
    }


    private TextureRegion getObjectTexture(InteractiveGameObject object) {
        if (object.type == InteractiveObjectType.evidence) {
            // visualDiversityIndex must be 0, 1 or 2 to fall inside the three loaded variants.
            return evidenceTextures[object.visualDiversityIndex].getTexture(getCurrentZoomQuality());
        }

        return mapTextures.get(object.type).getTexture(getCurrentZoomQuality());
    }


    @Override
    protected void disposeTextures() {

    }
}
