/*
 * Draws a pointer as a yellow spot with a thick black frame around the target point, and a thick
 * black line from the finger base to that point. Nothing is drawn while the element has no target
 * or is fully faded. The spot rectangle is reused each frame, refilled from the point circle, and
 * the batch alpha is reset to 1 at the end.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Draws the forefinger as a pulsing framed spot and a thick line (the finger) reaching it.
 */
public class RenderForefinger extends RenderInterfaceElement {

    private TextureRegion yellowPixel;
    private ForefingerElement forefinger;
    private RectangleYio spotBounds;
    private float alpha;


    public RenderForefinger() {
        spotBounds = new RectangleYio();
    }


    @Override
    public void loadTextures() {
        yellowPixel = getPixel(Color.YELLOW);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        forefinger = (ForefingerElement) element;
        if (!forefinger.hasTarget()) return;
        alpha = forefinger.getAlpha();
        if (alpha == 0) return;

        // The spot rectangle is filled from the point circle each frame, so it follows that circle
        // as it moves or resizes.
        spotBounds.setBy(forefinger.pointPosition);

        // The yellow fill is kept faint at 35% so the target under it stays visible.
        GraphicsYio.setBatchAlpha(batch, 0.35 * alpha);
        GraphicsYio.drawByRectangle(batch, yellowPixel, spotBounds);
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.renderBorder(batch, blackPixel, spotBounds, 2 * GraphicsYio.borderThickness);

        // The line thickness follows the point's radius: a radius of 30 gives a 9-wide line.
        double thickness = 0.3 * forefinger.pointPosition.radius;
        GraphicsYio.drawLine(batch, blackPixel, forefinger.fingerBase, forefinger.pointPosition.center, thickness);
        // A black pixel the size of the line thickness is drawn at the finger base, covering the
        // line's end there.
        GraphicsYio.drawFromCenter(batch, blackPixel, forefinger.fingerBase.x, forefinger.fingerBase.y, thickness);

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
