/*
 * Draws the progress sync panel on the second layer. It first draws a cyan rounded background over
 * the element's view rectangle, then each button's title with a highlight over selected buttons.
 * After that it draws a half-transparent border around the display with its text, and last the
 * panel title. The element's alpha is kept in a field for each call, multiplied into every nested
 * alpha, and the batch alpha returns to 1 at the end.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.progress_sync.ProgressSyncElement;
import yio.tro.vodobanka.menu.elements.progress_sync.PseButton;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderProgressSyncElement extends RenderInterfaceElement {

    private ProgressSyncElement psElement;
    private float alpha;
    private RectangleYio viewPosition;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        psElement = (ProgressSyncElement) element;
        alpha = psElement.getAlpha();
        viewPosition = psElement.getViewPosition();
        GraphicsYio.setBatchAlpha(batch, alpha);

        // The background goes first so that buttons, display and title appear on top of it.
        MenuRenders.renderRoundShape.renderRoundShape(viewPosition, GroundIndex.CYAN);
        renderInternals();

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        renderButtons();
        renderDisplay();
        renderTitle();
    }


    private void renderTitle() {
        GraphicsYio.renderTextOptimized(batch, blackPixel, psElement.title, alpha);
    }


    private void renderDisplay() {
        // The border is drawn at half the panel alpha, so a panel alpha of 0.8 gives a border at
        // 0.4.
        GraphicsYio.setBatchAlpha(batch, alpha * 0.5f);
        GraphicsYio.renderBorder(
                batch, blackPixel,
                psElement.display.position
        );
        // The text call is given the full panel alpha directly rather than the halved batch alpha.
        GraphicsYio.renderTextOptimized(batch, blackPixel, psElement.display.title, alpha);
    }


    private void renderButtons() {
        for (PseButton button : psElement.buttons) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, button.title, alpha);
            if (button.selectionEngineYio.isSelected()) {
                // The highlight fades with both selection and panel, so a selection alpha of 0.5
                // under a panel alpha of 0.8 gives 0.4. Batch alpha then returns to the panel
                // alpha for the next button's title.
                GraphicsYio.setBatchAlpha(batch, button.selectionEngineYio.getAlpha() * alpha);
                GraphicsYio.drawByRectangle(batch, blackPixel, button.touchPosition);
                GraphicsYio.setBatchAlpha(batch, alpha);
            }
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
