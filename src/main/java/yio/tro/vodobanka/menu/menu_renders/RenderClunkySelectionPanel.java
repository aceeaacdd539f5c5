/*
 * Draws the selection panel's round items in its second layer, and nothing at all while the
 * panel's factor is below 0.25. Each item shows an unchecked texture in its colour, with the
 * checked texture faded in over it by the item's state factor. After all items are drawn, a second
 * loop adds the selection glow for selected items.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel.ClunkySelectionPanelElement;
import yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel.SpeItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderClunkySelectionPanel extends RenderInterfaceElement{

    private TextureRegion redCheckedTexture, redUncheckedTexture;
    private TextureRegion blueCheckedTexture, blueUncheckedTexture;
    private TextureRegion selectionTexture;
    private ClunkySelectionPanelElement clunkySelectionPanelElement;


    @Override
    public void loadTextures() {
        redCheckedTexture = getTextureFromAtlas("sp_red_checked.png");
        redUncheckedTexture = getTextureFromAtlas("sp_red_unchecked.png");
        blueCheckedTexture = getTextureFromAtlas("sp_blue_checked.png");
        blueUncheckedTexture = getTextureFromAtlas("sp_blue_unchecked.png");
        selectionTexture = GraphicsYio.loadTextureRegion("menu/selection.png", true);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        clunkySelectionPanelElement = (ClunkySelectionPanelElement) element;
        // Below a factor of 0.25 the panel is skipped entirely, so items don't appear at the very
        // start of the appearing animation.
        if (clunkySelectionPanelElement.getFactor().get() < 0.25) return;
        for (SpeItem item : clunkySelectionPanelElement.items) {
            renderSingleItem(item);
        }

        // The selection glows get their own loop after all items, so no item drawn later can cover
        // a neighbour's glow.
        for (SpeItem item : clunkySelectionPanelElement.items) {
            renderSelection(item);
        }
    }


    private void renderSelection(SpeItem item) {
        if (!item.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, item.selectionEngineYio.factorYio.get());
        GraphicsYio.drawByCircle(batch, selectionTexture, item.selectionPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderSingleItem(SpeItem item) {
        GraphicsYio.drawByCircle(batch, getBackgroundTexture(item), item.position);
        // At a state factor of 0 the checked texture is skipped. At 0.5 it is drawn at half
        // opacity over the unchecked one, which gives a cross-fade between the two states.
        if (item.stateFactor.get() != 0) {
            GraphicsYio.setBatchAlpha(batch, item.stateFactor.get());
            GraphicsYio.drawByCircle(batch, getForegroundTexture(item), item.position);
            GraphicsYio.setBatchAlpha(batch, 1);
        }
    }


    /**
     * The red flag picks the red texture; any other item gets the blue one. getForegroundTexture
     * follows the same rule for checked textures.
     */
    private TextureRegion getBackgroundTexture(SpeItem item) {
        if (item.red) return redUncheckedTexture;
        return blueUncheckedTexture;
    }


    private TextureRegion getForegroundTexture(SpeItem item) {
        if (item.red) return redCheckedTexture;
        return blueCheckedTexture;
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
