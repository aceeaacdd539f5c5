/*
 * Draws the clue panel in its second layer: a background and border over the panel's rectangle,
 * the title, then each line from the visual text container. All text is drawn in white at the
 * panel's alpha. The view position and alpha are cached in fields at the start of each pass, and
 * every helper reads them.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.CluesPanelElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderCluesPanelElement extends RenderInterfaceElement{

    private TextureRegion backgroundTexture, borderTexture;
    private TextureRegion whitePixel;
    CluesPanelElement cluesPanelElement;
    private RectangleYio viewPosition;
    private float alpha;
    /**
     * Scratch copy that the offsets are applied to, so the stored text lines keep their relative
     * positions between frames.
     */
    RenderableTextYio tempRenderableText;


    public RenderCluesPanelElement(){
        tempRenderableText = new RenderableTextYio();
    }


    @Override
    public void loadTextures() {
        backgroundTexture = GraphicsYio.loadTextureRegion("menu/context_menu/background.png", false);
        borderTexture = GraphicsYio.loadTextureRegion("menu/context_menu/border.png", false);

        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        cluesPanelElement = (CluesPanelElement) element;
        viewPosition = cluesPanelElement.getViewPosition();
        alpha = cluesPanelElement.getAlpha();
        renderBackground();
        renderBorder();
        renderWhiteText(cluesPanelElement.title, whitePixel, alpha);
        renderText();
    }


    private void renderText() {
        for (RenderableTextYio renderableText : cluesPanelElement.visualTextContainer.textList) {
            // Line positions are relative to the panel. The copy is shifted to the panel origin
            // plus 2% of screen width to the right and 6% of screen height down. For example, with
            // panel x = 100 and screen width 1000, x grows by 120.
            tempRenderableText.setBy(renderableText);
            tempRenderableText.position.x += viewPosition.x + GraphicsYio.width * 0.02f;
            tempRenderableText.position.y += viewPosition.y - GraphicsYio.height * 0.06f;
            renderWhiteText(tempRenderableText, whitePixel, alpha);
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }


    private void renderBorder() {
        GraphicsYio.renderBorder(batch, borderTexture, viewPosition);
    }


    private void renderBackground() {
        GraphicsYio.drawByRectangle(
                batch,
                backgroundTexture,
                viewPosition
        );
    }
}
