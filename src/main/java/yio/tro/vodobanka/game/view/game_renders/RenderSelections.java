/*
 * Draws the alive selection effects from the selections manager as circles, taking a texture by
 * selection type. Batch alpha is set for each effect and put back to 1 after the loop, so
 * renderers that draw later are not faded.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.selection.SelectionEffect;
import yio.tro.vodobanka.game.gameplay.selection.SelectionType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderSelections extends GameRender{

    HashMap<SelectionType, Storage3xTexture> mapTextures;


    @Override
    protected void loadTextures() {
        // Holds one 3x storage per selection type. A type with no entry here would get null from
        // the map lookup.
        mapTextures = new HashMap<>();
        mapTextures.put(SelectionType.normal, new Storage3xTexture(atlasLoader, "selection.png"));
        mapTextures.put(SelectionType.high_res, new Storage3xTexture(atlasLoader, "selection_high.png"));
        mapTextures.put(SelectionType.noticeable, new Storage3xTexture(atlasLoader, "noticeable_selection.png"));
    }


    @Override
    public void render() {
        for (SelectionEffect effect : getObjectsLayer().selectionsManager.effects) {
            if (!effect.alive) continue;
            GraphicsYio.setBatchAlpha(batchMovable, effect.alpha);
            GraphicsYio.drawByCircle(
                    batchMovable,
                    getCurrentSelectionTexture(effect),
                    effect.viewPosition
            );
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private TextureRegion getCurrentSelectionTexture(SelectionEffect effect) {
        Storage3xTexture selectionTexture = mapTextures.get(effect.type);
        // Every type except high_res takes the plain zoom-quality variant.
        switch (effect.type) {
            default:
                return selectionTexture.getTexture(getCurrentZoomQuality());
            case high_res:
                return getHighResTexture(selectionTexture);
        }
    }


    /**
     * For high_res, zoom quality 0 gives the low variant and any other quality gives the normal
     * one. For example, quality 2 still returns normal, so the third variant is not used for this
     * type.
     */
    private TextureRegion getHighResTexture(Storage3xTexture selectionTexture) {
        if (getCurrentZoomQuality() != 0) return selectionTexture.getNormal();
        return selectionTexture.getLow();
    }


    @Override
    protected void disposeTextures() {

    }
}
