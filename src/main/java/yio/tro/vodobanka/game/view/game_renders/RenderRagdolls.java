/*
 * Draws ragdoll figures each frame from the ragdoll manager's point list. First it draws a line
 * from each visible point to its parent, then it draws head points as textured circles. Heads are
 * drawn last so they sit on top of the lines. The point list is read into a field at the start of
 * each render, so both passes walk the same list. Head textures come from the units renderer,
 * chosen by the point's unit type.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ragdoll.RagdollPoint;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderRagdolls extends GameRender{


    private TextureRegion redPixel;
    private TextureRegion bodyPixel;
    private ArrayList<RagdollPoint> points;
    CircleYio tempCircle = new CircleYio();


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        bodyPixel = GraphicsYio.loadTextureRegion("game/stuff/ragdoll.png", false);
    }


    @Override
    public void render() {
        // The list is read again every frame rather than kept from load, so the renderer always
        // follows the list the manager holds now.
        points = getObjectsLayer().ragdollManager.points;
        renderLinks();
        renderHeads();
    }


    private void renderHeads() {
        for (RagdollPoint ragdollPoint : points) {
            if (!ragdollPoint.isCurrentlyVisible()) continue;
            renderHead(ragdollPoint);
        }
    }


    private void renderLinks() {
        for (RagdollPoint ragdollPoint : points) {
            if (!ragdollPoint.isCurrentlyVisible()) continue;
            renderLink(ragdollPoint);
        }
    }


    private void renderLink(RagdollPoint ragdollPoint) {
        // Root points have no parent and so no link. Points flagged tooFarFromParent are skipped
        // too, which leaves a gap where their line would be.
        if (ragdollPoint.parentPoint == null) return;
        if (ragdollPoint.tooFarFromParent) return;
        GraphicsYio.drawLine(
                batchMovable,
                bodyPixel,
                ragdollPoint.viewPosition,
                ragdollPoint.parentPoint.viewPosition,
                GraphicsYio.borderThickness
        );
    }


    private void renderHead(RagdollPoint ragdollPoint) {
        if (!ragdollPoint.head) return;
        // One scratch circle is shared by every head, so nothing is allocated per point. Its
        // values only hold until the next head overwrites them.
        tempCircle.center.setBy(ragdollPoint.viewPosition);
        tempCircle.radius = ragdollPoint.viewRadius;
        GraphicsYio.drawByCircle(
                batchMovable,
                getHead3xTexture(ragdollPoint).getTexture(getCurrentZoomQuality()),
                tempCircle
        );
    }


    /**
     * Reuses the units renderer's body textures, so a head looks like the body of the unit type
     * stored on the point.
     */
    private Storage3xTexture getHead3xTexture(RagdollPoint ragdollPoint) {
        return GameRendersList.getInstance().renderUnits.getBodyTexture(ragdollPoint.unitType);
    }


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
        bodyPixel.getTexture().dispose();
    }

}
