/*
 * Editor touch mode for placing one piece of furniture of a preset type. With
 * GameRules.editorRotationLocked off, the press picks a cell, dragging away from its center picks
 * one of four directions, and release places the item there; in move the icon angle eases toward
 * the chosen direction each frame. With rotation locked, a tap places the item on the tapped cell
 * with a random direction, retrying up to 20 times until the furniture rules accept it. Either way
 * the mode resets itself afterwards, and a parent scene set by setParentScene is recreated.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.furniture.FurniRulesManager;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureManager;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class TmAddFurniture extends TouchMode{

    public PointYio touchDownPoint;
    public PointYio directionPoint;
    /**
     * Becomes true on the first drag and is cleared again if the press was outside the field.
     */
    public boolean directionChosen;
    public CircleYio iconPosition;
    /**
     * Cell under the press; null means release places nothing.
     */
    public Cell touchDownCell;
    public FurnitureType furnitureType;
    /**
     * Direction index in 0 to 3, as produced by nextInt(4) and passed to getAdjacentCell; set to 1
     * at each mode begin.
     */
    private int direction;
    /**
     * Angle of the current direction, which iconPosition.angle eases toward.
     */
    private double targetAngle;
    public CircleYio indicatorPosition;
    public FactorYio indicatorFactor;
    /**
     * Scene to recreate after placing; onModeBegin clears it, so it only takes effect if set after
     * the mode begins.
     */
    SceneYio parentScene;


    public TmAddFurniture(GameController gameController) {
        super(gameController);
        touchDownPoint = new PointYio();
        directionPoint = new PointYio();
        iconPosition = new CircleYio();
        indicatorPosition = new CircleYio();
        indicatorFactor = new FactorYio();
    }


    @Override
    public void onModeBegin() {
        touchDownCell = null;
        furnitureType = null;
        touchDownPoint.reset();
        directionPoint.reset();
        directionChosen = false;
        iconPosition.reset();
        direction = 1;
        Scenes.editorTmAddFurniture.create();
        indicatorFactor.reset();
        indicatorPosition.reset();
        indicatorFactor.appear(3, 2);
        parentScene = null;
    }


    public void setFurnitureType(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
    }


    @Override
    public void onModeEnd() {
        Scenes.editorTmAddFurniture.destroy();
    }


    @Override
    public boolean onClick() {
        // In free rotation mode taps are ignored, because placement happens on touch up instead.
        if (!GameRules.editorRotationLocked) return true;

        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(gameController.currentTouchConverted);
        if (cell == null) return true;

        FurnitureManager furnitureManager = gameController.objectsLayer.furnitureManager;
        FurniRulesManager rulesManager = furnitureManager.automaticFurnishingManager.rulesManager;
        // Each try adds the entity, tests it, and removes it again if invalid; on the 20th try the
        // entity stays even if the rules reject it.
        int loops = 20;

        while (loops > 0) {
            loops--;
            randomizeDirection(cell);
            FurnitureEntity furnitureEntity = furnitureManager.addEntity(furnitureType, cell, direction);

            if (isFurnitureEntityValid(rulesManager, furnitureEntity)) break;
            if (loops == 0) break;

            furnitureManager.removeFurnitureFromCell(cell);
        }

        // Runs even when no try passed the rules, since the final try is kept.
        checkToRestoreParentScene();
        gameController.resetTouchMode();
        return true;
    }


    private void checkToRestoreParentScene() {
        if (parentScene == null) return;
        parentScene.create();
    }


    private boolean isFurnitureEntityValid(FurniRulesManager rulesManager, FurnitureEntity furnitureEntity) {
        // A chair next to a desk counts as valid without asking the rules manager.
        if (isChair(furnitureType) && isThereDeskNearby(furnitureEntity.cell)) return true;
        return rulesManager.isValid(furnitureEntity);
    }


    /**
     * With no adjacent desk, any of the four directions is picked. Otherwise up to 10 random
     * directions are tried for one whose neighbour holds a desk, and the result is that direction
     * rotated by -1 step. If none of the 10 hits a desk, the last random pick stays unrotated.
     */
    private void randomizeDirection(Cell cell) {
        if (!isThereDeskNearby(cell)) {
            direction = YioGdxGame.predictableRandom.nextInt(4);
            return;
        }
        int loops = 10;
        while (loops > 0) {
            loops--;
            direction = YioGdxGame.predictableRandom.nextInt(4);
            Cell adjacentCell = cell.getAdjacentCell(direction);
            if (hasDesk(adjacentCell)) {
                direction = Direction.rotate(direction, -1);
                break;
            }
        }
    }


    private boolean isThereDeskNearby(Cell cell) {
        for (int i = 0; i < 4; i++) {
            if (hasDesk(cell.getAdjacentCell(i))) return true;
        }
        return false;
    }


    private boolean hasDesk(Cell targetCell) {
        return targetCell != null && targetCell.hasFurniture() && isDesk(targetCell.furnitureEntity.type);
    }


    private boolean hasChair(Cell targetCell) {
        return targetCell != null && targetCell.hasFurniture() && isChair(targetCell.furnitureEntity.type);
    }


    private boolean isChair(FurnitureType furnitureType) {
        return gameController.objectsLayer.furnitureManager.automaticFurnishingManager.isChair(furnitureType);
    }


    private boolean isDesk(FurnitureType furnitureType) {
        return gameController.objectsLayer.furnitureManager.automaticFurnishingManager.isDesk(furnitureType);
    }


    @Override
    public void move() {
        updateIconPosition();
        updateIndicatorPosition();
        indicatorFactor.move();
    }


    private void updateIndicatorPosition() {
        // Indicator sits at the top center with a radius of 5% of screen width. Its y is 1.1
        // screen heights at factor 0 and slides to 0.9 at factor 1; factor 0.5 gives 1.0.
        indicatorPosition.setRadius(GraphicsYio.width * 0.05f);
        indicatorPosition.center.set(
                GraphicsYio.width / 2,
                GraphicsYio.height * (0.9 + 0.2 * (1 - indicatorFactor.get()))
        );
    }


    private void updateIconPosition() {
        // Closes 20% of the remaining gap each frame: easing from 0 toward PI/2, the first step
        // adds about 0.314.
        iconPosition.angle += 0.2 * (targetAngle - iconPosition.angle);
    }


    @Override
    public boolean isCameraMovementEnabled() {
        // The camera moves only in locked mode, where drags are not used to choose a direction.
        return GameRules.editorRotationLocked;
    }


    @Override
    public void onTouchDown() {
        if (GameRules.editorRotationLocked) return;
        touchDownPoint.setBy(getCurrentTouchConverted());
        touchDownCell = gameController.objectsLayer.cellField.getCellByPoint(touchDownPoint);
        if (touchDownCell == null) return;
        // The icon is centered on the pressed cell, with a radius of half the cell size.
        iconPosition.center.setBy(touchDownCell.center);
        iconPosition.setRadius(touchDownCell.getSize() / 2);
    }


    @Override
    public void onTouchDrag() {
        if (GameRules.editorRotationLocked) return;
        directionChosen = true;
        updateDirection();
    }


    @Override
    public void onTouchUp() {
        if (GameRules.editorRotationLocked) return;
        updateDirection();
        if (touchDownCell != null) {
            apply();
        }
        // The mode resets after every release, even when the press missed the field.
        gameController.resetTouchMode();
    }


    private void updateDirection() {
        // A drag that began off the field yields no direction.
        if (touchDownCell == null) {
            directionChosen = false;
            return;
        }

        directionPoint.setBy(getCurrentTouchConverted());
        // The angle from the cell center to the finger is snapped to the nearest direction, then
        // rotated by -1 step, the same offset randomizeDirection applies.
        direction = Direction.getNearestDirection(touchDownCell.center.angleTo(directionPoint));
        direction = Direction.rotate(direction, -1);
        targetAngle = Direction.getAngle(direction);
        prepareIconForRotation();
    }


    /**
     * Shifts the current angle by whole turns into targetAngle ± PI so the easing takes the short
     * way; an angle of 3PI/2 eased toward target 0 becomes -PI/2.
     */
    private void prepareIconForRotation() {
        while (iconPosition.angle < targetAngle - Math.PI) {
            iconPosition.angle += Math.PI * 2;
        }
        while (iconPosition.angle > targetAngle + Math.PI) {
            iconPosition.angle -= Math.PI * 2;
        }
    }


    private void apply() {
        gameController.objectsLayer.furnitureManager.addEntity(furnitureType, touchDownCell, direction);
        checkToRestoreParentScene();
    }


    @Override
    public String getNameKey() {
        return "furniture";
    }


    public void setParentScene(SceneYio parentScene) {
        this.parentScene = parentScene;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmPlaceFurniture;
    }
}
