/*
 * Keeps every unit on the level plus a separate list of SWAT members, and drives their per-frame
 * movement, spawning, removal, collisions and grenade effects. In this class, addUnit and
 * removeUnit are the paths that keep units, swatList, each cell's unit list and the selection
 * panel in step, so the other methods create or delete units only through them. Random setup runs
 * randomizeAllUnits; onEndCreation then swaps spies for SWAT, selects the team and hands out
 * walk-around tasks; the game loop calls moveActually and moveVisually. Several methods reuse
 * tempCellList and tempUnitList as scratch buffers, filling and reading them within a single call.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.RcCellFilter;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.storm.StormCellHint;
import yio.tro.vodobanka.game.gameplay.units.positioning.CaptureRoomManager;
import yio.tro.vodobanka.game.gameplay.units.positioning.FreeWalkableCellFinder;
import yio.tro.vodobanka.game.gameplay.units.positioning.TeamPositionManager;
import yio.tro.vodobanka.game.gameplay.units.tasks.AbstractTask;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskThrowGrenadeIntoRoom;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.menu.elements.gameplay.SwatSelectionElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class UnitsManager implements IGameplayManager{

    /**
     * Owner layer that gives access to the cell field, smoke, storm, particle, room and
     * interactive-object managers, and the game controller.
     */
    public ObjectsLayer objectsLayer;
    /**
     * Scratch set of cells filled by the ray caster's applyCell without duplicates; each radius
     * query and each scarecrow or mask effect clears it first.
     */
    ArrayList<Cell> tempCellList;
    /**
     * Scratch list of units gathered by window selection and by the scarecrow and mask effects.
     */
    private ArrayList<Unit> tempUnitList;
    /**
     * Every unit on the level, in insertion order; collision checks, random picks and
     * findUnitByCell depend on this order.
     */
    public ArrayList<Unit> units;
    /**
     * SWAT members in the order they were added; updateSwatColors colours by index, and
     * makeAllSuspectsChaseSpies and applyMaskEffect rely on the first entry.
     */
    public ArrayList<SwatMember> swatList;
    public CaptureRoomManager captureRoomManager;
    public TeamPositionManager teamPositionManager;
    public FreeWalkableCellFinder freeWalkableCellFinder;
    /**
     * Built in initRepeats with period 10 and advanced once per moveActually, so collision checks
     * are not run directly on every tick.
     */
    RepeatYio<UnitsManager> repeatCheckUnitCollisions;
    /**
     * Shared scratch point used by spawnUnitFromBox and getDistanceToRoom; it holds nothing
     * between calls.
     */
    PointYio tempPoint;
    /**
     * Reused both for the average SWAT position and, during random setup, for the average position
     * of all active cells.
     */
    private PointYio geometricalSwatCenter;
    /**
     * Cell filter that lets rays pass only through cells without smoke.
     */
    public RcCellFilter cfSmokeBlock;
    /**
     * Ray caster whose hits all land in tempCellList.
     */
    RayCaster rayCaster;
    public ArrestQueueManager arrestQueueManager;
    /**
     * True when at least one mimic exists; recomputed at the end of creation only.
     */
    public boolean hasMimics;


    public UnitsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        units = new ArrayList<>();
        teamPositionManager = new TeamPositionManager(this);
        geometricalSwatCenter = new PointYio();
        captureRoomManager = new CaptureRoomManager(this);
        freeWalkableCellFinder = new FreeWalkableCellFinder(this);
        tempCellList = new ArrayList<>();
        swatList = new ArrayList<>();
        tempPoint = new PointYio();
        arrestQueueManager = new ArrestQueueManager(this);
        tempUnitList = new ArrayList<>();

        // The filter and ray caster are anonymous subclasses that read objectsLayer and
        // tempCellList only when invoked, so building them after the fields are set is enough.
        initCfSmokeBlock();
        initRayCaster();
        initRepeats();
    }


    private void initCfSmokeBlock() {
        cfSmokeBlock = new RcCellFilter() {
            @Override
            public boolean isCellValidForPropagation(Cell cell) {
                return !objectsLayer.smokeManager.isSmokeCell(cell);
            }
        };
    }


    private void initRepeats() {
        repeatCheckUnitCollisions = new RepeatYio<UnitsManager>(this, 10) {
            @Override
            public void performAction() {
                parent.checkForUnitCollisions();
            }
        };
    }


    /**
     * For each selected SWAT member whose task is throwing a grenade into a room, kills the storm
     * cell hint registered for that grenade type and target cell. Members with no task, another
     * task, or no matching hint are skipped.
     */
    public void onWalkCommandGiven() {
        for (SwatMember swatMember : swatList) {
            if (!swatMember.isCurrentlySelected()) continue;
            if (!swatMember.hasTask()) continue;
            AbstractTask task = swatMember.getTask();
            if (task.getType() != TaskType.throw_grenade_into_room) continue;
            TaskThrowGrenadeIntoRoom taskThrowGrenadeIntoRoom = (TaskThrowGrenadeIntoRoom) task;
            Cell targetCell = taskThrowGrenadeIntoRoom.targetCell;
            GrenadeType targetGrenadeType = taskThrowGrenadeIntoRoom.grenadeType;
            StormCellHint stormCellHint = objectsLayer.stormManager.getCellHint(targetGrenadeType, targetCell);
            if (stormCellHint == null) continue;
            stormCellHint.kill();
        }
    }


    /**
     * Collects the units in the rooms on both sides of the window, and the SWAT member closest to
     * the window centre turns to look at it. Does nothing in micro-control mode, or when no SWAT
     * member is found in those rooms.
     */
    public void onWindowSelected(Window window) {
        if (GameRules.microControlMode) return;

        tempUnitList.clear();
        populateTempListByRoom(window.cell);
        populateTempListByRoom(window.adjacentCell);

        if (tempUnitList.size() == 0) return;

        Unit lookingUnit = findClosestUnitInTempList(window.lqPosition.center, UnitType.swat);

        if (lookingUnit == null) return;

        lookingUnit.lookAt(window.lqPosition.center);
    }


    /**
     * Returns true for an empty swatList, since no member fails the check.
     */
    public boolean areAllSwatMembersInUndercoverMode() {
        for (SwatMember swatMember : swatList) {
            if (!swatMember.undercoverMode) return false;
        }
        return true;
    }


    /**
     * Linear scan that takes the first matching unit as the current best and replaces it only on a
     * strictly smaller distance, so ties keep the earlier unit. A null unitType matches every
     * unit; returns null if nothing matches.
     */
    private Unit findClosestUnitInTempList(PointYio center, UnitType unitType) {
        Unit closestUnit = null;
        double minD = 0;

        for (Unit unit : tempUnitList) {
            if (unitType != null) {
                if (unit.type != unitType) continue;
            }

            double d = center.distanceTo(unit.viewPosition.center);

            if (closestUnit != null) {
                if (!(d < minD)) continue;
            }

            closestUnit = unit;
            minD = d;
        }

        return closestUnit;
    }


    /**
     * A null cell, or a cell outside any room, adds nothing; the contains check stops units from
     * being added twice when both window sides share a room.
     */
    private void populateTempListByRoom(Cell cell) {
        if (cell == null) return;
        Room room = cell.room;
        if (room == null) return;
        for (Cell c : room.cells) {
            if (!c.hasUnits()) continue;
            for (Unit unit : c.units) {
                if (tempUnitList.contains(unit)) continue;
                tempUnitList.add(unit);
            }
        }
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {

            @Override
            public void applyCell(Cell cell) {
                // Several rays can cross the same cell, so the contains check keeps each cell
                // once; the check is linear, so cost grows with the list.
                if (tempCellList.contains(cell)) return;
                tempCellList.add(cell);
            }
        };
    }


    @Override
    public void moveActually() {
        // In the editor, units, collision checks and the arrest queue are frozen. Otherwise units
        // move first, then the periodic collision check sees their new cells.
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        moveUnitsActually();
        repeatCheckUnitCollisions.move();
        arrestQueueManager.moveActually();
    }


    private void moveUnitsActually() {
        for (Unit unit : units) {
            unit.moveActually();
        }
    }


    /**
     * Unlike moveActually, runs in every game mode, so views keep updating in the editor.
     */
    @Override
    public void moveVisually() {
        moveUnitsVisually();
        arrestQueueManager.moveVisually();
    }


    private void moveUnitsVisually() {
        for (Unit unit : units) {
            unit.moveVisually();
        }
    }


    /**
     * Registers the unit in the cell under the given position. If the position falls outside the
     * field, it returns before the swatList entry and the UI notification, while the unit stays in
     * units.
     */
    private void onUnitAdded(PointYio position, Unit unit) {
        Cell cell = getCellField().getCellByPoint(position);
        if (cell == null) return;
        cell.addUnit(unit);
        if (unit.isSwatMember()) {
            swatList.add((SwatMember) unit);
        }
        notifyUiAboutUnitAddition();
    }


    private void notifyUiAboutUnitAddition() {
        Scenes.clunkySelectionPanel.onUnitAdded();
    }


    /**
     * Maps each listed type to its subclass, sets position and type, appends the unit to units,
     * then registers it with its cell, swatList and the selection panel. Example: addUnit(swat, p)
     * creates a SwatMember that also lands at the end of swatList.
     */
    public Unit addUnit(UnitType type, PointYio position) {
        Unit unit;
        switch (type) {
            default:
                unit = null;
                break;
            case swat:
                unit = new SwatMember(this);
                break;
            case suspect:
                unit = new Suspect(this);
                break;
            case civilian:
                unit = new Civilian(this);
                break;
            case vip:
                unit = new VeryImportantPerson(this);
                break;
            case spy:
                unit = new Spy(this);
                break;
            case mafia_boss:
                unit = new MafiaBoss(this);
                break;
            case mimic:
                unit = new Mimic(this);
                break;
        }
        unit.setPosition(position);
        unit.setType(type);
        units.add(unit);
        onUnitAdded(position, unit);
        return unit;
    }


    /**
     * Returns the first unit in list order whose current cell is this one, even if several units
     * share that cell.
     */
    public Unit findUnitByCell(Cell cell) {
        for (Unit unit : units) {
            if (unit.currentCell != cell) continue;
            return unit;
        }
        return null;
    }


    public boolean containsSwatAsSpies() {
        for (SwatMember swatMember : swatList) {
            if (swatMember.spyMode) return true;
        }
        return false;
    }


    /**
     * Uses the first SWAT member as the target; every suspect that is not arrested walks toward
     * it. If the level has an exit point, that order is replaced: panic mode with a null reason, a
     * cleared destination list, then either a wander route or a run to the exit, with a
     * walk-around task started at step index 2.
     */
    public void makeAllSuspectsChaseSpies() {
        if (swatList.size() == 0) return;
        SwatMember spy = swatList.get(0);
        InteractiveGameObject exitPoint = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);
        for (Unit unit : units) {
            if (unit.isNot(UnitType.suspect)) continue;
            if (unit.isArrested()) continue;
            unit.goTo(spy.position.center);
            if (exitPoint != null) {
                Suspect suspect = (Suspect) unit;
                suspect.panicComponent.applyPanicMode(null);
                suspect.destinationsComponent.clearList();
                // Draws from YioGdxGame.random, not predictableRandom; values below 0.66 give the
                // wander route about two times in three: the current cell plus four random
                // reachable cells.
                if (YioGdxGame.random.nextFloat() < 0.66) { // wander through random cells
                    suspect.addDestination(suspect.currentCell);
                    for (int i = 0; i < 4; i++) {
                        suspect.addDestination(objectsLayer.cellField.getRandomReachableCell());
                    }
                } else { // run to exit point
                    suspect.addDestination(exitPoint.cell);
                }
                suspect.setTask(TasksFactory.getInstance().createTaskSuspectWalkAround());
                suspect.getTask().setCurrentStepIndex(2);
            }
        }
    }


    public boolean containsUnit(UnitType targetType) {
        return getUnit(targetType) != null;
    }


    /**
     * First unit of the type in list order; containsUnit and getRandomUnit(type) build on it.
     */
    public Unit getUnit(UnitType targetType) {
        for (Unit unit : units) {
            if (unit.type != targetType) continue;
            return unit;
        }
        return null;
    }


    /**
     * Returns the first touched unit in list order, skipping units whose cell is under fog so
     * hidden units cannot be picked.
     */
    public Unit findTouchedUnit(PointYio touchPoint) {
        for (Unit unit : units) {
            if (!unit.isTouched(touchPoint)) continue;
            if (unit.currentCell.isCoveredByFog()) continue;
            return unit;
        }
        return null;
    }


    public boolean isCellOwned(Cell cell) {
        for (Unit unit : units) {
            if (unit.getOwnedCell() != cell) continue;
            return true;
        }
        return false;
    }


    /**
     * Iterates units rather than swatList but selects the same SWAT members; it does nothing in
     * the editor.
     */
    public void selectAllSwatMembers() {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        for (Unit unit : units) {
            if (!unit.isSwatMember()) continue;
            SwatMember swatMember = (SwatMember) unit;
            swatMember.select();
        }
    }


    public void onUndoButtonPressed() {
        System.out.println("UnitsManager.onUndoButtonPressed");
    }


    /**
     * True as soon as one player-controlled unit is walking.
     */
    public boolean areControlledByPlayerUnitsMoving() {
        for (Unit unit : units) {
            if (!unit.isControlledByPlayer()) continue;
            if (!unit.isWalking()) continue;
            return true;
        }
        return false;
    }


    /**
     * A long tap on a furniture cell opens the context menu for a walkable neighbour facing the
     * team instead of the furniture cell itself.
     */
    public void onLongTappedCell(Cell cell) {
        if (cell == null) return;
        Cell targetCell = cell;
        if (cell.hasFurniture()) {
            targetCell = getWalkableAdjacentCell(cell);
        }
        Scenes.contextMenu.create();
        Scenes.contextMenu.contextMenuElement.setSelectedObject(targetCell);
    }


    /**
     * Takes the direction from the cell toward the SWAT average position and tries that neighbour
     * first. It then tries the directions Direction.rotate gives for steps 1, -1 and 2, returning
     * the first that passes isAdjacentCellWalkable; if none pass, the original cell is returned.
     */
    public Cell getWalkableAdjacentCell(Cell cell) {
        updateGeometricalSwatCenter();
        int d = Direction.getNearestDirection(cell.center.angleTo(geometricalSwatCenter));
        if (isAdjacentCellWalkable(cell, d)) return cell.getAdjacentCell(d);
        if (isAdjacentCellWalkable(cell, Direction.rotate(d, 1))) return cell.getAdjacentCell(Direction.rotate(d, 1));
        if (isAdjacentCellWalkable(cell, Direction.rotate(d, -1))) return cell.getAdjacentCell(Direction.rotate(d, -1));
        if (isAdjacentCellWalkable(cell, Direction.rotate(d, 2))) return cell.getAdjacentCell(Direction.rotate(d, 2));
        return cell;
    }


    /**
     * A neighbour qualifies only if it exists, is active, the path from the start cell toward it
     * is clear, and no unit owns it.
     */
    private boolean isAdjacentCellWalkable(Cell startCell, int d) {
        Cell cell = startCell.getAdjacentCell(d);
        if (cell == null) return false;
        if (!cell.active) return false;
        if (!startCell.isPathClear(d)) return false;
        if (cell.isOwned()) return false;
        return true;
    }


    /**
     * Sums SWAT positions taken from units and divides by their count. Example: members at (0,0)
     * and (4,2) give (2,1).
     */
    public void updateGeometricalSwatCenter() {
        geometricalSwatCenter.reset();
        int counter = 0;
        for (Unit unit : units) {
            if (!unit.isSwatMember()) continue;
            geometricalSwatCenter.x += unit.position.center.x;
            geometricalSwatCenter.y += unit.position.center.y;
            counter++;
        }
        geometricalSwatCenter.x /= counter;
        geometricalSwatCenter.y /= counter;
    }


    /**
     * Removes from units, then from swatList, notifies the UI and detaches the unit from its cell.
     * Callers that loop over units or cell.units while removing walk backwards so indices stay
     * valid.
     */
    public void removeUnit(Unit unit) {
        units.remove(unit);
        onUnitRemoved(unit);
    }


    private void onUnitRemoved(Unit unit) {
        if (unit.isSwatMember()) {
            swatList.remove(unit);
        }
        notifyUiAboutUnitRemoval();
        Cell cell = unit.currentCell;
        if (cell == null) return;
        // Logs when the unit's cell already has an empty unit list; cell.removeUnit is still
        // called.
        if (!cell.hasUnits()) {
            System.out.println("UnitsManager.onUnitRemoved(): problem");
        }
        cell.removeUnit(unit);
    }


    private void notifyUiAboutUnitRemoval() {
        Scenes.clunkySelectionPanel.onUnitRemoved();
    }


    /**
     * Collects cells reached by rays of the given radius, then kills only units whose view
     * position lies within that radius. Each kill gets twice the unit's radius and the angle from
     * the blast centre to the unit.
     */
    public void killUnitsByExplosion(PointYio center, double radius) {
        updateTempList(center, radius);
        for (Cell cell : tempCellList) {
            if (!cell.hasUnits()) continue;
            // Walks each cell's list from the end, so an entry removed from that list during kill
            // does not shift the ones still to visit.
            for (int i = cell.units.size() - 1; i >= 0; i--) {
                Unit unit = cell.units.get(i);
                if (unit.getViewPosition().distanceTo(center) > radius) continue;
                unit.kill(true, unit.viewPosition.radius * 2, center.angleTo(unit.viewPosition.center));
            }
        }
    }


    /**
     * Uses YioGdxGame.predictableRandom; returns null only for an empty list.
     */
    public Unit getRandomUnit() {
        if (units.size() == 0) return null;

        int index = YioGdxGame.predictableRandom.nextInt(units.size());
        return units.get(index);
    }


    /**
     * Rejection sampling over all units; the getUnit check ensures at least one unit matches
     * first. Example: 20 units with 4 suspects take about 5 draws on average.
     */
    public Unit getRandomUnit(UnitType unitTypeRestriction) {
        if (getUnit(unitTypeRestriction) == null) return null;
        Unit u;
        do {
            u = getRandomUnit();
        } while (u.isNot(unitTypeRestriction));
        return u;
    }


    public int countUnitsOfCertainType(UnitType unitType) {
        int counter = 0;
        for (Unit unit : units) {
            if (unit.isNot(unitType)) continue;
            counter++;
        }
        return counter;
    }


    /**
     * Only spawns the death particle effect at the view position; the unit itself is not removed
     * here.
     */
    public void spawnUnitCorpse(Unit unit) {
        objectsLayer.particlesManager.spawnUnitDeathExplosion(unit.getViewPosition());
    }


    /**
     * Statistics record every death; only deaths judged important pause the game.
     */
    public void onUnitDied(Unit unit) {
        MatchStatistics.getInstance().onUnitDied(unit);
        if (isUnitDeathImportant(unit)) {
            onImportantUnitDied(unit);
        }
    }


    /**
     * Stops game speed, centres the camera on the body and shows a notification. It is skipped
     * when no living SWAT member remains or in the editor.
     */
    private void onImportantUnitDied(Unit unit) {
        if (countAliveSwatMembers() == 0) return;
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        objectsLayer.gameController.speedManager.setSpeed(0);
        objectsLayer.gameController.cameraController.focusOnPoint(unit.viewPosition.center);
        Scenes.notification.show("swat_member_killed");
    }


    int countAliveSwatMembers() {
        int counter = 0;
        for (SwatMember swatMember : swatList) {
            if (!swatMember.alive) continue;
            counter++;
        }
        return counter;
    }


    /**
     * Important means a SWAT member dying on expert difficulty; every other death returns false.
     */
    private boolean isUnitDeathImportant(Unit unit) {
        if (!unit.isSwatMember()) return false;
        return GameRules.difficulty == Difficulty.expert;
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }


    /**
     * Order matters: spies become SWAT members before the select-all so the replacements are
     * selected. Tasks are assigned only to units that already have destinations, and colours are
     * set once swatList is final.
     */
    @Override
    public void onEndCreation() {
        relocateSomeCiviliansRandomly();
        swapSpiesWithSwat();
        selectAllSwatMembers();
        assignTasksToEnemies();
        arrestQueueManager.onEndCreation();
        updateSwatColors();
        updateHasMimics();
    }


    /**
     * The double negation is true for mimics, so one mimic is enough to set the flag.
     */
    private void updateHasMimics() {
        hasMimics = false;

        for (Unit unit : units) {
            if (!unit.isNot(UnitType.mimic)) {
                hasMimics = true;
                break;
            }
        }
    }


    /**
     * Each spy is replaced by a SWAT member at the same point, with spy mode, the spy's facing and
     * a fixed weapon. The loop runs backwards because addUnit appends past index i, so new members
     * are never revisited; nothing happens in the editor.
     */
    private void swapSpiesWithSwat() {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        for (int i = units.size() - 1; i >= 0; i--) {
            Unit unit = units.get(i);
            if (unit.isNot(UnitType.spy)) continue;
            removeUnit(unit);
            SwatMember newUnit = (SwatMember) addUnit(UnitType.swat, unit.position.center);
            newUnit.setSpyMode(true);
            newUnit.setAngleForced(unit.viewPosition.angle);
            newUnit.setCustomWeaponType(WeaponType.yumpik);
            newUnit.moveVisually(); // hack
        }
    }


    /**
     * The first two entries of swatList are red. Example: four members give indices 0 and 1 red, 2
     * and 3 not.
     */
    private void updateSwatColors() {
        for (int i = 0; i < swatList.size(); i++) {
            SwatMember swatMember = swatList.get(i);
            swatMember.red = i < 2;
        }
    }


    /**
     * Skips a civilian when the draw exceeds 0.3, so each one moves with about a 30% chance;
     * nothing happens in the editor.
     */
    private void relocateSomeCiviliansRandomly() {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        for (Unit unit : units) {
            if (!unit.isCivilian()) continue;
            if (YioGdxGame.predictableRandom.nextDouble() > 0.3) continue;

            relocateSingleCivilianToRandomPlace(unit);
        }
    }


    /**
     * If no reachable cell is found, the civilian stays where it was.
     */
    private void relocateSingleCivilianToRandomPlace(Unit unit) {
        unit.moveActually();
        Cell cell = objectsLayer.cellField.getRandomReachableCell();
        if (cell == null) return;
        unit.setPosition(cell.center);
    }


    /**
     * Dispatches by grenade type; types not listed have no effect here.
     */
    public void applyExplosionEffect(Grenade grenade) {
        switch (grenade.type) {
            default:
                break;
            case stun:
                applyStunGrenadeEffect(grenade);
                break;
            case flash:
                applyFlashGrenadeEffect(grenade);
                break;
            case sho:
                applyShoGrenadeEffect(grenade);
                break;
            case mask:
                applyMaskEffect(grenade);
                break;
            case scarecrow:
                applyScarecrowEffect(grenade);
                break;
        }
    }


    /**
     * Full ray cast from the grenade; every non-SWAT unit in a visible cell is told to flee toward
     * the cell of the grenade's room that lies furthest from the grenade. Nothing happens if the
     * grenade is not inside a room.
     */
    private void applyScarecrowEffect(Grenade grenade) {
        tempCellList.clear();
        rayCaster.castRays(grenade.viewPosition.center);

        tempUnitList.clear();
        for (Cell cell : tempCellList) {
            if (!cell.hasUnits()) continue;
            tempUnitList.addAll(cell.units);
        }

        Cell cellByPoint = objectsLayer.cellField.getCellByPoint(grenade.viewPosition.center);
        if (cellByPoint == null) return;
        if (!cellByPoint.hasRoom()) return;
        Cell targetCell = cellByPoint.room.findFurthestCell(cellByPoint);

        for (Unit unit : tempUnitList) {
            if (unit.isSwatMember()) continue;
            unit.applyScarecrowEffect(targetCell.center);
        }
    }


    /**
     * Collects units in ray-cast cells whose centres lie within the mask radius, and continues
     * only if a suspect is among them. Every SWAT member is then added, and SWAT members and
     * suspects swap types; other units are left unchanged. Finally the team is reselected and fog
     * is recast.
     */
    private void applyMaskEffect(Grenade grenade) {
        if (swatList.size() == 0) return;

        objectsLayer.particlesManager.spawnMaskExplosion(grenade);

        tempCellList.clear();
        rayCaster.castRays(grenade.viewPosition.center);

        tempUnitList.clear();
        for (Cell cell : tempCellList) {
            if (!cell.hasUnits()) continue;
            if (cell.center.distanceTo(grenade.viewPosition.center) > getMaskActionRadius()) continue;
            tempUnitList.addAll(cell.units);
        }

        if (!doesTempUnitListContainSuspects()) return;

        // Read before the swap, so its spy and undercover flags are copied onto every new SWAT
        // member even though it is itself replaced.
        SwatMember firstSwat = swatList.get(0);
        for (SwatMember swatMember : swatList) {
            if (tempUnitList.contains(swatMember)) continue;
            tempUnitList.add(swatMember);
        }

        for (Unit unit : tempUnitList) {
            UnitType targetUnitType = getMaskReplacementType(unit);
            Unit u = replaceUnit(unit, targetUnitType, firstSwat);

            // replaceUnit returns a unit whenever the target type is suspect, so u is non-null
            // here; the new suspect's room is marked unvisited.
            if (targetUnitType == UnitType.suspect) {
                u.currentCell.room.setVisited(false);
            }
        }

        selectAllSwatMembers();
        objectsLayer.fogOfWarManager.castRaysFromUnitsControlledByPlayer();
    }


    /**
     * Five cells; example: cell size 10 gives 50.
     */
    public float getMaskActionRadius() {
        return objectsLayer.cellField.cellSize * 5;
    }


    private boolean doesTempUnitListContainSuspects() {
        for (Unit unit : tempUnitList) {
            if (unit.isSuspect()) return true;
        }
        return false;
    }


    /**
     * SWAT becomes suspect and suspect becomes SWAT; null means leave the unit as it is.
     */
    private UnitType getMaskReplacementType(Unit unit) {
        if (unit.isSwatMember()) return UnitType.suspect;
        if (unit.isSuspect()) return UnitType.swat;
        return null;
    }


    /**
     * The new unit takes the old centre and view angle. Suspects get a shotgun, a stun and grenade
     * panic; SWAT members get a pacifier and the given member's spy and undercover modes. A null
     * type removes nothing.
     */
    private Unit replaceUnit(Unit unit, UnitType targetUnitType, SwatMember swatMember) {
        if (targetUnitType == null) return null;
        removeUnit(unit);
        Unit newUnit = addUnit(targetUnitType, unit.position.center);
        newUnit.setAngle(unit.viewPosition.angle);
        if (newUnit.isSuspect()) {
            newUnit.setWeaponType(WeaponType.shotgun);
            newUnit.applyStun();
            ((Suspect) newUnit).panicComponent.applyPanicMode(PanicReasonType.grenade);
        }
        if (newUnit.isSwatMember()) {
            newUnit.setWeaponType(WeaponType.pacifier);
            SwatMember swatMember1 = (SwatMember) newUnit;
            swatMember1.setSpyMode(swatMember.spyMode);
            swatMember1.setUndercoverMode(swatMember.undercoverMode);
        }
        return newUnit;
    }


    /**
     * Every unit gets the feathered task; suspects also panic with the grenade reason.
     */
    public void applyFeatherEffect(Grenade grenade, Unit unit) {
        unit.setTask(TasksFactory.getInstance().createTaskBeFeathered());
        if (unit instanceof Suspect) {
            Suspect suspect = (Suspect) unit;
            suspect.panicComponent.applyPanicMode(PanicReasonType.grenade);
        }
    }


    /**
     * Radius of 25 cells; each non-SWAT unit in the collected cells looks at the grenade and
     * receives the effect at that point.
     */
    private void applyShoGrenadeEffect(Grenade grenade) {
        updateTempList(grenade.viewPosition.center, objectsLayer.cellField.cellSize * 25);
        shoByTempList(grenade);
    }


    private void shoByTempList(Grenade grenade) {
        for (Cell c : tempCellList) {
            for (Unit unit : c.units) {
                if (unit.isSwatMember()) continue;
                PointYio point = grenade.viewPosition.center;
                unit.lookAt(point);
                unit.applyShoEffect(point);
            }
        }
    }


    /**
     * Flash reaches 25 cells and stun reaches 2.8 cells; example: cell size 10 gives 250 and 28.
     * Both stun every collected cell.
     */
    private void applyFlashGrenadeEffect(Grenade grenade) {
        updateTempList(grenade.viewPosition.center, objectsLayer.cellField.cellSize * 25);
        stunByTempList();
    }


    private void applyStunGrenadeEffect(Grenade grenade) {
        updateTempList(grenade.viewPosition.center, objectsLayer.cellField.cellSize * 2.8);
        stunByTempList();
    }


    /**
     * Suspects without a task are stopped. Those on a walk-around task heading into this room are
     * stopped and their task is restarted at step 0; all others keep going.
     */
    public void onRoomBecameImmuneToChaos(Room room) {
        for (Unit unit : units) {
            if (!unit.isSuspect()) continue;
            Suspect suspect = (Suspect) unit;
            if (!suspect.hasTask()) {
                suspect.stop();
                continue;
            }
            if (suspect.getTask().getType() != TaskType.suspect_walk_around) continue;
            if (suspect.isCurrentlyWalkingToRoom(room)) {
                suspect.stop();
                suspect.getTask().setCurrentStepIndex(0);
            }
        }
    }


    private void stunByTempList() {
        for (Cell c : tempCellList) {
            c.applyStun();
        }
    }


    /**
     * Casts rays from 2π down in 0.1-radian steps while the angle stays positive: 63 rays, the
     * last near 0.083, with all hits gathered in tempCellList.
     */
    private void updateTempList(PointYio explosionPosition, double radius) {
        tempCellList.clear();
        for (double angle = 2 * Math.PI; angle > 0; angle -= 0.1) {
            rayCaster.castRay(explosionPosition, radius, angle);
        }
    }


    /**
     * The count is the room count times the ratio, truncated. Example: ratio 0.5 with 9 rooms
     * gives 4 attempts; rejected attempts are not retried.
     */
    public void spawnRandomSuspects(double suspectRatio, boolean respectGenerRoomRatio) {
        double d = objectsLayer.layoutManager.roomsManager.rooms.size();
        int n = (int) (suspectRatio * d);
        for (int i = 0; i < n; i++) {
            spawnRandomUnit(UnitType.suspect, respectGenerRoomRatio);
        }
    }


    /**
     * 1.2 attempts per room, truncated. Example: 10 rooms give 12 attempts.
     */
    public void spawnRandomCivilians() {
        double d = objectsLayer.layoutManager.roomsManager.rooms.size();
        int n = (int) (1.2 * d);
        for (int i = 0; i < n; i++) {
            spawnRandomUnit(UnitType.civilian, true);
        }
    }


    /**
     * Offsets the unit from the cell centre by up to 0.2 of the cell size in a random direction
     * and gives it a random facing. SWAT members are selected; suspects get a machine gun after
     * resetWeapon.
     */
    public void spawnUnitFromBox(Cell cell, UnitType unitType) {
        tempPoint.setBy(cell.center);
        tempPoint.relocateRadial(YioGdxGame.random.nextDouble() * 0.2 * cell.getSize(), Yio.getRandomAngle());
        Unit unit = addUnit(unitType, tempPoint);
        unit.resetWeapon();
        unit.setAngle(Yio.getRandomAngle());
        if (unit.isSwatMember()) {
            ((SwatMember) unit).select();
        }
        if (unit.isSuspect()) {
            unit.setWeaponType(WeaponType.machine_gun);
        }
    }


    /**
     * In rooms with a lower spawn rate, the attempt is dropped when the draw is below 0.8, so only
     * about 20% succeed there; dropped attempts are not retried.
     */
    private void spawnRandomUnit(UnitType unitType, boolean respectGenerRoomRatio) {
        Cell cell = getRandomCellForNewUnit();
        if (cell == null) return;
        if (cell.hasRoom()) {
            if (doesRoomHaveLowerSpawnRate(cell.room, respectGenerRoomRatio)) {
                if (YioGdxGame.predictableRandom.nextDouble() < 0.8) return;
            }
        }
        Unit unit = addUnit(unitType, cell.center);
        unit.resetWeapon();
        unit.lookAtClosestDoor();
    }


    /**
     * With the room-ratio flag, non-rectangular rooms count as low-rate; otherwise rooms whose
     * floor type the generator treats as corridor do.
     */
    private boolean doesRoomHaveLowerSpawnRate(Room room, boolean respectGenerRoomRatio) {
        if (respectGenerRoomRatio) {
            return !room.isRectangular();
        } else {
            FloorType floorType = room.getFloorType();
            return objectsLayer.layoutManager.randomLayoutGenerator.isCorridorFloorType(floorType);
        }
    }


    /**
     * Redraws until a cell is accepted: cells with units are always rejected, cells near an active
     * wall 66% of the time, and cells near a door 90%. A null draw ends with null.
     */
    private Cell getRandomCellForNewUnit() {
        Cell cell;
        do {
            cell = objectsLayer.cellField.getRandomActiveCell();
            if (cell == null) return null;
            if (cell.hasUnits()) continue;
            if (cell.hasActiveWallNearby() && YioGdxGame.predictableRandom.nextDouble() < 0.66) continue;
            if (cell.hasDoorNearby() && YioGdxGame.predictableRandom.nextDouble() < 0.9) continue;
            break;
        } while (true);
        return cell;
    }


    /**
     * The pre-check ensures a free active cell exists, so the redraw loop can find one.
     */
    private Cell getRandomCellForNewUnit(Room room) {
        if (!doesRoomHaveActiveCellWithoutUnits(room)) return null;
        Cell cell;
        do {
            cell = room.getRandomActiveCell();
            if (cell == null) return null;
            if (cell.hasUnits()) continue;
            break;
        } while (true);
        return cell;
    }


    private boolean doesRoomHaveActiveCellWithoutUnits(Room room) {
        for (Cell cell : room.cells) {
            if (!cell.active) continue;
            if (cell.hasUnits()) continue;
            return true;
        }
        return false;
    }


    public void randomizeAllSuspects() {
        for (Unit unit : units) {
            if (!unit.isSuspect()) continue;
            randomizeSuspect(unit);
        }
    }


    /**
     * Order: clear everything, spawn civilians and suspects, give suspects weapons and routes,
     * then place the SWAT team, which empties its room first. A mafia boss may appear last with
     * chance ratio/5; example: 0.5 gives 0.1.
     */
    public void randomizeAllUnits(double suspectsRatio, int swatTeamSize, boolean respectGenerRoomRatio) {
        clear();
        spawnRandomCivilians();
        spawnRandomSuspects(suspectsRatio, respectGenerRoomRatio);
        randomizeAllSuspects();
        spawnRandomSwatTeam(swatTeamSize);
        checkToSpawnRandomMafiaBoss(suspectsRatio / 5);
    }


    /**
     * Returns when the draw exceeds the chance, and also when no suitable room or free cell is
     * found.
     */
    private void checkToSpawnRandomMafiaBoss(double chance) {
        if (YioGdxGame.predictableRandom.nextDouble() > chance) return;

        Room targetRoom = getRandomRoomForMafiaBoss();
        if (targetRoom == null) return;

        Cell targetCell = targetRoom.getRandomFreeCell();
        if (targetCell == null) return;

        spawnMafiaBoss(targetCell);
    }


    private void spawnMafiaBoss(Cell targetCell) {
        Unit unit = addUnit(UnitType.mafia_boss, targetCell.center);
        unit.resetWeapon();
        randomizeMafiaBoss(unit);
    }


    public void spawnMimic(Cell cell, FurnitureType furnitureType, int direction) {
        Mimic mimic = (Mimic) addUnit(UnitType.mimic, cell.center);
        mimic.setDirection(direction);
        mimic.setFurnitureType(furnitureType);
    }


    /**
     * n is 2 to 4. It makes n in-room draws that skip duplicate destinations, then n tries that
     * each add a cell of a random linked room with 90% chance.
     */
    public void randomizeMafiaBoss(Unit unit) {
        Room targetRoom = unit.currentCell.room;

        unit.lookAtClosestDoor();
        unit.destinationsComponent.clearList();

        int n = YioGdxGame.predictableRandom.nextInt(3) + 2;

        // add random destinations inside boss room
        for (int i = 0; i < n; i++) {
            Cell cell = targetRoom.getRandomActiveCell();
            if (unit.isDestinationCell(cell)) continue;
            unit.addDestination(cell);
        }

        // add random destinations outside boss room
        for (int i = 0; i < n; i++) {
            checkToAddDestinationOutsideRoom(unit, targetRoom, 0.9);
        }
    }


    /**
     * Tries at most 50 random rooms, skipping any that hold a SWAT member or spy; returns null if
     * all are rejected.
     */
    private Room getRandomRoomForMafiaBoss() {
        int iterationsCount = 50;
        while (iterationsCount > 0) {
            iterationsCount--;

            Room targetRoom = objectsLayer.getRoomsManager().getRandomRoom();
            if (targetRoom == null) return null;
            if (targetRoom.contains(UnitType.swat)) continue;
            if (targetRoom.contains(UnitType.spy)) continue;
            return targetRoom;
        }
        return null;
    }


    /**
     * Uses the qualifying room furthest from the centre of the active cells, empties it, then
     * places members on free active cells. It stops early once the room runs out of free cells.
     */
    private void spawnRandomSwatTeam(int swatTeamSize) {
        Room targetRoom = getRandomRoomForSwatTeam();
        if (targetRoom == null) return;
        clearRoomFromUnits(targetRoom);
        for (int i = 0; i < swatTeamSize; i++) {
            Cell cell = getRandomCellForNewUnit(targetRoom);
            if (cell == null) return;
            Unit unit = addUnit(UnitType.swat, cell.center);
            unit.resetWeapon();
            unit.lookAtClosestDoor();
        }
    }


    /**
     * Backwards because removeUnit detaches each unit from its current cell list, which shrinks
     * the list being walked.
     */
    private void clearRoomFromUnits(Room targetRoom) {
        for (Cell cell : targetRoom.cells) {
            for (int i = cell.units.size() - 1; i >= 0; i--) {
                removeUnit(cell.units.get(i));
            }
        }
    }


    /**
     * Average of all active cell centres. Example: cells at (0,0), (2,0) and (4,6) give (2,2).
     */
    private Room getRandomRoomForSwatTeam() {
        geometricalSwatCenter.reset();
        ArrayList<Cell> allCells = objectsLayer.cellField.activeCells;
        for (Cell cell : allCells) {
            geometricalSwatCenter.add(cell.center);
        }
        geometricalSwatCenter.x /= allCells.size();
        geometricalSwatCenter.y /= allCells.size();
        return getFurthestRectangularRoom(geometricalSwatCenter);
    }


    /**
     * Picks the room with the largest distance from the point. Only rectangular rooms with at
     * least 4 cells and at least one door qualify.
     */
    private Room getFurthestRectangularRoom(PointYio point) {
        Room furthestRoom = null;
        double maxD = 0;
        for (Room room : objectsLayer.getRoomsManager().rooms) {
            if (!room.isRectangular()) continue;
            if (room.cells.size() < 4) continue;
            if (!room.hasDoors()) continue;
            double d = getDistanceToRoom(point, room);
            if (furthestRoom != null) {
                if (!(d > maxD)) continue;
            }
            furthestRoom = room;
            maxD = d;
        }
        return furthestRoom;
    }


    /**
     * Checks only the first maxUnits entries of swatList; -1 means effectively all. The start
     * value of ten times the bound height is returned when the list is empty. A maxUnits of 0 is
     * decremented past zero on the first pass, so it also checks all members.
     */
    public double getDistanceToNearestSwatMember(PointYio center, int maxUnits) {
        if (maxUnits == -1) maxUnits = 9999;
        double minD = objectsLayer.gameController.boundHeight * 10;
        for (SwatMember swatMember : swatList) {
            double d = center.distanceTo(swatMember.viewPosition.center);
            if (d < minD) {
                minD = d;
            }
            maxUnits--;
            if (maxUnits == 0) break;
        }
        return minD;
    }


    /**
     * Distance from the point to the average of the room's cell centres, computed in the shared
     * tempPoint.
     */
    private double getDistanceToRoom(PointYio point, Room room) {
        tempPoint.reset();
        for (Cell cell : room.cells) {
            tempPoint.add(cell.center);
        }
        tempPoint.x /= room.cells.size();
        tempPoint.y /= room.cells.size();
        return tempPoint.distanceTo(point);
    }


    /**
     * True if any suspect has this cell among its destinations.
     */
    public boolean isWalkCell(Cell cell) {
        for (Unit unit : units) {
            if (!unit.isSuspect()) continue;
            if (!((Suspect) unit).isDestinationCell(cell)) continue;
            return true;
        }
        return false;
    }


    /**
     * Removes every unit through removeUnit, from the end, so cells, swatList and the UI are
     * updated along with the list.
     */
    private void clear() {
        for (int i = units.size() - 1; i >= 0; i--) {
            removeUnit(units.get(i));
        }
    }


    public void onSignalButtonPressed() {
        resetSelection();
    }


    /**
     * Reselects all SWAT members; when the selection panel is off, it also resets the swat
     * selection element to mode 0 if that element exists.
     */
    private void resetSelection() {
        selectAllSwatMembers();
        if (!SettingsManager.getInstance().isSelectionPanelEnabled()) {
            SwatSelectionElement swatSelectionElement = Scenes.swatSelection.swatSelectionElement;
            if (swatSelectionElement == null) return;
            swatSelectionElement.currentMode = 0;
        }
    }


    /**
     * Each cell holding two or more units is handled once per check, by the unit at index 0 of
     * that cell's list.
     */
    private void checkForUnitCollisions() {
        for (Unit unit : units) {
            ArrayList<Unit> cellUnits = unit.currentCell.units;
            if (cellUnits.size() < 2) continue;
            if (cellUnits.indexOf(unit) != 0) continue;
            onDetectedCollisionOnCell(unit.currentCell);
        }
    }


    /**
     * Looks only at the first two units and does nothing while either is walking. Two SWAT members
     * get special handling. Otherwise the first unit is moved, except when it is SWAT and the
     * second is not. Example: SWAT plus civilian moves the civilian.
     */
    private void onDetectedCollisionOnCell(Cell cell) {
        Unit u1, u2, targetUnit;
        u1 = cell.units.get(0);
        if (u1.isWalking()) return;
        u2 = cell.units.get(1);
        if (u2.isWalking()) return;

        if (u1.isSwatMember() && u2.isSwatMember()) {
            onSwatCollisionDetected((SwatMember) u1, (SwatMember) u2);
            return;
        }

        targetUnit = u1;
        if (u1.isSwatMember() && !u2.isSwatMember()) {
            targetUnit = u2;
        }

        sendUnitToFreeWalkableCell(targetUnit);
    }


    /**
     * If both have tasks, neither moves; otherwise the one without a task moves, preferring swat1
     * when neither has one.
     */
    private void onSwatCollisionDetected(SwatMember swat1, SwatMember swat2) {
        if (swat1.hasTask() && swat2.hasTask()) return;
        SwatMember targetSwat = swat1;
        if (swat1.hasTask()) {
            targetSwat = swat2;
        }
        sendUnitToFreeWalkableCell(targetSwat);
    }


    /**
     * Walks the unit to the cell returned by freeWalkableCellFinder for its current cell.
     */
    private void sendUnitToFreeWalkableCell(Unit unit) {
        Cell targetCell = freeWalkableCellFinder.perform(unit.currentCell);
        unit.goTo(targetCell);
    }


    /**
     * Sets a random weapon, then makes 2 to 4 in-room destination draws that skip duplicates, plus
     * two 33% tries for a cell in a linked room. A suspect outside any room gets only the weapon,
     * and its existing destinations are not cleared.
     */
    public void randomizeSuspect(Unit unit) {
        unit.setWeaponType(getRandomWeaponTypeForSuspect());

        Suspect suspect = (Suspect) unit;
        Room targetRoom = suspect.currentCell.room;

        if (targetRoom == null) return;

        int n = YioGdxGame.predictableRandom.nextInt(3) + 2;

        // add random destinations inside first room
        suspect.destinationsComponent.clearList();
        for (int i = 0; i < n; i++) {
            Cell cell = targetRoom.getRandomActiveCell();
            if (suspect.isDestinationCell(cell)) continue;
            suspect.addDestination(cell);
        }

        // add random destinations outside first room
        for (int i = 0; i < 2; i++) { // two extra destinations
            checkToAddDestinationOutsideRoom(suspect, targetRoom, 0.33);
        }
    }


    /**
     * Adds a cell only when the draw is below the chance, a linked room exists and the cell is not
     * already a destination.
     */
    private void checkToAddDestinationOutsideRoom(Unit targetUnit, Room linkToThisFirst, double chance) {
        double random = YioGdxGame.predictableRandom.nextDouble();
        if (random >= chance) return;
        Room room = linkToThisFirst.getRandomLinkedRoom();
        if (room == null) return;
        Cell cell = room.getRandomActiveCell();
        if (targetUnit.isDestinationCell(cell)) return;
        targetUnit.addDestination(cell);
    }


    /**
     * nextInt(3) yields 0, 1 or 2, each mapped to one weapon with equal chance.
     */
    public WeaponType getRandomWeaponTypeForSuspect() {
        int random = YioGdxGame.predictableRandom.nextInt(3);
        switch (random) {
            default:
                return null;
            case 0:
                return WeaponType.handgun;
            case 1:
                return WeaponType.shotgun;
            case 2:
                return WeaponType.machine_gun;
        }
    }


    /**
     * Suspects and mafia bosses that have destinations get the matching walk-around task; units
     * without destinations keep whatever task they had.
     */
    private void assignTasksToEnemies() {
        for (Unit unit : units) {
            if (unit.isSuspect()) {
                if (!unit.destinationsComponent.hasSomething()) continue;
                unit.setTask(TasksFactory.getInstance().createTaskSuspectWalkAround());
            }
            if (unit.type == UnitType.mafia_boss) {
                if (!unit.destinationsComponent.hasSomething()) continue;
                unit.setTask(TasksFactory.getInstance().createTaskMafiaBossWalkAround());
            }
        }
    }


    /**
     * Every suspect, arrested or not, panics with the boss reason; nothing happens in the editor.
     */
    public void onMafiaBossDefeated() {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;

        for (Unit unit : units) {
            if (unit.isNot(UnitType.suspect)) continue;
            ((Suspect) unit).panicComponent.applyPanicMode(PanicReasonType.boss);
        }
    }


    @Override
    public void defaultValues() {

    }


    public void showInConsole() {
        System.out.println();
        System.out.println("ScoutsManager.showInConsole");
        for (Unit unit : units) {
            System.out.println("unit = " + unit);
        }
    }


    /**
     * Returns the live list itself, so changes made by a caller affect this manager directly.
     */
    public ArrayList<Unit> getUnits() {
        return units;
    }

}
