/*
 * Draws every shot in the shots manager each frame. Each shot gets a red dot at its start, a red
 * line to its collision point, a smaller dot there, and a faint red wash over each cell it
 * affected. A single red texture serves all of this, and it is loaded and disposed by this render.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.shots.Shot;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderShots extends GameRender {


    private TextureRegion redPixel;
    /**
     * Scratch circle whose centre and radius are overwritten before each draw. Both dots of a shot
     * share it, so none of its state carries over between calls.
     */
    CircleYio tempCircle;


    public RenderShots() {
        tempCircle = new CircleYio();
    }


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
    }


    @Override
    public void render() {
        for (Shot shot : getObjectsLayer().shotsManager.shots) {
            renderShot(shot);
        }
    }


    private void renderShot(Shot shot) {
        tempCircle.center.setBy(shot.start);
        // The start dot has a radius of 2 border thicknesses and the impact dot below uses 1.4, so
        // the two ends of a shot can be told apart.
        tempCircle.setRadius(GraphicsYio.borderThickness * 2);
        GraphicsYio.drawByCircle(batchMovable, redPixel, tempCircle);

        GraphicsYio.drawLine(batchMovable, redPixel, shot.start, shot.collisionPoint, GraphicsYio.borderThickness);

        tempCircle.center.setBy(shot.collisionPoint);
        tempCircle.setRadius(GraphicsYio.borderThickness * 1.4);
        GraphicsYio.drawByCircle(batchMovable, redPixel, tempCircle);

        // Alpha is lowered only for the cell wash and set back to 1 afterwards, so the next shot's
        // dots and line are drawn at full alpha.
        GraphicsYio.setBatchAlpha(batchMovable, 0.03);
        for (Cell affectedCell : shot.affectedCells) {
            GraphicsYio.drawByRectangle(batchMovable, redPixel, affectedCell.position);
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
    }
}
