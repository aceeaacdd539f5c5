/*
 * Draws each alive, currently visible pickable object with a texture that depends on its type.
 * Weapons borrow the weapon textures from RenderUnits, grenades borrow RenderGrenades textures,
 * and scout objects use this class's own icon.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.pickable_objects.PickableObject;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderPickableObjects extends GameRender {


    private Storage3xTexture scoutObjectIcon;


    @Override
    protected void loadTextures() {
        scoutObjectIcon = load3xTexture("scout_object_icon");
    }


    @Override
    public void render() {
        for (PickableObject object : getObjectsLayer().pickableObjectsManager.pickableObjects) {
            // An object must be both alive and currently visible to be drawn.
            if (!object.alive) continue;
            if (!object.isCurrentlyVisible()) continue;

            GraphicsYio.drawByCircle(
                    batchMovable,
                    getPickableObjectTexture(object).getTexture(getCurrentZoomQuality()),
                    object.viewPosition
            );
        }
    }


    private Storage3xTexture getPickableObjectTexture(PickableObject object) {
        switch (object.type) {
            default:
                // Any type outside the three listed cases prints the method name and yields null.
                System.out.println("RenderPickableObjects.getPickableObjectTexture");
                return null;
            case weapon:
                // Looked up by the object's weapon type in the units renderer's weapon texture
                // map.
                return GameRendersList.getInstance().renderUnits.mapWeaponTextures.get(object.weaponType);
            case grenade:
                return GameRendersList.getInstance().renderGrenades.getGrenadeTexture(object.grenadeType);
            case scout:
                return scoutObjectIcon;
        }
    }


    @Override
    protected void disposeTextures() {

    }
}
