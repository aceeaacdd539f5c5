/*
 * Draws a wall texture, taken from a separately loaded atlas, inside an element: the texture fills
 * the element's view rectangle at the element's alpha and is outlined with black pixels.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.AtlasLoader;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderTestGraphic3xBugElement extends RenderInterfaceElement{

    private TextureRegion wallTexture;


    @Override
    public void loadTextures() {
        AtlasLoader atlasLoader = new AtlasLoader("game/rough_atlas/atlas_texture.png", "game/rough_atlas/atlas_structure.txt", false);
        // A new AtlasLoader is built on each loadTextures call, and only the normal texture of the
        // Storage3xTexture is kept.
        wallTexture = new Storage3xTexture(atlasLoader, "wall.png").getNormal();
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        GraphicsYio.setBatchAlpha(batch, element.getAlpha());
        GraphicsYio.drawByRectangle(batch, wallTexture, element.getViewPosition());
        GraphicsYio.renderBorder(batch, blackPixel, element.getViewPosition());
        // Alpha goes back to 1 so later renders aren't faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
