/*
 * Shows a gameplay panel with a fixed localized "clues" title above a block of wrapped small-font
 * text. updateText rebuilds the text lines from a string, laid out against the element's target
 * position. move runs every frame and only repositions the title and the existing lines against
 * the animated view position. Call updateText to change what the panel says. Every touch handler
 * returns false, so the panel never takes input.
 */
package yio.tro.vodobanka.menu.elements.gameplay;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.VisualTextContainer;

public class CluesPanelElement extends InterfaceElement<CluesPanelElement> {

    /**
     * Holds the wrapped lines; both updateText and moveVisualContainer set its width 4% of screen
     * width narrower than the element, so a width of 1000 leaves a 40 px margin.
     */
    public VisualTextContainer visualTextContainer;
    public RenderableTextYio title;


    public CluesPanelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        initTitle();
        visualTextContainer = new VisualTextContainer();
    }


    private void initTitle() {
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        // The title string is set only here at construction; nothing in this class sets it again.
        title.setString(LanguagesManager.getInstance().getString("clues"));
        title.updateMetrics();
    }


    public void updateText(String string) {
        // Cleared first so lines from the previous string do not stay next to the new ones.
        visualTextContainer.clear();
        visualTextContainer.position.setBy(position);
        visualTextContainer.position.width = position.width - GraphicsYio.width * 0.04f;
        visualTextContainer.applyManyTextLines(Fonts.miniFont, string);
        visualTextContainer.updateTextPosition();
    }


    @Override
    public void move() {
        updateViewPosition();
        updateTitlePosition();
        moveVisualContainer();
    }


    private void moveVisualContainer() {
        visualTextContainer.position.setBy(viewPosition);
        // Width comes from position, not viewPosition, so repositioning keeps the same wrap width
        // that applyManyTextLines used in updateText.
        visualTextContainer.position.width = position.width - GraphicsYio.width * 0.04f;
        visualTextContainer.updateTextPosition();
    }


    private void updateTitlePosition() {
        // Title is inset from the view's left edge by 2% of screen width and sits 2% of screen
        // height below the view's top.
        title.position.x = viewPosition.x + GraphicsYio.width * 0.02f;
        title.position.y = viewPosition.y + viewPosition.height - GraphicsYio.height * 0.02f;
        title.updateBounds();
    }


    @Override
    public void onAppear() {

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCluesPanelElement;
    }


    @Override
    protected CluesPanelElement getThis() {
        return this;
    }


    @Override
    public boolean touchDown() {
        // Returning false lets the touch reach other elements.
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }
}
