/*
 * Draws the quick difficulty reminder on the second layer. A fog texture is stretched over the
 * element's increased bounds at the element's alpha, and the title text is then drawn in light
 * grey on top of it. The title font's colour is changed only for this text and set back to black
 * afterwards.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.QuickDifficultyReminder;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderQuickDifficultyReminder extends RenderInterfaceElement {

    private TextureRegion backgroundTexture;
    private QuickDifficultyReminder qdReminder;
    private float alpha;
    private RenderableTextYio title;


    @Override
    public void loadTextures() {
        backgroundTexture = GraphicsYio.loadTextureRegion("game/stuff/fog.png", false);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        qdReminder = (QuickDifficultyReminder) element;
        alpha = qdReminder.getAlpha();

        GraphicsYio.setBatchAlpha(batch, alpha);
        // Batch alpha is reset before the text, because renderTextOptimized receives the alpha as
        // its own argument.
        GraphicsYio.drawByRectangle(batch, backgroundTexture, qdReminder.increasedBounds);
        GraphicsYio.setBatchAlpha(batch, 1);
        title = qdReminder.title;
        title.font.setColor(0.8f, 0.8f, 0.8f, 1);
        GraphicsYio.renderTextOptimized(batch, blackPixel, title, alpha);
        // Restoring black means later text drawn with this font does not inherit the grey.
        title.font.setColor(Color.BLACK);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
