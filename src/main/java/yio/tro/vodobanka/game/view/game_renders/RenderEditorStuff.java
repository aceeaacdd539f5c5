/*
 * Draws a selection ring over each editor pick item at its view position, with the item's
 * selection-engine alpha so rings fade. The selector is re-read from the objects layer on every
 * frame.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.editor.EditorSelector;
import yio.tro.vodobanka.game.gameplay.editor.EsPickItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderEditorStuff extends GameRender{

    private EditorSelector editorSelector;
    private Storage3xTexture selectionTexture;

    @Override
    protected void loadTextures() {
        selectionTexture = new Storage3xTexture(atlasLoader, "unit_selection.png");
    }


    @Override
    public void render() {
        editorSelector = getObjectsLayer().editorSelector;

        renderEditorSelection();
    }


    private void renderEditorSelection() {
        for (EsPickItem item : editorSelector.items) {
            // Items whose selection factor is exactly 0 are fully deselected and are skipped
            // without drawing.
            if (item.selectionEngineYio.factorYio.get() == 0) continue;
            GraphicsYio.setBatchAlpha(batchMovable, item.selectionEngineYio.getAlpha());
            GraphicsYio.drawByCircle(batchMovable, selectionTexture.getTexture(getCurrentZoomQuality()), item.viewPosition);
        }
        // Alpha is reset once after the loop, so the next renderer on batchMovable draws opaque.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {

    }
}
