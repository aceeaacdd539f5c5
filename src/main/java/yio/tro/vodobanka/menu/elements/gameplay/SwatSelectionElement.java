/*
 * A button that cycles SWAT selection through whole team, red group and non-red group, then shows
 * a localized notice that slides down from above the screen and retracts. A press follows this
 * chain: touchDown hit-tests and selects the selection engine, and a click in touchUp plays a
 * sound and sets ready. A later checkToPerformAction consumes ready, advances currentMode,
 * reselects members and shows the notice. move animates the engine only while the button isn't
 * touched, and it moves the notice every frame.
 */
package yio.tro.vodobanka.menu.elements.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class SwatSelectionElement extends InterfaceElement<SwatSelectionElement> {

    /**
     * 0 is the whole team, 1 is red members, 2 is non-red members; it wraps from 2 back to 0.
     */
    public int currentMode = 0;
    public SelectionEngineYio selectionEngineYio;
    boolean touched;
    /**
     * Set by a click and consumed by exactly one checkToPerformAction call, which performs the
     * mode change.
     */
    boolean ready;
    public RenderableTextYio title;
    public FactorYio textAppearFactor, textLifeFactor;
    public RectangleYio textBounds;
    /**
     * 1.5% of screen width; it pads textBounds and adds to the distance the notice slides.
     */
    private float tbOffset;


    public SwatSelectionElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        selectionEngineYio = new SelectionEngineYio();
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        textAppearFactor = new FactorYio();
        textLifeFactor = new FactorYio();
        textBounds = new RectangleYio();
        tbOffset = GraphicsYio.width * 0.015f;
    }


    @Override
    public void move() {
        updateViewPosition();

        if (!touched) {
            selectionEngineYio.move();
        }

        moveText();
    }


    private void moveText() {
        // The title is placed only on frames where the appear factor reports movement.
        if (textAppearFactor.move()) {
            title.position.x = GraphicsYio.width / 2 - title.width / 2;
            float h = GraphicsYio.height * 0.02f + title.height + tbOffset;
            // Screen height 1000, width 600, title height 30: h = 20 + 30 + 9 = 59, so y runs from
            // 1020 (above the top) at factor 0 to 961 at factor 1.
            title.position.y = GraphicsYio.height * 1.02f - h * textAppearFactor.get();
            title.updateBounds();

            textBounds.setBy(title.bounds);
            textBounds.increase(tbOffset);
        }

        if (textLifeFactor.move()) {
            // Once the life timer hits 1, a still-visible notice starts retracting, so the timer
            // sets how long it stays.
            if (textLifeFactor.get() == 1) {
                if (textAppearFactor.isInAppearState()) {
                    textAppearFactor.destroy(1, 2);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // The notice is retracted when the element goes away.
        textAppearFactor.destroy(1, 3);
    }


    @Override
    public void onAppear() {
        touched = false;
        ready = false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderSwatSelectionElement;
    }


    @Override
    public boolean checkToPerformAction() {
        if (ready) {
            // Cleared before acting, so one click yields one mode change.
            ready = false;
            applyAction();
            return true;
        }
        return false;
    }


    private void applyAction() {
        // The mode advances before it is applied, so the first click after resetCurrentMode
        // selects the red group, not the whole team.
        changeCurrentMode();
        applyCurrentMode();
    }


    private void applyCurrentMode() {
        ArrayList<SwatMember> list = getGameController().objectsLayer.unitsManager.swatList;
        // Everyone is deselected first, so members from the previous mode do not stay selected.
        for (SwatMember swatMember : list) {
            swatMember.deselect();
        }
        for (SwatMember swatMember : list) {
            if (isSwatMemberValidForCurrentMode(swatMember)) {
                swatMember.select();
            }
        }

        showTitle();
    }


    private void showTitle() {
        textAppearFactor.appear(3, 1.5);
        updateNotificationTitle();

        textLifeFactor.reset();
        textLifeFactor.appear(3, 0.3);
    }


    private void updateNotificationTitle() {
        String s = getNotificationKey();
        LanguagesManager lm = LanguagesManager.getInstance();
        s = lm.getString(s);
        title.setString(s);
        title.updateMetrics();
        // moveText runs at once, so positions can use the new metrics without waiting for the next
        // move call.
        moveText();
    }


    private String getNotificationKey() {
        String s;
        switch (currentMode) {
            // Any unexpected mode falls through to the whole-team key.
            default:
            case 0:
                s = "whole_team_selected";
                break;
            case 1:
                s = "red_group_selected";
                break;
            case 2:
                s = "blue_group_selected";
                break;
        }
        return s;
    }


    private boolean isSwatMemberValidForCurrentMode(SwatMember swatMember) {
        // Null list entries are never selected.
        if (swatMember == null) return false;

        switch (currentMode) {
            default:
            case 0:
                return true;
            case 1:
                return swatMember.red;
            case 2:
                return !swatMember.red;
        }
    }


    private void changeCurrentMode() {
        currentMode++;
        if (currentMode > 2) {
            currentMode = 0;
        }
    }


    public void resetCurrentMode() {
        // Only the counter changes; the current selection and notice are left as they are.
        currentMode = 0;
    }


    public boolean isCurrentlyTouched() {
        // Touches up to 6% of screen width outside the view rectangle still count.
        float touchRadius = GraphicsYio.width * 0.06f;
        return viewPosition.isPointInside(currentTouch, touchRadius);
    }


    @Override
    public boolean touchDown() {
        touched = isCurrentlyTouched();

        if (touched) {
            selectionEngineYio.select();
        }

        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) {
            return false;
        }
        // Cleared before the click check; any release of a captured press returns true.
        touched = false;

        if (isClicked()) {
            onClick();
        }

        return true;
    }


    private void onClick() {
        // The sound plays on release, but the selection change waits for checkToPerformAction.
        SoundManager.playSound(SoundType.button);
        ready = true;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    protected SwatSelectionElement getThis() {
        return this;
    }
}
