/*
 * Draws a match result icon on the second menu layer, choosing a success or failure texture from
 * the element's success flag and stretching it over the element's view rectangle at the element's
 * alpha. Textures come from loadTextures and must be loaded before any render call; the first and
 * third layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.MatchResultIcon;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMatchResultIcon extends RenderInterfaceElement{

    private TextureRegion successTexture;
    private TextureRegion failureTexture;
    private MatchResultIcon matchResultIcon;


    @Override
    public void loadTextures() {
        successTexture = GraphicsYio.loadTextureRegion("menu/success_icon.png", true);
        failureTexture = GraphicsYio.loadTextureRegion("menu/failure_icon.png", true);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        // The cast element is kept in a field so getIconTexture can read its flag without taking a
        // parameter.
        matchResultIcon = (MatchResultIcon) element;
        GraphicsYio.setBatchAlpha(batch, element.getAlpha());
        GraphicsYio.drawByRectangle(batch, getIconTexture(), matchResultIcon.getViewPosition());
        // Alpha goes back to 1 so later draws on the shared batch are not faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private TextureRegion getIconTexture() {
        if (matchResultIcon.success) return successTexture;
        return failureTexture;
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
