/*
 * Shows a linked mini-game's current score as a label above its own view rectangle, and ignores
 * all touches. Each move places the text at the top-left corner of the view. The string comes from
 * the game element's score through a RepeatYio rather than on every frame. setMiniGameElement must
 * be called before that repeat first fires, because the reference starts null and updateText reads
 * it directly.
 */
package yio.tro.vodobanka.menu.elements.mini_games;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class MigaScoreElement extends InterfaceElement<MigaScoreElement> {

    AbstractMiniGameElement miniGameElement;
    public RenderableTextYio renderableTextYio;
    /**
     * Throttles the score refresh: RepeatYio is given a period of 4 and calls updateText.
     */
    RepeatYio<MigaScoreElement> repeatUpdate;


    public MigaScoreElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        miniGameElement = null;
        renderableTextYio = new RenderableTextYio();
        renderableTextYio.setFont(Fonts.miniFont);
        initRepeats();
    }


    private void initRepeats() {
        repeatUpdate = new RepeatYio<MigaScoreElement>(this, 4) {
            @Override
            public void performAction() {
                parent.updateText();
            }
        };
    }


    @Override
    public void move() {
        updateViewPosition();
        moveText();
    }


    private void moveText() {
        // The repeat runs before positioning, so a string changed this frame still gets its bounds
        // updated in the same move.
        repeatUpdate.move();
        renderableTextYio.position.x = viewPosition.x;
        // The text is anchored at the top edge of the view rectangle, not at its bottom.
        renderableTextYio.position.y = viewPosition.y + viewPosition.height;
        renderableTextYio.updateBounds();
    }


    private void updateText() {
        // Reads the score field directly, so miniGameElement must already be set.
        renderableTextYio.setString("" + miniGameElement.score);
        renderableTextYio.updateMetrics();
    }


    @Override
    public boolean isTouchable() {
        // Together with the touch handlers returning false, touches pass through to the game
        // element.
        return false;
    }


    @Override
    public void onAppear() {
        // Starts at "0", matching the score reset when the game element appears, until the first
        // refresh.
        renderableTextYio.setString("0");
        renderableTextYio.updateMetrics();
    }


    @Override
    public boolean touchDown() {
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


    @Override
    public void onDestroy() {

    }


    @Override
    protected MigaScoreElement getThis() {
        return this;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaScoreElement;
    }


    public void setMiniGameElement(AbstractMiniGameElement miniGameElement) {
        this.miniGameElement = miniGameElement;
    }
}
