/*
 * Draws each currently visible grenade held by the grenade manager, using a texture chosen by its
 * type and scaled to its view circle at the current zoom quality. The type-to-texture map is built
 * once at load and is also handed out through getGrenadeTexture, which RenderPickableObjects uses
 * for grenade pickups.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderGrenades extends GameRender {

    HashMap<GrenadeType, Storage3xTexture> mapTextures;


    @Override
    protected void loadTextures() {
        mapTextures = new HashMap<>();
        for (GrenadeType grenadeType : GrenadeType.values()) {
            // Each grenade type maps to a texture named by its string form plus the "_grenade"
            // suffix.
            mapTextures.put(grenadeType, load3xTexture(grenadeType + "_grenade"));
        }
    }


    @Override
    public void render() {
        for (Grenade grenade : gameController.objectsLayer.grenadesManager.grenades) {
            if (!grenade.isCurrentlyVisible()) continue;

            Storage3xTexture texture3x = getGrenadeTexture(grenade.type);
            TextureRegion texture = texture3x.getTexture(getCurrentZoomQuality());

            GraphicsYio.drawByCircle(batchMovable, texture, grenade.viewPosition);
        }
    }


    public Storage3xTexture getGrenadeTexture(GrenadeType grenadeType) {
        return mapTextures.get(grenadeType);
    }


    @Override
    protected void disposeTextures() {

    }
}
