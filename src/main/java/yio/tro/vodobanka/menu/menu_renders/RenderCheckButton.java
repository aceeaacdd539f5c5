/*
 * Draws a check button as its title plus a square box, filling an inset square while checked. The
 * second layer draws the title and box; the third layer adds a faint dark highlight over the whole
 * element while it is being pressed. The spare rectangle is built once and reused for the inset so
 * no object is made per frame.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * The name, and a box that is filled dark while checked.
 */
public class RenderCheckButton extends RenderInterfaceElement {

    private CheckButtonYio checkButton;
    private RectangleYio tempRectangle;


    public RenderCheckButton() {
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
        checkButton = (CheckButtonYio) element;
        float alpha = checkButton.getAlpha();
        GraphicsYio.renderTextOptimized(batch, blackPixel, checkButton.title, alpha);

        RectangleYio square = checkButton.checkSquare;
        GraphicsYio.setBatchAlpha(batch, 0.8 * alpha);
        // The border is 8% of the square's width but never under 2; a 40-wide square gets 3.2, a
        // 20-wide one gets 2.
        GraphicsYio.renderBorder(batch, blackPixel, square, Math.max(2, 0.08 * square.width));
        if (checkButton.isChecked()) {
            tempRectangle.setBy(square);
            // A negative increase shrinks the copy, leaving a margin between the fill and the
            // border.
            tempRectangle.increase(-0.2 * square.width);
            GraphicsYio.drawByRectangle(batch, blackPixel, tempRectangle);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {
        checkButton = (CheckButtonYio) element;
        if (!checkButton.selectionEngineYio.isSelected()) return;
        // Only a 10% darkening, scaled by the selection fade and the element alpha.
        GraphicsYio.setBatchAlpha(batch, 0.1 * checkButton.selectionEngineYio.getAlpha() * checkButton.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, checkButton.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
