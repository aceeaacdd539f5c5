/*
 * Draws sticky fake grenades from the grenades manager. For each grenade it first draws the living
 * hints as fading red triangles, then the grenade body if it is visible. The grenade being drawn
 * is kept in a field, and the hint and body helpers read it from there instead of taking a
 * parameter. So renderSingleSfg must set that field before it calls them.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.grenades.SfgHint;
import yio.tro.vodobanka.game.gameplay.grenades.SfgManager;
import yio.tro.vodobanka.game.gameplay.grenades.StickyFakeGrenade;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderStickyFakeGrenades extends GameRender{


    private TextureRegion hintTexture;
    private StickyFakeGrenade stickyFakeGrenade;
    private SfgManager sfgManager;
    HashMap<GrenadeType, Storage3xTexture> mapTextures;


    @Override
    protected void loadTextures() {
        hintTexture = GraphicsYio.loadTextureRegion("game/stuff/red_triangle.png", true);
        mapTextures = new HashMap<>();
        // Loads one texture per grenade type under the name "<type>_grenade", built from the enum
        // value's string form. Each enum value therefore needs an asset with that name.
        for (GrenadeType grenadeType : GrenadeType.values()) {
            mapTextures.put(
                    grenadeType,
                    load3xTexture(grenadeType + "_grenade")
            );
        }
    }


    @Override
    public void render() {
        sfgManager = getObjectsLayer().grenadesManager.sfgManager;
        for (StickyFakeGrenade grenade : sfgManager.stickyFakeGrenades) {
            renderSingleSfg(grenade);
        }
    }


    private void renderSingleSfg(StickyFakeGrenade grenade) {
        stickyFakeGrenade = grenade;

        // Hints go first so the grenade is drawn over them. Only renderMain checks visibility, so
        // hints are drawn even when the grenade itself is not visible.
        renderHints();
        renderMain();
    }


    private void renderHints() {
        for (SfgHint hint : stickyFakeGrenade.hints) {
            if (!hint.isAlive()) continue;
            // Alpha is set for each hint from its appear factor, and it is put back to 1 once
            // after the loop.
            GraphicsYio.setBatchAlpha(batchMovable, hint.appearFactor.get());
            GraphicsYio.drawByCircle(
                    batchMovable,
                    hintTexture,
                    hint.viewPosition
            );
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderMain() {
        if (!stickyFakeGrenade.isCurrentlyVisible()) return;
        TextureRegion textureRegion = mapTextures.get(stickyFakeGrenade.grenadeType)
                .getTexture(getCurrentZoomQuality());
        GraphicsYio.drawByCircle(
                batchMovable,
                textureRegion,
                stickyFakeGrenade.viewPosition
        );
    }


    @Override
    protected void disposeTextures() {
        hintTexture.getTexture().dispose();
    }
}
