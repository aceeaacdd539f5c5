/*
 * Draws a circle button either from its texture or, with no texture, as a white rounded disc with
 * a left arrow for a back button. The second layer draws the face; the third layer lays a dark
 * disc over it, faded by the selection engine, while the button is pressed. Both layers reuse one
 * rectangle filled from the button's view circle and pass the circle's radius as the corner radius
 * to the shared round-shape render. The batch alpha is reset to 1 after each layer.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * The icon of a circle button, or a plain white disc (with an arrow for a back button); a dark
 * disc fades over it after a press.
 */
public class RenderCircleButton extends RenderInterfaceElement {

    private CircleButtonYio circleButton;
    private RectangleYio tempRectangle;


    public RenderCircleButton() {
        tempRectangle = new RectangleYio();
    }


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        circleButton = (CircleButtonYio) element;
        float alpha = circleButton.getAlpha();
        GraphicsYio.setBatchAlpha(batch, alpha);
        // A texture, when present, replaces the plain disc entirely, including the back arrow.
        if (circleButton.textureRegion != null) {
            GraphicsYio.drawByRectangle(batch, circleButton.textureRegion, circleButton.getViewPosition());
        } else {
            renderPlainDisc(alpha);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderPlainDisc(float alpha) {
        CircleYio circle = circleButton.viewCircle;
        tempRectangle.setBy(circle);
        // Uses the circle's radius as the corner radius, so the rounded shape comes out as a disc.
        MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, GroundIndex.BUTTON_WHITE, circle.radius);
        if (!circleButton.isReturningBackButton()) return;

        // an arrow pointing left
        float r = circle.radius;
        float cx = circle.center.x;
        float cy = circle.center.y;
        // Stroke width is 8% of the radius with a floor of 2; for radius 40 it is 3.2.
        double thickness = Math.max(2, 0.08 * r);
        GraphicsYio.setBatchAlpha(batch, 0.8 * alpha);
        // The shaft spans 45% of the radius either side of the center; the two barbs start at its
        // left tip. For radius 40 the shaft runs from cx-18 to cx+18 and the barbs end at cx-4,
        // cy±14.
        GraphicsYio.drawLine(batch, blackPixel, cx - 0.45 * r, cy, cx + 0.45 * r, cy, thickness);
        GraphicsYio.drawLine(batch, blackPixel, cx - 0.45 * r, cy, cx - 0.1 * r, cy + 0.35 * r, thickness);
        GraphicsYio.drawLine(batch, blackPixel, cx - 0.45 * r, cy, cx - 0.1 * r, cy - 0.35 * r, thickness);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {
        circleButton = (CircleButtonYio) element;
        if (!circleButton.selectionEngineYio.isSelected()) return;
        CircleYio circle = circleButton.viewCircle;
        tempRectangle.setBy(circle);
        GraphicsYio.setBatchAlpha(batch, 0.2 * circleButton.selectionEngineYio.getAlpha() * circleButton.getAlpha());
        // The dark disc matches the face's shape and is drawn at 20% of the selection fade times
        // element alpha.
        MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, GroundIndex.BLACK, circle.radius);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
