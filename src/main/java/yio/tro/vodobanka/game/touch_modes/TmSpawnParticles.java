/*
 * Debug mode that spawns a particle explosion at each tap while the camera stays free to pan; only
 * onClick does any work.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class TmSpawnParticles extends TouchMode {

    CircleYio damageCircle;

    public TmSpawnParticles(GameController gameController) {
        super(gameController);
        damageCircle = new CircleYio();
    }


    @Override
    public void move() {

    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        gameController.objectsLayer.particlesManager.spawnExplosion(getCurrentTouchConverted(), 2);
        // Also centers damageCircle on the tap with a radius of 5% of GraphicsYio.width, e.g. 54
        // when the width is 1080.
        damageCircle.center.setBy(getCurrentTouchConverted());
        damageCircle.setRadius(GraphicsYio.width * 0.05f);
        // Every tap returns true.
        return true;
    }


    @Override
    public String getNameKey() {
        return "TmSpawnParticles";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }
}
