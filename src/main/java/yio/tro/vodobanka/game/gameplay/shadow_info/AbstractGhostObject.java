/*
 * Base for a fading copy of a game object that stays drawn after fog hides the original. reset
 * starts a fade-in, checkToDie starts a fade-out once the subclass reports the original uncovered,
 * and moveVisually advances the fade and clears alive when it reaches zero, so the owning manager
 * can drop the object.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public abstract class AbstractGhostObject implements ReusableYio, AcceleratableYio {

    public boolean alive;
    GhostInfoManager ghostInfoManager;
    public FactorYio appearFactor;
    public CircleYio viewPosition; // position of center of an object and its radius


    public AbstractGhostObject(GhostInfoManager ghostInfoManager) {
        this.ghostInfoManager = ghostInfoManager;

        appearFactor = new FactorYio();
        viewPosition = new CircleYio();
    }


    @Override
    public void reset() {
        alive = true;
        appearFactor.reset();
        viewPosition.reset();
        appearFactor.appear(6, 0.5);
    }


    public boolean isCurrentlyVisible() {
        CameraController cameraController = ghostInfoManager.objectsLayer.gameController.cameraController;
        return appearFactor.get() > 0 && cameraController.isCircleInViewFrame(viewPosition);
    }


    /**
     * Fades out only when every guard passes: the ghost is live, it is not already fading, its
     * original is no longer under fog, and the subclass agrees.
     */
    void checkToDie() {
        if (!alive) return;
        if (appearFactor.isInDestroyState()) return;

        if (isCoveredByFog()) return;
        if (!isReadyToDie()) return;

        kill();
    }


    void kill() {
        appearFactor.destroy(1, 3);
    }


    public boolean isReadyToDie() {
        return true;
    }


    @Override
    public void moveVisually() {
        moveAppearance();
    }


    /**
     * alive turns false only on a tick where the factor moved and ended at zero.
     */
    private void moveAppearance() {
        if (!appearFactor.move()) return;

        if (appearFactor.get() > 0) return;

        if (!alive) return;
        alive = false;
    }


    public abstract boolean isCoveredByFog();

}
