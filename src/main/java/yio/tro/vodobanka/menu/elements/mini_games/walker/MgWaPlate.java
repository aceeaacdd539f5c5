/*
 * Holds one stepping plate of the walker game: a logical circle that the walker shifts around, and
 * a drawn circle that eases toward it. The drawn circle fades in and out through appearFactor and
 * pulses through a looping waveFactor.
 */
package yio.tro.vodobanka.menu.elements.mini_games.walker;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgWaPlate implements ReusableYio{

    MigaWalker migaWalker;
    public CircleYio viewPosition;
    CircleYio position;
    public FactorYio appearFactor;
    public int color;
    public boolean hidden;
    FactorYio waveFactor;


    public MgWaPlate(MigaWalker migaWalker) {
        this.migaWalker = migaWalker;
        viewPosition = new CircleYio();
        position = new CircleYio();
        appearFactor = new FactorYio();
        color = -1;
        waveFactor = new FactorYio();
    }


    /**
     * Readies a pooled plate with a radius of 0.035 of the width and a random color. Advancing the
     * wave 0 to 399 steps offsets this plate's pulse from the others.
     */
    @Override
    public void reset() {
        viewPosition.reset();
        position.reset();
        appearFactor.reset();
        appearFactor.appear(3, 1);
        position.setRadius(GraphicsYio.width * 0.035f);
        color = migaWalker.getRandomCircleColor();
        hidden = false;
        waveFactor.appear(6, 1);
        for (int i = YioGdxGame.random.nextInt(400); i > 0; i--) {
            moveWaveFactor();
        }
    }


    void move() {
        appearFactor.move();
        moveWaveFactor();
        updateViewPosition();
        updateViewRadius();
    }


    /**
     * Ping-pongs the wave between 0 and 1 by restarting it in the opposite direction at each end.
     */
    private void moveWaveFactor() {
        waveFactor.move();
        if (waveFactor.get() == 1 && waveFactor.isInAppearState()) {
            waveFactor.destroy(6, 1);
        }
        if (waveFactor.get() == 0 && waveFactor.isInDestroyState()) {
            waveFactor.appear(6, 1);
        }
    }


    public boolean isCurrentlyVisible() {
        return migaWalker.getViewPosition().isCircleInside(viewPosition);
    }


    private void updateViewRadius() {
        viewPosition.radius = appearFactor.get() * position.radius;
        // Adds a ±10% pulse, so at full appearance the radius swings between 0.9 and 1.1 of the
        // logical radius.
        viewPosition.radius += (waveFactor.get() * 2 - 1) * 0.1f * position.radius;
    }


    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }


    /**
     * Killing the plate the player stands on sets the walker's steppedOnHiddenPlate flag, which
     * ends the game.
     */
    void kill() {
        destroy();
        if (migaWalker.selectedPlate == this) {
            migaWalker.steppedOnHiddenPlate = true;
        }
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    private void updateViewPosition() {
        // Closes 15% of the remaining gap each move, so recentering slides rather than jumps.
        viewPosition.center.x += (position.center.x - viewPosition.center.x) * 0.15;
        viewPosition.center.y += (position.center.y - viewPosition.center.y) * 0.15;
    }
}
