/*
 * Draws each visible furniture entity as a sprite placed by its view circle. There is one texture
 * per furniture type, loaded from a file named after the type, at a resolution picked by zoom
 * quality. getFurnitureTexture exposes the same lookup to other callers for any zoom quality.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureManager;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderFurniture extends GameRender{

    CircleYio tempCircle;
    private FurnitureManager furnitureManager;
    HashMap<FurnitureType, Storage3xTexture> mapTextures;

    public RenderFurniture() {
        tempCircle = new CircleYio();
    }

    @Override
    protected void loadTextures() {
        mapTextures = new HashMap<>();
        // Every FurnitureType value gets an entry, so after loading, the lookup in
        // getFurnitureTexture finds every type.
        for (FurnitureType furnitureType : FurnitureType.values()) {
            mapTextures.put(furnitureType, new Storage3xTexture(roughAtlasLoader, furnitureType + ".png"));
        }
    }


    @Override
    public void render() {
        furnitureManager = getObjectsLayer().furnitureManager;

        for (FurnitureEntity entity : furnitureManager.entities) {
            if (!entity.isCurrentlyVisible()) continue;

            // The entity's view circle is copied into the reused tempCircle and drawn from there.
            tempCircle.setBy(entity.viewPosition);
            GraphicsYio.drawByCircle(batchMovable, getFurnitureTexture(entity.type, getCurrentZoomQuality()), tempCircle);
        }
    }


    @Override
    protected void disposeTextures() {

    }


    public TextureRegion getFurnitureTexture(FurnitureType type, int zoomQuality) {
        return mapTextures.get(type).getTexture(zoomQuality);
    }
}
