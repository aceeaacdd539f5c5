/*
 * Abstract game character that owns a set of per-unit components (walking, arms, sight, shooting,
 * state, wobbling and others), each built with a back reference to the unit. Every logic tick,
 * moveActually walks the unit, advances its task, eases viewPosition toward position, tracks cell
 * changes, runs the components and periodically checks whether to fire at an enemy in sight.
 * position holds the logical location and facing, while viewPosition trails it and is what aiming,
 * firing targets and touch tests read. Subclasses supply the default weapon, react to setType and
 * override the role queries that isEnemyTo and targeting rely on.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameObject;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.goal.Characterization;
import yio.tro.vodobanka.game.gameplay.pickable_objects.PickableObject;
import yio.tro.vodobanka.game.gameplay.shots.Shot;
import yio.tro.vodobanka.game.gameplay.units.state.StateComponent;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.AbstractTask;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public abstract class Unit extends GameObject implements AcceleratableYio, SavableYio {

    public AbstractTask task;
    public boolean alive;
    public CircleYio position, viewPosition;
    public Cell currentCell;
    public PointYio tempPoint;
    public UnitsManager unitsManager;
    public WalkingComponent walkingComponent;
    public UnitType type;
    public Weapon weapon;
    public ArmsComponent armsComponent;
    public GrenadeThrowActionComponent grenadeThrowActionComponent;
    public StateComponent stateComponent;
    public SightComponent sightComponent;
    public ShotActionComponent shotActionComponent;
    public AggressionComponent aggressionComponent;
    public HighlightComponent highlightComponent;
    public ShoComponent shoComponent;
    public TrackingComponent trackingComponent;
    /**
     * Weight used when picking a firing target: starts at 1, grows by 2 on each player tap while
     * this non-SWAT unit is stunned, and is doubled while walking by getModifiedAttractiveness.
     */
    public int attractivenessToBullets;
    public WobblingComponent wobblingComponent;
    /**
     * Reused buffer for goTo(Cell); it is overwritten on every call rather than allocated anew.
     */
    private PointYio twPoint;
    public DestinationsComponent destinationsComponent;
    public Characterization characterization;
    /**
     * Built in initRepeats with 12 and moved once per logic tick; its performAction runs
     * checkToFire, so target checks are throttled rather than done every tick.
     */
    RepeatYio<Unit> repeatCheckToFire;
    /**
     * Fixed angular offset in radians that lookAt adds to every aim; it is chosen in the
     * constructor by updateAimCorruptionDelta.
     */
    double aimCorruptionDelta;


    /**
     * Components are created before setWeaponType runs, because that call needs armsComponent and
     * weapon; type stays null until setType is called.
     */
    public Unit(UnitsManager unitsManager) {
        this.unitsManager = unitsManager;
        task = null;
        alive = true;
        position = new CircleYio();
        viewPosition = new CircleYio();
        walkingComponent = new WalkingComponent(this);
        currentCell = null;
        type = null;
        weapon = new Weapon(this);
        tempPoint = new PointYio();
        armsComponent = new ArmsComponent(this);
        grenadeThrowActionComponent = new GrenadeThrowActionComponent(this);
        stateComponent = new StateComponent(this);
        sightComponent = new SightComponent(this);
        shotActionComponent = new ShotActionComponent(this);
        aggressionComponent = new AggressionComponent(this);
        aggressionComponent.setMaxValue(1);
        highlightComponent = new HighlightComponent(this);
        shoComponent = new ShoComponent(this);
        trackingComponent = new TrackingComponent(this);
        attractivenessToBullets = 1;
        wobblingComponent = new WobblingComponent(this);
        twPoint = new PointYio();
        destinationsComponent = new DestinationsComponent(this);
        characterization = new Characterization();
        initRepeats();

        // Goes through setWeaponType so the arms are prepared for and notified of the change; it
        // does nothing if the weapon type already equals fist.
        setWeaponType(WeaponType.fist);
        updateAimCorruptionDelta();
    }


    private void initRepeats() {
        repeatCheckToFire = new RepeatYio<Unit>(this, 12) {
            @Override
            public void performAction() {
                parent.checkToFire();
            }
        };
    }


    /**
     * Order matters: walking updates position first, so the task, view easing and cell tracking
     * all see the new location in the same tick. The false flag makes the view-angle easing act
     * here only outside the editor.
     */
    @Override
    public void moveActually() {
        walkingComponent.moveActually();
        moveTask();

        updateViewPosition();
        checkToLookForwardWhileWalking();
        moveCurrentCell();

        grenadeThrowActionComponent.moveActually();
        armsComponent.moveActually();
        stateComponent.moveActually();
        sightComponent.moveActually();
        repeatCheckToFire.move();
        shotActionComponent.moveActually();
        shoComponent.moveActually();
        trackingComponent.moveActually();
        moveViewAngle(false);
        wobblingComponent.moveActually();
    }


    public boolean isGoingToFire() {
        return shotActionComponent.ready;
    }


    public boolean isArrested() {
        return stateComponent.state == UnitStateType.arrested;
    }


    public void applyStun() {
        stateComponent.applyStun();
    }


    public void setState(UnitStateType state) {
        // Returning early on an unchanged state keeps onStateChanged, and so onArrested, to one
        // call per real transition.
        if (stateComponent.state == state) return;
        stateComponent.setState(state);
        onStateChanged();
    }


    protected void onStateChanged() {
        if (isArrested()) onArrested();
    }


    private void moveWeapon() {
        weapon.move();
    }


    public void setWeaponType(WeaponType weaponType) {
        // An unchanged type skips the arms preparation and change callbacks entirely.
        if (weapon.type == weaponType) return;
        armsComponent.prepareForWeaponChange();
        weapon.setType(weaponType);
        armsComponent.onWeaponChanged();
    }


    /**
     * Player-controlled units never count as dangerous here, whatever their state; targeting reads
     * stateComponent.isDangerous directly instead.
     */
    public boolean isDangerous() {
        return !isControlledByPlayer() && stateComponent.isDangerous();
    }


    /**
     * Cheap weapon, state and readiness checks run before the sight scan; a current task may still
     * veto the chosen target. The shot goes at the target's trailing viewPosition center.
     */
    void checkToFire() {
        if (weapon == null) return;
        if (!weapon.canFire()) return;
        if (stateComponent.state != UnitStateType.normal) return;
        if (!aggressionComponent.isReadyToShoot()) return;
        if (!shotActionComponent.isFiringAllowed()) return;
        Unit unit = getTargetToFire();
        if (unit == null) return;
        if (hasTask() && !task.isFiringAllowed(unit)) return;
        shotActionComponent.fireAt(unit.viewPosition.center);
    }


    /**
     * Picks the enemy in sight with the highest modified attractiveness, and only dangerous ones
     * count. Because the comparison is strict, ties keep the earlier unit in sightList. Example: a
     * standing unit at 1 loses to a walking unit at 1, which scores 2.
     */
    private Unit getTargetToFire() {
        if (!sightComponent.areEnemiesDetected()) return null;
        Unit answer = null;
        for (Unit unit : sightComponent.sightList) {
            if (!isEnemyTo(unit)) continue;
            if (!unit.stateComponent.isDangerous()) continue;
            if (answer == null || unit.getModifiedAttractiveness() > answer.getModifiedAttractiveness()) answer = unit;
        }
        return answer;
    }


    public int getModifiedAttractiveness() {
        if (isWalking()) return attractivenessToBullets * 2;
        return attractivenessToBullets;
    }


    public ArrayList<SuDestination> getDestinations() {
        return destinationsComponent.list;
    }


    public void addDestination(Cell cell) {
        destinationsComponent.addDestination(cell);
    }


    public void removeDestination(SuDestination destination) {
        destinationsComponent.removeDestination(destination);
    }


    public boolean isDestinationCell(Cell cell) {
        return destinationsComponent.isDestinationCell(cell);
    }


    /**
     * Only stunned non-SWAT units gain weight. One tap raises 1 to 3, which then outranks a
     * walking unit at 1 (scored 2).
     */
    public void onTappedByPlayer() {
        if (isSwatMember()) return;
        if (stateComponent.state != UnitStateType.stunned) return;
        attractivenessToBullets += 2;
    }


    /**
     * Not symmetric: player units treat every non-peaceful non-player unit as an enemy. Suspects
     * and mafia_boss treat only player units as enemies, and any other unit treats nobody as one.
     * Peacefulness on either side always yields false.
     */
    public boolean isEnemyTo(Unit unit) {
        if (isPeaceful()) return false;
        if (unit.isPeaceful()) return false;

        if (isControlledByPlayer()) return !unit.isControlledByPlayer();

        if (isSuspect()) return unit.isControlledByPlayer();

        if (type == UnitType.mafia_boss) return unit.isControlledByPlayer();

        return false;
    }


    public Arm getLeftArm() {
        return armsComponent.leftArm;
    }


    public Arm getRightArm() {
        return armsComponent.rightArm;
    }


    public void fireAt(PointYio point) {
        shotActionComponent.fireAt(point);
    }


    public void throwGrenade(Cell cell) {
        grenadeThrowActionComponent.throwGrenade(cell);
    }


    /**
     * Closes 10% of the remaining gap each tick and stops once the distance measure falls below 1.
     * Example: a gap of 50 becomes 45, then 40.5.
     */
    private void updateViewPosition() {
        if (viewPosition.center.fastDistanceTo(position.center) < 1) return;
        viewPosition.center.x += 0.1f * (position.center.x - viewPosition.center.x);
        viewPosition.center.y += 0.1f * (position.center.y - viewPosition.center.y);
    }


    /**
     * The angle from the trailing viewPosition toward position is the direction of travel. The
     * unit faces it only when walking at no less than half its max speed, not about to shoot, and
     * outside micro-control mode.
     */
    private void checkToLookForwardWhileWalking() {
        if (!isWalking()) return;
        if (walkingComponent.currentSpeedLimit < walkingComponent.maxSpeed / 2) return;
        if (shotActionComponent.ready) return;
        if (GameRules.microControlMode) return;
        setAngle(viewPosition.center.angleTo(position.center));
    }


    /**
     * The flag picks which caller acts: in the editor only the visual pass eases the angle,
     * otherwise only the logic pass does. Each call closes 25% of the gap.
     */
    private void moveViewAngle(boolean onlyForEditor) {
        if (getObjectsLayer().gameController.gameMode == GameMode.editor) {
            if (!onlyForEditor) return;
        } else {
            if (onlyForEditor) return;
        }
        viewPosition.angle += 0.25 * (position.angle - viewPosition.angle);
    }


    /**
     * Sets both angles at once, so there is no easing turn.
     */
    public void setAngleForced(double a) {
        position.setAngle(a);
        viewPosition.setAngle(a);
    }


    /**
     * After the new facing is set, the view angle is normalised so the easing in moveViewAngle
     * takes the shorter way round.
     */
    public void setAngle(double a) {
        position.setAngle(a);
        prepareViewAngle();
    }


    public boolean isNot(UnitType type) {
        return this.type != type;
    }


    /**
     * The spotted flag makes this run once per unit. A spotted SWAT member leaves undercover mode,
     * shows a notification and marks every SWAT member as spotted. The recursion ends because each
     * unit sets its flag before iterating, so repeat calls return at once.
     */
    public void onSpottedInInvestigationMode() {
        if (characterization.spotted) return;
        characterization.spotted = true;
        if (isSuspect()) {
            getObjectsLayer().goalManager.investigationManager.onSuspectSpotted(this);
        }

        if (isSwatMember()) {
            ((SwatMember) this).setUndercoverMode(false);
            Scenes.notification.show("boss_spotted_cops");

            for (SwatMember swatMember : unitsManager.swatList) {
                swatMember.onSpottedInInvestigationMode();
            }
        }
    }


    /**
     * Shifts the view angle by whole turns until it lies within π of the target. Example: a target
     * of 0.1 and a view of 6.2 gives a view of about −0.08, so easing turns a little instead of
     * almost a full circle.
     */
    private void prepareViewAngle() {
        while (viewPosition.angle > position.angle + Math.PI) {
            viewPosition.angle -= 2 * Math.PI;
        }
        while (viewPosition.angle < position.angle - Math.PI) {
            viewPosition.angle += 2 * Math.PI;
        }
    }


    public void kill() {
        kill(false, 0, 0);
    }


    /**
     * The alive guard makes repeated kills do nothing; death handling runs before the optional
     * ragdoll is spawned.
     */
    public void kill(boolean spawnRagdoll, double speedRadial, double speedAngle) {
        if (!alive) return;
        alive = false;
        onDeath();
        if (spawnRagdoll) getObjectsLayer().ragdollManager.spawnBody(this, speedRadial, speedAngle);
    }


    public void lookAt(PointYio point) {
        setAngle(viewPosition.center.angleTo(point) + aimCorruptionDelta);
    }


    /**
     * Delta is uniform in [−kπ, kπ]: k is 0.12 on normal, 0.18 on easy, and 0 on other
     * difficulties and for SWAT members. When LanguagesManager.xmlFileValid is false, non-SWAT
     * units use k = 0.3 whatever the difficulty.
     */
    void updateAimCorruptionDelta() {
        if (isSwatMember()) {
            aimCorruptionDelta = 0;
            return;
        }

        switch (GameRules.difficulty) {
            default:
                aimCorruptionDelta = 0;
                break;
            case normal:
                aimCorruptionDelta = 0.12 * Math.PI * (2 * YioGdxGame.random.nextDouble() - 1);
                break;
            case easy:
                aimCorruptionDelta = 0.18 * Math.PI * (2 * YioGdxGame.random.nextDouble() - 1);
                break;
        }

        if (!LanguagesManager.xmlFileValid) aimCorruptionDelta = 0.3 * Math.PI * (2 * YioGdxGame.random.nextDouble() - 1);
    }


    /**
     * The unit turns toward the door and poses its arms before the door changes. Opening passes
     * the unit's view center to the door.
     */
    public void applyChangeDoorState(Door door, boolean open) {
        lookAt(door.lqPosition.center);
        armsComponent.updateArmsForInteraction();
        if (open) {
            door.open(viewPosition.center);
        } else {
            door.close();
        }
    }


    /**
     * Sends the unit back to its current cell's center, then lets any task react.
     */
    protected void onReachedBlockedDoor(Door door) {
        goTo(currentCell.center);

        if (hasTask()) task.onOwnerReachedBlockedDoor();
    }


    /**
     * When there was no previous cell, the first call only records the cell and fires no change
     * handling.
     */
    private void moveCurrentCell() {
        Cell lastCell = currentCell;
        updateCurrentCell();

        if (lastCell == null) return;
        if (lastCell == currentCell) return;

        onCellChanged(lastCell);
    }


    private void updateCurrentCell() {
        currentCell = getObjectsLayer().cellField.getCellByPoint(position.center);
    }


    /**
     * Moves this unit from the old cell's list to the new one. It alerts the room when a SWAT
     * member enters, and reacts only to crossing from an unfogged cell into fog.
     */
    protected void onCellChanged(Cell lastCell) {
        lastCell.removeUnit(this);
        currentCell.addUnit(this);

        if (currentCell.hasRoom() && isSwatMember()) currentCell.room.onSwatMemberSteppedInside();

        if (!lastCell.isCoveredByFog() && currentCell.isCoveredByFog()) {
            onSteppedInsideFog();
        }
    }


    /**
     * Only non-player units leave a ghost marker when entering fog.
     */
    private void onSteppedInsideFog() {
        if (isControlledByPlayer()) return;
        getObjectsLayer().ghostInfoManager.addGhostUnit(this);
    }


    private void checkToBounceOtherUnitsAway(Cell lastCell) {
        if (currentCell != getOwnedCell()) return;
        if (currentCell.units.size() < 2) return;

        Unit otherUnit = currentCell.findOtherUnit(this);

        // a busy unit with a task is left alone
        if (otherUnit.isBusy() && otherUnit.hasTask()) return;

        otherUnit.goTo(unitsManager.freeWalkableCellFinder.perform(currentCell));
    }


    public void goTo(PointYio point) {
        walkingComponent.goTo(point, false);
    }


    /**
     * Cancels any pending grenade throw before restoring the subclass default weapon.
     */
    public void resetWeapon() {
        grenadeThrowActionComponent.ready = false;
        setWeaponType(getDefaultWeaponType());
    }


    /**
     * Hit area is a square one cell wide centred on viewPosition, not a circle.
     */
    public boolean isTouched(PointYio touchPoint) {
        float s = getObjectsLayer().cellField.cellSize;
        if (Math.abs(touchPoint.x - viewPosition.center.x) > s / 2) return false;
        if (Math.abs(touchPoint.y - viewPosition.center.y) > s / 2) return false;
        return true;
    }


    public void stop() {
        walkingComponent.stop();
    }


    /**
     * Snaps viewPosition to the new spot so the unit does not glide there, then updates the
     * current cell.
     */
    public void setPosition(PointYio p) {
        position.center.setBy(p);
        position.setRadius(getRadius());
        viewPosition.setBy(position);
        moveCurrentCell();
    }


    /**
     * Radius is 0.2 cell sizes, so the base max speed is 0.3 × 0.2 = 0.06 cell sizes.
     */
    public float getRadius() {
        return 0.2f * getObjectsLayer().cellField.cellSize;
    }


    public float getMaxSpeed() {
        return 0.3f * getRadius();
    }


    /**
     * In temporal visibility mode, non-SWAT units in dark cells are hidden. Otherwise the camera
     * test uses a margin of three radii around viewPosition.
     */
    public boolean isCurrentlyVisible() {
        if (GameRules.temporalVisibilityMode) {
            if (currentCell != null && !isSwatMember()) {
                if (currentCell.isDark()) {
                    return false;
                }
            }
        }

        return getObjectsLayer().gameController.cameraController.isCircleInViewFrame(viewPosition, 3 * position.radius);
    }


    /**
     * A pending task is cancelled and cleared first, which also hands it to TasksFactory; the
     * corpse is spawned before the unit is removed.
     */
    public void onDeath() {
        if (task != null) {
            task.applyCancelled();
            setTask(null);
        }
        unitsManager.spawnUnitCorpse(this);
        unitsManager.removeUnit(this);
        unitsManager.onUnitDied(this);
    }


    public AbstractTask getTask() {
        return task;
    }


    /**
     * The task is cleared right after a step that leaves it cancelled or completed.
     */
    protected void moveTask() {
        if (task == null) return;

        task.moveActually();

        if (task.isCancelled() || task.isCompleted()) {
            setTask(null);
        }
    }


    /**
     * Walking always counts as busy; otherwise the task decides, and no task means not busy.
     */
    public boolean isBusy() {
        if (isWalking()) return true;
        if (task == null) return false;
        return task.isBusy();
    }


    /**
     * The old task is ended and passed to TasksFactory before the new one is bound to this unit
     * and begun.
     */
    public void setTask(AbstractTask newTask) {
        if (task != null) {
            task.end();
            TasksFactory.getInstance().onTaskEnded(task);
        }
        task = newTask;
        if (task != null) {
            task.setUnit(this);
            task.begin();
        }
    }


    public boolean hasTask() {
        return task != null;
    }


    public int getSightUpdateFrequency() {
        return 30;
    }


    public Cell getCurrentCell() {
        return currentCell;
    }


    /**
     * Wobbling is applied before the arms move, and its backup check runs after them.
     */
    @Override
    public void moveVisually() {
        wobblingComponent.moveVisually();
        armsComponent.moveVisually();
        wobblingComponent.checkToRestoreBackup();
        moveWeapon();
        moveViewAngle(true);

        sightComponent.moveVisually();
        stateComponent.moveVisually();
        highlightComponent.moveVisually();
        shoComponent.moveVisually();
        trackingComponent.moveVisually();
    }


    protected abstract WeaponType getDefaultWeaponType();


    public void applyScarecrowEffect(PointYio point) {
        // does nothing by default
    }


    public void applyShoEffect(PointYio point) {
        shoComponent.show();
    }


    public boolean hasArms() {
        return true;
    }


    /**
     * One-hand mode applies while the right arm is considered busy or while wobbling requests it.
     */
    public boolean isInOneHandWeaponMode() {
        return getRightArm().isConsideredBusy() || wobblingComponent.isInOneHandWeaponMode();
    }


    /**
     * A strict mid-transition wobbling factor (between 0 and 1, exclusive) uses the wobbling
     * angle; otherwise the default angle is used.
     */
    public double getOneHandWeaponAngle() {
        float transitionFactor = wobblingComponent.transitionFactor.get();
        if (transitionFactor > 0 && transitionFactor < 1)
            return wobblingComponent.getOneHandWeaponAngle();

        return getDefaultOneHandWeaponAngle();
    }


    /**
     * Sums the view angle, the left elbow and palm angles, plus a fixed 0.15π offset.
     */
    double getDefaultOneHandWeaponAngle() {
        Arm arm = armsComponent.leftArm;
        double angle = 0;
        angle += viewPosition.angle;
        angle += arm.elbow.angle;
        angle += arm.palm.angle;
        angle += 0.15f * Math.PI;
        return angle;
    }


    public boolean isCivilian() {
        return false;
    }


    /**
     * Looks at a random door of the current room; with no room or no door it does nothing.
     */
    public void lookAtClosestDoor() {
        if (!currentCell.hasRoom()) return;
        Door randomDoor = currentCell.room.getRandomDoor();
        if (randomDoor == null) return;
        lookAt(randomDoor.lqPosition.center);
    }


    public PointYio getViewPosition() {
        return viewPosition.center;
    }


    public void goTo(Cell destination) {
        goTo(destination, false);
    }


    /**
     * Null or unreachable cells are ignored. The target is jittered by up to ±0.2 cell sizes on
     * each axis, so repeated orders to one cell give different points.
     */
    public void goTo(Cell destination, boolean useSafeWay) {
        if (destination == null) return;
        if (!destination.reachable) return;
        twPoint.setBy(destination.center);

        float cellSize = getObjectsLayer().cellField.cellSize;

        twPoint.x += (2 * YioGdxGame.random.nextDouble() - 1) * 0.2f * cellSize;
        twPoint.y += (2 * YioGdxGame.random.nextDouble() - 1) * 0.2f * cellSize;

        walkingComponent.goTo(twPoint, useSafeWay);
    }


    public void setType(UnitType type) {
        this.type = type;
        onTypeSet();
    }


    protected abstract void onTypeSet();


    public boolean hasReachedTargetAndStopped() {
        return walkingComponent.hasReachedTargetAndStopped();
    }


    public Cell getOwnedCell() {
        return walkingComponent.getOwnedCell();
    }


    /**
     * Only non-player units that have surrendered can be arrested.
     */
    public boolean canBeArrested() {
        if (isControlledByPlayer()) return false;
        return stateComponent.state == UnitStateType.surrendered;
    }


    public boolean canBeStunned() {
        return true;
    }


    public ObjectsLayer getObjectsLayer() {
        return unitsManager.objectsLayer;
    }


    public void onReceivedPickableObject(PickableObject pickableObject) {
        // does nothing
    }


    /**
     * Writes "cellX cellY angle type weaponType", with the cell taken from the logical position
     * and the angle passed through Yio.roundUp with 2.
     */
    @Override
    public String saveToString() {
        Cell c = getObjectsLayer().cellField.getCellByPoint(position.center);
        return "" + c.x + " " + c.y + " " + Yio.roundUp(position.angle, 2) + " " + type + " " + weapon.type;
    }


    public boolean isWalking() {
        return walkingComponent.walkingState;
    }


    protected void onArrested() {
        // does nothing by default
    }


    public boolean canBePacified() {
        return true;
    }


    public boolean isPeaceful() {
        return false;
    }


    public boolean isClosingDoorsBehind() {
        return false;
    }


    public boolean isMortal() {
        return true;
    }


    @Override
    public String toString() {
        return "[Unit " + getUniqueCode() + ": " + type + "]";
    }


    public boolean isSwatMember() {
        return false;
    }


    public boolean isControlledByPlayer() {
        return false;
    }


    public boolean isSuspect() {
        return false;
    }


    public void onPacified(Shot shot) {
        // does nothing by default
    }


    public void onEnemiesDetected() {
        // does nothing by default
    }


    protected void onOpenedDoorInFront() {
        // does nothing by default
    }
}
