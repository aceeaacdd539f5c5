/*
 * Shows a centred text label for an interrogation, built from the interrogation manager's step and
 * countdown. Each move first refreshes the view position and lets the repeat object drive sync().
 * It then centres the title inside the view position and grows a background rectangle around the
 * title. The text is also synced once on appearance, and the element ignores all touches.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.goal.InterrogationManager;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class InterrogationViewElement extends InterfaceElement<InterrogationViewElement>{

    public RenderableTextYio title;
    /**
     * Fires performAction on this element, which calls sync(); it is advanced only by move().
     */
    RepeatYio<InterrogationViewElement> repeatSync;
    /**
     * Title bounds widened by a margin, recomputed every move.
     */
    public RectangleYio outerBounds;


    public InterrogationViewElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        outerBounds = new RectangleYio();

        initRepeats();
    }


    private void initRepeats() {
        repeatSync = new RepeatYio<InterrogationViewElement>(this, 6) {
            @Override
            public void performAction() {
                parent.sync();
            }
        };
    }


    @Override
    public void move() {
        // Runs first so the title below is centred on this frame's view position.
        updateViewPosition();

        repeatSync.move();

        // The title must be placed before the outer bounds, because moveOuterBounds copies
        // title.bounds.
        moveTitle();
        moveOuterBounds();
    }


    private void moveOuterBounds() {
        outerBounds.setBy(title.bounds);
        // The margin scales with screen width, e.g. a width of 1000 adds 20.
        outerBounds.increase(0.02f * GraphicsYio.width);
    }


    private void moveTitle() {
        title.centerHorizontal(viewPosition);
        title.centerVertical(viewPosition);
        // Centring alone moves the title, so its bounds are refreshed here for moveOuterBounds to
        // copy.
        title.updateBounds();
    }


    void sync() {
        InterrogationManager manager = getGameController().objectsLayer.goalManager.interrogationManager;
        int step = manager.step;
        int countDown = manager.countDown;

        // Step 1 shows the localized "interrogation" text, a space and the countdown, e.g.
        // countDown 3 gives "<text> 3". Step 2 shows the exit prompt, and any other step leaves
        // the old title.
        if (step == 1) {
            title.setString(LanguagesManager.getInstance().getString("interrogation") + " " + countDown);
            // Recomputes the text size after the string changes.
            title.updateMetrics();
            return;
        }

        if (step == 2) {
            title.setString(LanguagesManager.getInstance().getString("get_to_the_exit"));
            title.updateMetrics();
        }
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    protected InterrogationViewElement getThis() {
        return this;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void onAppear() {
        // Sets the text right away instead of waiting for repeatSync to fire.
        sync();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderInterrogationView;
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
}
