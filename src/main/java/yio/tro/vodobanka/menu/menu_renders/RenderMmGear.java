/*
 * Draws the main menu gear texture fitted to the element's view circle on the second layer. When
 * the element asks for masking and it or its parent is still animating, the gear is clipped to the
 * parent's rectangle. To do this the sprite batch is paused, the parent area is filled into the
 * mask with the shape renderer, and then the batch resumes and the gear is drawn inside that area.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.MmGearElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Masking;

public class RenderMmGear extends RenderInterfaceElement {

    private TextureRegion textureRegion;
    private InterfaceElement parent;
    private MmGearElement mmGearElement;
    private ShapeRenderer shapeRenderer;


    @Override
    public void loadTextures() {
        textureRegion = GraphicsYio.loadTextureRegion("menu/main_menu/mm_gear.png", false);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        mmGearElement = (MmGearElement) element;
        shapeRenderer = menuViewYio.shapeRenderer;
        parent = mmGearElement.getParent();
        if (mmGearElement.cutByMaskMode && isInAnimation()) {
            renderWithMask();
        } else {
            renderGear();
        }
    }


    private boolean isInAnimation() {
        // A factor below 1 counts as animating, so a parent at 0.6 makes this true even when the
        // gear's own factor is already 1.
        if (mmGearElement.hasParent() && mmGearElement.getParent().getFactor().get() < 1) return true;
        return mmGearElement.getFactor().get() < 1;
    }


    private void renderWithMask() {
        // The batch is ended first because a libGDX SpriteBatch and ShapeRenderer cannot both be
        // drawing at once.
        batch.end();

        Masking.begin();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Uses the menu camera so the mask rectangle lands in the same view coordinates the batch
        // draws in.
        shapeRenderer.setProjectionMatrix(menuViewYio.orthoCam.combined);

        // render parent's area
        shapeRenderer.rect(
                parent.getViewPosition().x,
                parent.getViewPosition().y,
                parent.getViewPosition().width,
                parent.getViewPosition().height
        );

        shapeRenderer.end();

        batch.begin();
        // The batch is started again before the gear is drawn, since renderGear draws through the
        // batch.
        Masking.continueAfterBatchBegin();

        renderGear();

        // Masking ends right after the gear, so only the gear is clipped to the parent's area.
        Masking.end(batch);
    }


    private void renderGear() {
        GraphicsYio.setBatchAlpha(batch, mmGearElement.getAlpha());
        GraphicsYio.drawByCircle(batch, textureRegion, mmGearElement.viewCircle);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
