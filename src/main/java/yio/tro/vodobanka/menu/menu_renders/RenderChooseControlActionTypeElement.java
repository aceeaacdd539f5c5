/*
 * Draws the action-type chooser in its second layer: a background and border stretched over the
 * element's rectangle, then each button's title in white with a fading white highlight for a
 * selected button. No element alpha is applied anywhere, so the chooser is always drawn fully
 * opaque.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.micro_control.CatButton;
import yio.tro.vodobanka.menu.elements.gameplay.micro_control.ChooseControlActionTypeElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderChooseControlActionTypeElement extends RenderInterfaceElement{

    private TextureRegion backgroundTexture, borderTexture;
    private TextureRegion whitePixel;
    private ChooseControlActionTypeElement catElement;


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
        catElement = (ChooseControlActionTypeElement) element;
        renderBackground();
        renderBorder();
        renderButtons();
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }


    private void renderButtons() {
        for (CatButton button : catElement.buttons) {
            // The title is drawn before the highlight, so the white selection overlay sits on top
            // of the text.
            renderTitle(button);
            renderSelection(button);
        }
    }


    private void renderSelection(CatButton button) {
        if (!button.selectionEngineYio.isSelected()) return;
        // The highlight fades with the selection engine's alpha, and the batch is then returned to
        // full opacity.
        GraphicsYio.setBatchAlpha(batch, button.selectionEngineYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, whitePixel, button.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderTitle(CatButton button) {
        RenderableTextYio title = button.title;
        BitmapFont font = title.font;
        // The title's font is switched to white only for this draw. Afterwards it is set to black,
        // whatever colour it had before.
        font.setColor(Color.WHITE);
        GraphicsYio.renderTextOptimized(batch, whitePixel, title, 1);
        font.setColor(Color.BLACK);
    }


    private void renderBorder() {
        GraphicsYio.renderBorder(batch, borderTexture, catElement.getViewPosition());
    }


    private void renderBackground() {
        GraphicsYio.drawByRectangle(
                batch,
                backgroundTexture,
                catElement.getViewPosition()
        );
    }
}
