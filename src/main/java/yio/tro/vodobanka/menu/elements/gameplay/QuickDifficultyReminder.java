/*
 * Shows a short banner naming the current difficulty, centred on screen at the element's top edge,
 * which then removes its own scene. onAppear builds the text from localized strings and restarts
 * lifeFactor. onApplyParent, not move, then places the title, derives padded bounds from it and
 * advances lifeFactor. When lifeFactor reaches exactly 1, the scene destroys itself.
 */
package yio.tro.vodobanka.menu.elements.gameplay;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class QuickDifficultyReminder extends InterfaceElement<QuickDifficultyReminder>{

    public RenderableTextYio title;
    /**
     * Copy of the title bounds grown by 2% of screen width, rebuilt after each title move.
     */
    public RectangleYio increasedBounds;
    /**
     * Lifetime timer; the banner's scene is destroyed once it reaches 1.
     */
    FactorYio lifeFactor;


    public QuickDifficultyReminder(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        increasedBounds = new RectangleYio();
        lifeFactor = new FactorYio();
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        // The title must move first, because moveIncreasedBounds copies title.bounds.
        moveTitle();
        moveIncreasedBounds();
        moveLifeFactor();
    }


    private void moveLifeFactor() {
        // The completion check runs only on calls where move() returns true.
        if (!lifeFactor.move()) return;

        if (lifeFactor.get() == 1) {
            Scenes.quickDifficultyReminder.destroy();
        }
    }


    private void moveIncreasedBounds() {
        increasedBounds.setBy(title.bounds);
        // With a screen width of 1000 the padding is 20 px.
        increasedBounds.increase(GraphicsYio.width * 0.02f);
    }


    private void moveTitle() {
        // Centred on the whole screen width, not on the element.
        title.position.x = GraphicsYio.width / 2 - title.width / 2;
        title.position.y = viewPosition.y + viewPosition.height;
        title.updateBounds();
    }


    @Override
    public void onAppear() {
        LanguagesManager lm = LanguagesManager.getInstance();
        // The difficulty value itself becomes a lookup key, so difficulty 2 reads the string for
        // key "2".
        String str = lm.getString("difficulty") + ": " + lm.getString("" + GameRules.difficulty);
        title.setString(str);
        title.updateMetrics();

        // Reset before appear, so each showing restarts the lifetime instead of continuing an
        // earlier one.
        lifeFactor.reset();
        lifeFactor.appear(1, 0.05);
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderQuickDifficultyReminder;
    }


    @Override
    protected QuickDifficultyReminder getThis() {
        return this;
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
}
