/*
 * Draws a two-state logic button for a SignalButton element: the off image is the opaque base, and
 * the on image is blended over it with an opacity taken from the button's onFactor, so switching
 * shows as a fade between them.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.SignalButton;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderSignalButton extends RenderInterfaceElement{

    private SignalButton signalButton;
    private RectangleYio viewPosition;
    private TextureRegion offTexture;
    private TextureRegion onTexture;
    private float onFactorValue;


    @Override
    public void loadTextures() {
        offTexture = getTextureFromAtlas("logic_button_off.png");
        onTexture = getTextureFromAtlas("logic_button_on.png");
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        signalButton = (SignalButton) element;
        viewPosition = signalButton.getViewPosition();

        onFactorValue = signalButton.onFactor.get();
        // Nothing is drawn below a quarter of the appear factor, though onFactorValue is still
        // refreshed above.
        if (signalButton.getFactor().get() < 0.25) return;

        GraphicsYio.setBatchAlpha(batch, 1);
        GraphicsYio.drawByRectangle(batch, offTexture, viewPosition);
        // With onFactor at 0.5, for example, the on image is drawn at half opacity over the opaque
        // off image.
        if (onFactorValue == 0) return;

        GraphicsYio.setBatchAlpha(batch, onFactorValue);
        GraphicsYio.drawByRectangle(batch, onTexture, viewPosition);

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
