/*
 * A cell-bound object on the level, such as a suitcase, evidence, a box or an exit point, that is
 * pooled and saved as text. setType switches on animations by type. moveActually drives the
 * pulsing radius and waving angle, while moveVisually applies rotation and then scales the radius
 * for selection and death. applyAction carries out the effect of the current type, from scoring
 * and smoke for a real suitcase to an explosion for a fake one and spawning contents for a box.
 * saveToString and decodeArgument store and restore a box's content list.
 */
package yio.tro.vodobanka.game.gameplay.interactive_objects;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.SpeedManager;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameObject;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.pickable_objects.PickableObjectsManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class InteractiveGameObject extends GameObject implements ReusableYio, AcceleratableYio, SavableYio {

    InteractiveObjectsManager interactiveObjectsManager;

    public Cell cell;
    public InteractiveObjectType type;
    public CircleYio viewPosition;
    FactorYio pulseFactor;
    FactorYio waveFactor;
    public FactorYio selectionFactor;
    /**
     * Set only by onTypeSet according to type, and cleared by reset.
     */
    boolean rotationEnabled, wavingEnabled, pulsingEnabled;
    public int visualDiversityIndex;
    boolean readyToApply;
    public ArrayList<BoxContentType> boxContentList; // for box
    public FactorYio deathFactor;


    public InteractiveGameObject(InteractiveObjectsManager interactiveObjectsManager) {
        this.interactiveObjectsManager = interactiveObjectsManager;

        viewPosition = new CircleYio();
        pulseFactor = new FactorYio();
        waveFactor = new FactorYio();
        selectionFactor = new FactorYio();
        boxContentList = new ArrayList<>();
        deathFactor = new FactorYio();

        // Called from the constructor, so a fresh object starts with the same defaults that reset
        // gives a reused one.
        reset();
    }


    @Override
    public void reset() {
        type = null;
        cell = null;
        viewPosition.reset();
        pulseFactor.reset();
        waveFactor.reset();
        selectionFactor.reset();

        // The wave starts at its midpoint, so a freshly waving object begins with angle 0.
        waveFactor.setValue(0.50);
        waveFactor.appear(0, 0.2);

        rotationEnabled = false;
        wavingEnabled = false;
        pulsingEnabled = false;

        readyToApply = false;
        visualDiversityIndex = 0;
        boxContentList.clear();

        deathFactor.reset();
    }


    @Override
    public void moveActually() {
        movePulse();
        moveWave();
    }


    private void moveSelection() {
        selectionFactor.move();
        if (selectionFactor.get() == 0) return;

        // Scales the radius already set for this frame by up to 1.3 at full selection;
        // moveDeathFactor then multiplies on top of this.
        viewPosition.radius *= 1 + 0.3f * selectionFactor.get();
    }


    public void select() {
        selectionFactor.appear(3, 2);
    }


    public void deselect() {
        selectionFactor.destroy(1, 3);
    }


    private void moveWave() {
        if (!wavingEnabled) return;

        waveFactor.move();
        // Turns the factor around at each end so it swings between 0 and 1 indefinitely; the state
        // checks keep it from being restarted on every tick it sits at an end.
        if (waveFactor.get() == 0 && !waveFactor.isInAppearState()) {
            waveFactor.appear(0, 0.05);
        }

        if (waveFactor.get() == 1 && !waveFactor.isInDestroyState()) {
            waveFactor.destroy(0, 0.05);
        }

        // Maps the factor to an angle from -0.2 to 0.2; e.g. 0.75 gives 0.1.
        viewPosition.angle = (2 * waveFactor.get() - 1) * 0.2;
    }


    private void movePulse() {
        if (!pulsingEnabled) return;

        pulseFactor.move();
        if (pulseFactor.get() == 0 && !pulseFactor.isInAppearState()) {
            pulseFactor.appear(0, 0.15);
        }

        if (pulseFactor.get() == 1 && !pulseFactor.isInDestroyState()) {
            pulseFactor.destroy(0, 0.15);
        }

        // Rebuilt from the cell size every tick, so cell must already be set; at full pulse the
        // radius is 0.575 of the cell size instead of 0.5.
        viewPosition.radius = 0.5f * (1 + 0.15f * pulseFactor.get()) * cell.getSize();
    }


    public void onSpawned() {
        if (type == InteractiveObjectType.evidence) {
            // Evidence picks one of three looks and a tilt of up to 0.1 pi either way from the
            // predictable generator.
            visualDiversityIndex = YioGdxGame.predictableRandom.nextInt(3);
            viewPosition.angle = (YioGdxGame.predictableRandom.nextDouble() * 2 - 1) * 0.1 * Math.PI;
        }
    }


    public void onClicked() {
        select();
    }


    public boolean isSelectable() {
        // Suitcases, evidence and boxes can be selected; every other type, including exit points,
        // falls to default and cannot.
        switch (type) {
            default:
                return false;
            case fake_suitcase:
            case real_suitcase:
            case evidence:
            case box:
                return true;
        }
    }


    public boolean isScoutable() {
        // Same set as isSelectable, minus evidence.
        switch (type) {
            default:
                return false;
            case fake_suitcase:
            case real_suitcase:
            case box:
                return true;
        }
    }


    @Override
    public void moveVisually() {
        moveRotate();
        moveSelection();
        moveDeathFactor();
    }


    private void moveDeathFactor() {
        deathFactor.move();
        if (deathFactor.get() == 0) return;

        viewPosition.radius *= 1 + 0.3 * deathFactor.get();
    }


    public void kill() {
        deathFactor.appear(1, 2);
    }


    public boolean isNot(InteractiveObjectType type) {
        return this.type != type;
    }


    private void moveRotate() {
        if (!rotationEnabled) return;
        SpeedManager speedManager = interactiveObjectsManager.objectsLayer.gameController.speedManager;
        // Rotation scales with game speed, turning by 0.01 per unit of speed each frame.
        viewPosition.angle -= 0.01 * speedManager.getSpeed();
    }


    public boolean isCurrentVisible() {
        // An object with no cell, as after reset, counts as not visible.
        if (cell == null) return false;

        return interactiveObjectsManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    public void setCell(Cell cell) {
        this.cell = cell;
        viewPosition.center.setBy(cell.center);
        // The view circle fills the cell: its radius is half the cell size.
        viewPosition.setRadius(cell.getSize() / 2f);
    }


    public void setType(InteractiveObjectType type) {
        this.type = type;

        // For suitcases and boxes, onTypeSet runs moveActually, whose pulse reads cell, so setCell
        // must come first.
        onTypeSet();
    }


    public void applyAction() {
        ObjectsLayer objectsLayer = interactiveObjectsManager.objectsLayer;

        switch (type) {
            case real_suitcase:
                SoundManager.playSound(SoundType.score);
                objectsLayer.suitcaseHintsManager.realSuitcaseDefused = true;
                objectsLayer.smokeManager.applySmokeExplosion(viewPosition.center);
                break;
            case fake_suitcase:
                objectsLayer.particlesManager.spawnExplosion(viewPosition.center, 4);
                SoundManager.playSound(SoundType.explosion);
                // Units within 2.2 cell sizes of the suitcase are killed.
                objectsLayer.unitsManager.killUnitsByExplosion(viewPosition.center, 2.2 * objectsLayer.cellField.cellSize);
                kill();
                break;
            case evidence:
                SoundManager.playSound(SoundType.score);
                objectsLayer.goalManager.investigationManager.onEvidenceCollected(this);
                kill();
                break;
            case box:
                applyBoxAction();
                break;
        }
    }


    private void applyBoxAction() {
        // A box that is already dying was opened before, so its contents spawn only once.
        if (deathFactor.isInAppearState()) return;

        kill();

        ObjectsLayer objectsLayer = interactiveObjectsManager.objectsLayer;
        PickableObjectsManager pickableObjectsManager = objectsLayer.pickableObjectsManager;

        GrenadeType grenadeType;
        UnitType unitType;
        for (BoxContentType boxContentType : boxContentList) {
            // Each entry is tried as a grenade first, then as a unit type, and only if both
            // conversions give null is it checked for a scout; any other entry spawns nothing.
            grenadeType = GameTypesConverter.convertBoxContentTypeToGrenade(boxContentType);
            if (grenadeType != null) {
                pickableObjectsManager.spawnGrenadeFromBox(cell, grenadeType);
                continue;
            }

            unitType = GameTypesConverter.convertBoxContentTypeToUnitType(boxContentType);
            if (unitType != null) {
                objectsLayer.unitsManager.spawnUnitFromBox(cell, unitType);
                continue;
            }

            switch (boxContentType) {
                default:
                    break;
                case scout:
                    pickableObjectsManager.spawnScoutFromBox(cell);
                    break;
            }
        }
    }


    public void onUnitInteracted(Unit unit) {
        readyToApply = true;
    }


    private void onTypeSet() {
        switch (type) {
            case exit_point:
                rotationEnabled = true;
                break;
            case fake_suitcase:
            case real_suitcase:
            case box:
                wavingEnabled = true;
                pulsingEnabled = true;

                // Advances pulse and wave by 0 to 499 ticks, so objects of the same type do not
                // animate in step.
                moveForRandomAmountOfTicks();
                break;
            case evidence:
                pulsingEnabled = true;
                break;
        }
    }


    public void moveForRandomAmountOfTicks() {
        int ticks = YioGdxGame.random.nextInt(500);
        for (int i = 0; i < ticks; i++) {
            moveActually();
        }
    }


    public void setVisualDiversityIndex(int visualDiversityIndex) {
        this.visualDiversityIndex = visualDiversityIndex;
    }


    public boolean isRotationEnabled() {
        return rotationEnabled;
    }


    public void decodeArgument(String strCode) {
        boxContentList.clear();
        // Strings shorter than two characters leave the list empty; a name not in BoxContentType
        // makes valueOf throw IllegalArgumentException.
        if (strCode.length() < 2) return;

        BoxContentType boxContentType;
        // Matches the format of encodeArgument, where each entry is followed by '>', e.g.
        // "scout>scout>" gives two scouts; empty pieces are skipped.
        String[] split = strCode.split(">");
        for (String strCase : split) {
            if (strCase.length() == 0) continue;
            boxContentType = BoxContentType.valueOf(strCase);
            boxContentList.add(boxContentType);
        }
    }


    private String encodeArgument() {
        StringBuilder builder = new StringBuilder();
        for (BoxContentType boxContentType : boxContentList) {
            builder.append(boxContentType);
            builder.append(">");
        }
        return builder.toString();
    }


    @Override
    public String saveToString() {
        switch (type) {
            default:
                // Writes the type and cell coordinates separated by spaces, e.g. "box 3 5 scout>"
                // for a box at (3, 5) holding one scout.
                return type + " " + cell.x + " " + cell.y;
            case box:
                return type + " " + cell.x + " " + cell.y + " " + encodeArgument();
        }
    }


    @Override
    public String toString() {
        return "[Object: " + type + " " + cell + "]";
    }
}
