/*
 * Draws each visible scout from the scouts manager. Each scout is drawn as rotated leg sprites
 * with its main body sprite on top. Both textures are 3x storages, and the variant is picked by
 * the current zoom quality on every draw. A helper can also trace the scout's spinal cord way as
 * red segments and dots, starting from the scout's target.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.units.scout.ScLeg;
import yio.tro.vodobanka.game.gameplay.units.scout.Scout;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderScouts extends GameRender{

    private Storage3xTexture legTexture;
    private Storage3xTexture mainTexture;
    private TextureRegion redPixel;


    @Override
    protected void loadTextures() {
        legTexture = load3xTexture("scout_leg");
        mainTexture = load3xTexture("scout_main");
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
    }


    @Override
    public void render() {
        for (Scout scout : getObjectsLayer().scoutsManager.scouts) {
            if (!scout.isCurrentlyVisible()) continue;
            renderSingleUnit(scout);
        }
    }


    /**
     * Legs are drawn before the body so the body covers the ends of the legs.
     */
    private void renderSingleUnit(Scout scout) {
        for (ScLeg leg : scout.legs) {
            // Each leg is centred on its view position, sized by its view radius and turned by its
            // view angle.
            GraphicsYio.drawFromCenterRotated(
                    batchMovable,
                    legTexture.getTexture(getCurrentZoomQuality()),
                    leg.viewCenterPosition.x,
                    leg.viewCenterPosition.y,
                    leg.viewRadius,
                    leg.viewAngle
            );
        }

        GraphicsYio.drawFromCenterRotated(
                batchMovable,
                mainTexture.getTexture(getCurrentZoomQuality()),
                scout.viewPosition.x,
                scout.viewPosition.y,
                scout.viewRadius,
                scout.getViewAngle()
        );
    }


    /**
     * Draws red segments between neighbouring way points, then one segment from scout.target to
     * the first point, then a small square on each point. For example, a way of 3 points gives 2
     * segments between points, plus the target link and 3 squares.
     */
    private void renderWay(Scout scout) {
        ArrayList<PointYio> way = scout.spinalCord.way;
        // The loop stops at size() - 1 because each step reads the next point as well, so an empty
        // or one-point way draws no segments here.
        for (int i = 0; i < way.size() - 1; i++) {
            PointYio from = way.get(i);
            PointYio to = way.get(i + 1);
            GraphicsYio.drawLine(batchMovable, redPixel, from, to, GraphicsYio.borderThickness);
        }
        // This guard is needed because way.get(0) throws on an empty list.
        if (way.size() > 0) {
            GraphicsYio.drawLine(batchMovable, redPixel, scout.target, way.get(0), GraphicsYio.borderThickness);
        }

        for (PointYio pointYio : way) {
            // Each marker is centred on its point, and its side is twice the border thickness.
            GraphicsYio.drawFromCenter(
                    batchMovable,
                    redPixel,
                    pointYio.x,
                    pointYio.y,
                    GraphicsYio.borderThickness * 2
            );
        }
    }


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
    }
}
