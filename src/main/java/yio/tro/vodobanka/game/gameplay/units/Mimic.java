/*
 * A peaceful, immortal unit that walks on four animated paws and can disguise itself as furniture.
 * Each moveActually tick advances the base unit, then the paws, then shows or hides the paws when
 * walking starts or stops, and then moves the repeat that calls applyPawsJump. Two ray casters
 * report through shared fields: casterFindAllowedFurniture writes searchResult and casterFindSwat
 * sets swatDetected, so each search clears its field before casting. turnIntoFurniture picks the
 * first allowed type seen within 3 cells, or else a random one, plus a random facing from 0 to 3.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class Mimic extends Unit{

    public ArrayList<MiPaw> paws;
    boolean leftSide; // helps to determine which paw to jump
    private boolean targetPawVisibility; // which way paws are going in current growing cycle
    RepeatYio<Mimic> repeatPawsJump;
    public int direction;
    /**
     * Scratch point reused for both paw targets in applyPawsJump, so no point is allocated per
     * jump.
     */
    PointYio tempPoint;
    public FurnitureType furnitureType;
    /**
     * The 24 furniture types a mimic may copy; both the ray search and the random fallback draw
     * only from this list.
     */
    private FurnitureType[] allowedTypes;
    /**
     * Starts true and is set true again by doRunAway; nothing in this class clears it.
     */
    public boolean readyForTransformation = true;
    RayCaster casterFindAllowedFurniture;
    FurnitureType searchResult; // this is needed for caster to report about its job
    RayCaster casterFindSwat;
    public boolean swatDetected; // mimic runs away only from swat, not villains

    public Mimic(UnitsManager unitsManager) {
        super(unitsManager);
        setTask(TasksFactory.getInstance().createTask(TaskType.be_mimic));
        // True means the next walking change to react to is the start of walking, when the paws
        // are shown.
        targetPawVisibility = true;
        tempPoint = new PointYio();
        initPaws();
        initAllowedTypes();
        initRayCaster();
        initMimicRepeats();
    }


    private void initMimicRepeats() {
        // Moved once per moveActually; the 8 sets how often it calls applyPawsJump.
        repeatPawsJump = new RepeatYio<Mimic>(this, 8) {
            @Override
            public void performAction() {
                parent.applyPawsJump();
            }
        };
    }


    private void initPaws() {
        paws = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            paws.add(new MiPaw(this));
        }
    }


    private void initRayCaster() {
        casterFindAllowedFurniture = new RayCaster(getObjectsLayer()) {
            @Override
            public void applyCell(Cell cell) {
                // Only the first allowed furniture the rays reach is kept; later hits are ignored
                // until findNearbyAllowedFurniture clears searchResult.
                if (searchResult != null) return;
                if (!cell.hasFurniture()) return;
                FurnitureType type = cell.furnitureEntity.type;
                if (!isFurnitureTypeAllowed(type)) return;
                searchResult = type;
            }
        };
        casterFindSwat = new RayCaster(getObjectsLayer()) {
            @Override
            public void applyCell(Cell cell) {
                // Once a swat unit is seen, the rest of the cast does nothing; inactive cells are
                // never checked for units.
                if (swatDetected) return;
                if (!cell.active) return;
                if (!cell.hasUnits()) return;
                if (!cell.hasUnitsOfThisType(UnitType.swat)) return;
                swatDetected = true;
            }
        };
    }


    private void initAllowedTypes() {
        allowedTypes = new FurnitureType[]{
                FurnitureType.desk_1,
                FurnitureType.desk_4,
                FurnitureType.armchair_1,
                FurnitureType.armchair_5,
                FurnitureType.toilet_1,
                FurnitureType.toilet_2,
                FurnitureType.chair_1,
                FurnitureType.chair_2,
                FurnitureType.desk_comp_1,
                FurnitureType.stove_1,
                FurnitureType.fridge_1,
                FurnitureType.plant_1,
                FurnitureType.bush_1,
                FurnitureType.box_2,
                FurnitureType.box_3,
                FurnitureType.plant_3,
                FurnitureType.plant_4,
                FurnitureType.plant_5,
                FurnitureType.plant_6,
                FurnitureType.plant_7,
                FurnitureType.training_apparatus_1,
                FurnitureType.training_apparatus_3,
                FurnitureType.sofa_2,
                FurnitureType.sofa_6,
        };
    }


    @Override
    public void moveActually() {
        super.moveActually();
        movePaws();
        checkToApplyTargetPawVisibility();
        repeatPawsJump.move();
    }


    /**
     * Alternates between paws 0 and 1 (side angle PI/4) and paws 2 and 3 (3PI/4). Each target
     * starts 14 times currentSpeedLimit ahead of the center along targetAngle, then moves 0.65
     * radius sideways. The pair's second paw goes to the opposite side (angle + PI). With
     * targetAngle 0 on a left turn, paw 0 lands ahead at 45 degrees and paw 1 ahead at 225
     * degrees, so the pair forms a diagonal.
     */
    void applyPawsJump() {
        MiPaw miPaw1, miPaw2;
        double angle;
        if (leftSide) {
            miPaw1 = paws.get(0);
            miPaw2 = paws.get(1);
            angle = Math.PI / 4;
        } else {
            miPaw1 = paws.get(2);
            miPaw2 = paws.get(3);
            angle = 3 * Math.PI / 4;
        }
        leftSide = !leftSide;
        tempPoint.setBy(viewPosition.center);
        tempPoint.relocateRadial(14 * walkingComponent.currentSpeedLimit, walkingComponent.targetAngle);
        tempPoint.relocateRadial(0.65 * viewPosition.radius, walkingComponent.targetAngle + angle);
        miPaw1.jumpTo(tempPoint);

        tempPoint.setBy(viewPosition.center);
        tempPoint.relocateRadial(14 * walkingComponent.currentSpeedLimit, walkingComponent.targetAngle);
        tempPoint.relocateRadial(0.65 * viewPosition.radius, walkingComponent.targetAngle + angle + Math.PI);
        miPaw2.jumpTo(tempPoint);
    }


    private void checkToApplyTargetPawVisibility() {
        // targetPawVisibility holds the next change to apply. It acts once when walking starts
        // (true while walking) to show the paws, and once when walking stops to hide them, then
        // flips; between those moments nothing happens.
        if (targetPawVisibility != isWalking()) return;
        if (targetPawVisibility) {
            showPaws();
        } else {
            hidePaws();
        }
        targetPawVisibility = !targetPawVisibility;
    }


    private void movePaws() {
        for (MiPaw miPaw : paws) {
            miPaw.move();
        }
    }


    void showPaws() {
        // A countdown of 1 brings the next paw jump forward, so the paws start stepping soon after
        // they appear.
        repeatPawsJump.setCountDown(1);
        double angle = Math.PI / 4;
        for (MiPaw miPaw : paws) {
            // Paws are placed on the body edge at 45, 135, 225 and 315 degrees. View and previous
            // positions are snapped to the target so the paws appear there instead of sliding from
            // an old spot.
            miPaw.targetPosition.setBy(viewPosition.center);
            miPaw.targetPosition.relocateRadial(viewPosition.radius, angle);
            miPaw.viewPosition.setBy(miPaw.targetPosition);
            miPaw.previousPosition.setBy(miPaw.targetPosition);
            miPaw.appearFactor.appear(3, 2);
            miPaw.movementFactor.reset();
            angle += Math.PI / 2;
        }
    }


    void hidePaws() {
        for (MiPaw miPaw : paws) {
            miPaw.appearFactor.destroy(3, 2);
        }
    }


    public void doRunAway() {
        // Marked ready even when no escape cell is found, in which case the mimic stays where it
        // is.
        readyForTransformation = true;
        Cell cellToRunAway = getCellToRunAway();
        if (cellToRunAway == null) return;
        goTo(cellToRunAway);
    }


    Cell getCellToRunAway() {
        // In an unreachable cell inside a room, the mimic picks any active cell of that room
        // instead of searching the whole field.
        if (!currentCell.reachable && currentCell.room != null) {
            return currentCell.room.getRandomActiveCell();
        }

        Cell cell = null;
        // Up to 12 random reachable cells are tried, skipping ones next to a door or in the
        // current room. If all 12 are rejected, the last one tried is still returned; null comes
        // back only when the field yields no cell.
        int n = 12;
        while (n > 0) {
            n--;
            cell = getObjectsLayer().cellField.getRandomReachableCell();
            if (cell == null) return null;
            if (cell.hasDoorNearby()) continue;
            if (cell.room == currentCell.room) continue;
            break;
        }

        return cell;
    }


    public void updateSwatPresence() {
        swatDetected = false;
        // Searches a radius of 6 cells. swatDetected is cleared first because the caster only ever
        // sets it to true.
        casterFindSwat.castRays(position.center, 6 * getObjectsLayer().cellField.cellSize);
    }


    public void turnIntoFurniture() {
        setFurnitureType(findNearbyAllowedFurniture());
        setDirection(YioGdxGame.random.nextInt(4));
    }


    FurnitureType findNearbyAllowedFurniture() {
        // Cleared so that a result from an earlier search cannot leak in; the rays reach 3 cells.
        searchResult = null;
        casterFindAllowedFurniture.castRays(position.center, 3 * getObjectsLayer().cellField.cellSize);
        if (searchResult != null) return searchResult;
        return getRandomAllowedFurnitureType();
    }


    FurnitureType getRandomAllowedFurnitureType() {
        int index = YioGdxGame.random.nextInt(allowedTypes.length);
        return allowedTypes[index];
    }


    boolean isFurnitureTypeAllowed(FurnitureType furnitureType) {
        for (int i = 0; i < allowedTypes.length; i++) {
            if (allowedTypes[i] == furnitureType) return true;
        }
        return false;
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return WeaponType.fist;
    }


    @Override
    public float getMaxSpeed() {
        // Scaled by cell size, so the speed is always 0.08 cell per tick, for example 4 when a
        // cell is 50.
        return 0.08f * getObjectsLayer().cellField.cellSize;
    }


    @Override
    public float getRadius() {
        return 0.505f * getObjectsLayer().cellField.cellSize;
    }


    @Override
    public boolean isClosingDoorsBehind() {
        return true;
    }


    @Override
    public boolean isPeaceful() {
        return true;
    }


    @Override
    public boolean isDangerous() {
        return false;
    }


    @Override
    public boolean hasArms() {
        return false;
    }


    @Override
    public boolean canBeStunned() {
        return false;
    }


    @Override
    public boolean canBePacified() {
        return false;
    }


    @Override
    public boolean canBeArrested() {
        return false;
    }


    @Override
    public boolean isMortal() {
        return false;
    }


    public void setFurnitureType(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
    }


    @Override
    protected void onTypeSet() {

    }


    @Override
    public void lookAt(PointYio pointYio) {
        // mimic never turns to look at anything
    }


    @Override
    public void lookAtClosestDoor() {
        // mimic never turns towards doors
    }


    /**
     * Stores the 0 to 3 index used by turnIntoFurniture and turns the unit to the matching angle
     * from Direction.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        setAngle(Direction.getAngle(direction));
    }
}
