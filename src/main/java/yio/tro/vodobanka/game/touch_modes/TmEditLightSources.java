/*
 * Lets the user draw a circle to create a light source and tap an existing one to remove it. Touch
 * down fixes the circle center. Drag and touch up set the radius to the finger's distance from
 * that center, capped at four cell sizes. Touch up then tries to add the light source and resets
 * the circle. Camera movement is off so that drags draw circles instead of panning. Starting the
 * mode runs a full lighting update and shows the light icons, and ending it hides them.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.lighting.LightingManager;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;

public class TmEditLightSources extends TouchMode{

    /**
     * True from touch down until the following touch up.
     */
    public boolean currentlyTouched;
    /**
     * Circle being drawn in the current gesture; its center comes from touch down, its radius from
     * the drag, and it is reset after each touch up.
     */
    public CircleYio circleYio;


    public TmEditLightSources(GameController gameController) {
        super(gameController);
        circleYio = new CircleYio();
    }


    @Override
    public void onModeBegin() {
        currentlyTouched = false;
        circleYio.reset();
        LightingManager lightingManager = getLightingManager();
        lightingManager.performFullUpdate();
        lightingManager.iconsVisible = true;

        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        getLightingManager().iconsVisible = false;

        Scenes.resetTouchMode.destroy();
    }


    @Override
    public String getNameKey() {
        return "lighting";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }


    @Override
    public void onTouchDown() {
        currentlyTouched = true;
        circleYio.center.setBy(getCurrentTouchConverted());
    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDrag() {
        updateCircleRadius();
    }


    private void updateCircleRadius() {
        circleYio.setRadius(getCurrentTouchConverted().distanceTo(circleYio.center));
        // Clamp example: with cellSize 10, a finger 55 away gives radius 55, which is cut to 40.
        if (circleYio.radius > getMaxValidRadius()) {
            circleYio.setRadius(getMaxValidRadius());
        }
    }


    @Override
    public void onTouchUp() {
        updateCircleRadius();
        // The radius is recomputed first so the final finger position counts even if no drag event
        // arrived.
        checkToAddLightSource();
        currentlyTouched = false;
        circleYio.reset();
    }


    private void checkToAddLightSource() {
        // A circle smaller than one cell is treated as a stray touch; with cellSize 10, a release
        // 7 units away adds nothing.
        if (circleYio.radius < gameController.objectsLayer.cellField.cellSize) return;

        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(circleYio.center);
        if (cell == null) return;

        // Snaps the center to the middle of the cell it fell in and keeps the radius that was
        // drawn.
        circleYio.center.setBy(cell.center);

        getLightingManager().addLightSource(circleYio);
    }


    @Override
    public boolean onClick() {
        LightingManager lightingManager = getLightingManager();
        // A tap removes the light source under the touch, if there is one; a tap on empty space
        // does nothing but is still reported as handled.
        CircleYio touchedLightSource = lightingManager.getTouchedLightSource(getCurrentTouchConverted());
        if (touchedLightSource != null) {
            lightingManager.removeLightSource(touchedLightSource);
        }
        return true;
    }


    private LightingManager getLightingManager() {
        return gameController.objectsLayer.lightingManager;
    }


    private float getMaxValidRadius() {
        return gameController.objectsLayer.cellField.cellSize * 4;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmAddLightSource;
    }
}
