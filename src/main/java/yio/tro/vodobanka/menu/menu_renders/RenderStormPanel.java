/*
 * Draws the storm command panel: background and border over the element's view rectangle, then
 * each ordinary command button with its icon, white outline and selection highlight, and finally
 * the go button, taken as the last entry of the button list. Icons are loaded once per command
 * type into a map keyed by type, which other code can read through getCommandIconTexture. The
 * panel alpha is read once per frame, and ordinary buttons are drawn at 90 percent of it.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.storm_panel.StormButton;
import yio.tro.vodobanka.menu.elements.gameplay.storm_panel.StormPanelElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Masking;

public class RenderStormPanel extends RenderInterfaceElement{

    private StormPanelElement stormPanelElement;
    private float alpha;
    private ShapeRenderer shapeRenderer;
    /**
     * Holds one icon per command type except look_at_nearby_doors, so a lookup for that type gives
     * null.
     */
    HashMap<StormCommandType, TextureRegion> mapIconTextures;
    private TextureRegion backgroundTexture;
    private TextureRegion borderTexture;
    private TextureRegion whitePixel;
    private TextureRegion goTexture;


    @Override
    public void loadTextures() {
        backgroundTexture = GraphicsYio.loadTextureRegion("menu/context_menu/background.png", false);
        borderTexture = GraphicsYio.loadTextureRegion("menu/context_menu/border.png", false);
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
        goTexture = GraphicsYio.loadTextureRegion("menu/storm_panel/storm_go.png", true);

        mapIconTextures = new HashMap<>();
        for (StormCommandType commandType : StormCommandType.values()) {
            if (commandType == StormCommandType.look_at_nearby_doors) continue;

            // The file name is built from the constant's string form, placed between storm_ and
            // .png.
            TextureRegion textureRegion = GraphicsYio.loadTextureRegion("menu/storm_panel/storm_" + commandType + ".png", true);
            mapIconTextures.put(commandType, textureRegion);
        }
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        stormPanelElement = (StormPanelElement) element;
        alpha = stormPanelElement.getAlpha();
        // Kept in a field because renderIcon needs it to draw each button's rectangle inside the
        // masking section.
        shapeRenderer = menuViewYio.shapeRenderer;

        renderBackground();
        renderBorder();
        renderButtons();
        renderGoButton();
    }


    private void renderGoButton() {
        // Expects at least one button; with an empty list size() - 1 is -1 and get throws.
        StormButton goButton = stormPanelElement.buttons.get(stormPanelElement.buttons.size() - 1);
        GraphicsYio.drawByRectangle(batch, goTexture, goButton.position);
        renderSelection(goButton);
    }


    private void renderButtons() {
        GraphicsYio.setBatchAlpha(batch, alpha * 0.9);
        for (StormButton button : stormPanelElement.buttons) {
            // The go button is skipped here and drawn separately with its own texture.
            if (button.go) continue;
            renderIcon(button);
            GraphicsYio.renderBorder(batch, whitePixel, button.position);
            renderSelection(button);
        }
        // Restores the full panel alpha, which the go button is then drawn with.
        GraphicsYio.setBatchAlpha(batch, alpha);
    }


    private void renderSelection(StormButton stormButton) {
        if (!stormButton.selectionEngineYio.isSelected()) return;

        // Highlight opacity is the selection engine's alpha scaled by the panel alpha; afterwards
        // the batch goes back to the 90 percent button alpha that renderButtons uses during its
        // loop.
        GraphicsYio.setBatchAlpha(batch, stormButton.selectionEngineYio.getAlpha() * alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, stormButton.selectionPosition);
        GraphicsYio.setBatchAlpha(batch, alpha * 0.9);
    }


    private void renderIcon(StormButton stormButton) {
        // Both the current and the previous icon are drawn, so a change of command can show the
        // old icon alongside the new one; when neither is visible, the batch restart below is
        // skipped.
        if (!stormButton.isIconVisible() && !stormButton.isPreviousIconVisible()) return;

        // The sprite batch is ended before the shape renderer draws, since the two can't be active
        // together, and restarted afterwards; Masking.continueAfterBatchBegin is called only once
        // the batch is running again.
        batch.end();
        Masking.begin();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // The projection comes from the menu camera, so the filled rectangle lines up with the
        // button's menu coordinates.
        shapeRenderer.setProjectionMatrix(menuViewYio.orthoCam.combined);
        shapeRenderer.rect(stormButton.position.x, stormButton.position.y, stormButton.position.width, stormButton.position.height);
        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();

        // Each icon is drawn only when its type is set, and the map lookup gives null for a type
        // with no loaded icon.
        if (stormButton.commandType != null) GraphicsYio.drawByCircle(batch, mapIconTextures.get(stormButton.commandType), stormButton.iconPosition);
        if (stormButton.previousCommandType != null) GraphicsYio.drawByCircle(batch, mapIconTextures.get(stormButton.previousCommandType), stormButton.previousIcon);

        Masking.end(batch);
    }


    public TextureRegion getCommandIconTexture(StormCommandType type) {
        return mapIconTextures.get(type);
    }


    private void renderBorder() {
        GraphicsYio.renderBorder(batch, borderTexture, stormPanelElement.getViewPosition());
    }


    private void renderBackground() {
        GraphicsYio.drawByRectangle(batch, backgroundTexture, stormPanelElement.getViewPosition());
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
