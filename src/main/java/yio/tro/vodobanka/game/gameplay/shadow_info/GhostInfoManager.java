/*
 * Keeps remembered copies ("ghosts") of walls, doors, windows, marks, units, smoke, particles and
 * interactive objects, so the player still sees what was scouted once it falls under fog. Scouting
 * first fills scoutCells, either from a room's cells or from a fan of rays cast through a door. It
 * then turns walls, doors and windows around those cells into ghosts, each taken from a pool tied
 * to its public list and skipped when that original already has a ghost. moveVisually drives two
 * repeats: one asks every ghost to start fading when its original is uncovered, and the other
 * later removes ghosts whose fade finished.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.particles.Particle;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.smoke.SmokePoint;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class GhostInfoManager implements IGameplayManager {

    /**
     * Each pool is constructed over the matching public list below, and that list is what the
     * duplicate checks, kill checks and removal loops read.
     */
    ObjectPoolYio<GiWall> poolWalls;
    ObjectPoolYio<GiMark> poolMarks;
    ObjectPoolYio<GiDoor> poolDoors;
    ObjectPoolYio<GiWindow> poolWindows;
    ObjectPoolYio<GiParticle> poolParticles;
    ObjectPoolYio<GiSmoke> poolSmokes;
    ObjectPoolYio<GiUnit> poolUnits;
    ObjectPoolYio<GiInteractiveObject> poolInteractiveObjects;
    /**
     * Casts rays for directional scouting; its applyCell callback collects the hit cells into
     * scoutCells.
     */
    RayCaster rayCaster;


    ObjectsLayer objectsLayer;
    public ArrayList<GiWall> walls;
    /**
     * Working set of cells for the current scouting pass, rebuilt by updateScoutCells and read by
     * the add*ByScoutCells methods.
     */
    ArrayList<Cell> scoutCells;
    public ArrayList<GiMark> marks;
    public ArrayList<GiDoor> doors;
    public ArrayList<GiWindow> windows;
    /**
     * Reused scratch list of distinct starting rooms for castScoutFromInitialRooms.
     */
    ArrayList<Room> tempRoomList;
    public ArrayList<GiParticle> particles;
    public ArrayList<GiSmoke> smokes;
    public ArrayList<GiUnit> units;
    public ArrayList<GiInteractiveObject> interactiveObjects;
    /**
     * Both repeats are advanced in moveVisually; the kill check is built with length 15 and
     * removal with 60 (15 * 4).
     */
    RepeatYio<GhostInfoManager> repeatCheckToKill;
    RepeatYio<GhostInfoManager> repeatRemoveDeadObjects;


    public GhostInfoManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        walls = new ArrayList<>();
        scoutCells = new ArrayList<>();
        marks = new ArrayList<>();
        doors = new ArrayList<>();
        windows = new ArrayList<>();
        tempRoomList = new ArrayList<>();
        particles = new ArrayList<>();
        smokes = new ArrayList<>();
        units = new ArrayList<>();
        interactiveObjects = new ArrayList<>();
        // Order matters: initPools captures the list references created above, and defaultValues
        // below calls into the pools, so each step needs what precedes it.
        initPools();
        initRepeats();
        initRayCaster();

        defaultValues();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Rays in a fan overlap and can cross the same cell, so a cell is kept only the
                // first time.
                if (scoutCells.contains(cell)) return;
                scoutCells.add(cell);
            }
        };
    }


    private void initRepeats() {
        int repeatLength = 15;
        repeatCheckToKill = new RepeatYio<GhostInfoManager>(this, repeatLength) {
            @Override
            public void performAction() {
                parent.checkToKillObjects();
            }
        };

        repeatLength = 15 * 4;
        repeatRemoveDeadObjects = new RepeatYio<GhostInfoManager>(this, repeatLength) {
            @Override
            public void performAction() {
                parent.removeDeadObjects();
            }
        };
    }


    private void initPools() {
        poolWalls = new ObjectPoolYio<GiWall>(walls) {
            @Override
            public GiWall makeNewObject() {
                return new GiWall(GhostInfoManager.this);
            }
        };
        poolMarks = new ObjectPoolYio<GiMark>(marks) {
            @Override
            public GiMark makeNewObject() {
                return new GiMark(GhostInfoManager.this);
            }
        };
        poolDoors = new ObjectPoolYio<GiDoor>(doors) {
            @Override
            public GiDoor makeNewObject() {
                return new GiDoor(GhostInfoManager.this);
            }
        };
        poolWindows = new ObjectPoolYio<GiWindow>(windows) {
            @Override
            public GiWindow makeNewObject() {
                return new GiWindow(GhostInfoManager.this);
            }
        };
        poolParticles = new ObjectPoolYio<GiParticle>(particles) {
            @Override
            public GiParticle makeNewObject() {
                return new GiParticle(GhostInfoManager.this);
            }
        };
        poolSmokes = new ObjectPoolYio<GiSmoke>(smokes) {
            @Override
            public GiSmoke makeNewObject() {
                return new GiSmoke(GhostInfoManager.this);
            }
        };
        poolUnits = new ObjectPoolYio<GiUnit>(units) {
            @Override
            public GiUnit makeNewObject() {
                return new GiUnit(GhostInfoManager.this);
            }
        };
        poolInteractiveObjects = new ObjectPoolYio<GiInteractiveObject>(interactiveObjects) {
            @Override
            public GiInteractiveObject makeNewObject() {
                return new GiInteractiveObject(GhostInfoManager.this);
            }
        };
    }


    /**
     * In the editor nothing is scouted; otherwise every other room that isLinkedTo the visited one
     * is ray-scouted through each door between them.
     */
    public void onRoomBecameVisited(Room visitedRoom) {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;

        for (Room room : objectsLayer.layoutManager.roomsManager.rooms) {
            if (room == visitedRoom) continue;
            if (!visitedRoom.isLinkedTo(room)) continue;
            applyAutoScout(visitedRoom, room);
        }
    }


    public void onSmokePointSpawned(SmokePoint smokePoint) {
        // Only about half of smoke points get a ghost, and only when they appear in a fogged cell;
        // a point outside the cell field (null cell) is ignored.
        if (YioGdxGame.random.nextDouble() < 0.5) return;
        Cell cell = objectsLayer.cellField.getCellByPoint(smokePoint.viewPosition.center);
        if (cell == null) return;
        if (!cell.isCoveredByFog()) return;

        poolSmokes.getFreshObject().setSmokePoint(smokePoint);
    }


    public void onParticleSpawned(Particle particle) {
        // Thins particles by id: only ids divisible by 3 (0, 3, 6, ...) get a ghost, roughly one
        // in three, and again only inside fog.
        if (particle.id % 3 != 0) return;

        Cell cell = objectsLayer.cellField.getCellByPoint(particle.viewPosition.center);
        if (cell == null) return;
        if (!cell.isCoveredByFog()) return;

        poolParticles.getFreshObject().setParticle(particle);
    }


    public void onDoorOpened(Door door) {
        // Opening a door can uncover cells, so the next kill check is pulled forward by setting
        // its countdown to 1 instead of waiting for the regular interval.
        repeatCheckToKill.setCountDown(1);
    }


    /**
     * Scans every cell of the visited room in all four directions for a neighbor in the target
     * room with a door on that side; each such door starts its own ray scout, and repeated hits
     * are filtered by the add methods.
     */
    void applyAutoScout(Room visitedRoom, Room room) {
        for (Cell cell : visitedRoom.cells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                if (adjacentCell.room != room) continue;
                Door door = cell.getDoor(i);
                if (door == null) continue;
                applyAutoScout(door, room);
            }
        }
    }


    /**
     * Takes the door's cell that lies in the target room and aims the ray fan along the angle from
     * the door center to that cell, i.e. into the room. It then ghosts walls, doors and windows
     * around the hit cells, and finally their marks.
     */
    void applyAutoScout(Door door, Room room) {
        Cell cell = getCellInsideRoom(door, room);
        double angle = door.lqPosition.center.angleTo(cell.center);
        updateScoutCells(cell, angle);
        applyScoutByCellsList();
        addMarksByScoutCells(room);
    }


    /**
     * Works only on whatever scoutCells holds, so updateScoutCells must run first; cells are
     * tagged scouted after their structure is ghosted.
     */
    private void applyScoutByCellsList() {
        addWallsByScoutCells();
        addDoorsByScoutCells();
        addWindowsByScoutCells();
        tagCellsAsScouted();
    }


    private void tagCellsAsScouted() {
        for (Cell cell : scoutCells) {
            cell.setScouted(true);
        }
    }


    /**
     * For every scouted cell and each side with an existing neighbor, a window that windowsManager
     * reports on that side becomes a ghost; a window seen from both of its cells is caught by the
     * duplicate check.
     */
    private void addWindowsByScoutCells() {
        for (Cell cell : scoutCells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                Window window = objectsLayer.windowsManager.getWindow(cell, i);
                if (window == null) continue;
                addGhostWindow(window);
            }
        }
    }


    /**
     * Units the player controls are never ghosted; any other unit gets one ghost, found by a
     * linear scan of units.
     */
    public void addGhostUnit(Unit unit) {
        if (unit.isControlledByPlayer()) return;

        if (isUnitGhosted(unit)) return;

        poolUnits.getFreshObject().setUnit(unit);
    }


    private boolean isUnitGhosted(Unit unit) {
        for (GiUnit giUnit : units) {
            if (giUnit.unit != unit) continue;
            return true;
        }

        return false;
    }


    private void addGhostWindow(Window window) {
        if (isWindowGhosted(window)) return;

        poolWindows.getFreshObject().setWindow(window);
    }


    private boolean isWindowGhosted(Window window) {
        for (GiWindow giWindow : windows) {
            if (giWindow.window != window) continue;
            return true;
        }

        return false;
    }


    /**
     * Same side-by-side scan as for windows, but reading the door stored on the cell itself.
     */
    private void addDoorsByScoutCells() {
        for (Cell cell : scoutCells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                Door door = cell.getDoor(i);
                if (door == null) continue;
                addGhostDoor(door);
            }
        }
    }


    /**
     * Linear search by identity; returns null when the mark has no ghost.
     */
    private GiMark getGiMark(Mark mark) {
        for (GiMark giMark : marks) {
            if (giMark.mark != mark) continue;
            return giMark;
        }

        return null;
    }


    /**
     * Reveals the walls, doors, windows and marks of the room's own cells, without ghosting units
     * or interactive objects.
     */
    public void revealWallsInsideSingleRoom(Room room) {
        updateScoutCells(room);
        applyScoutByCellsList();
        addMarksByScoutCells(room);
    }


    /**
     * Full scout of one room: besides the structure, mark ghosts in the room are faded out, and
     * the room's non-SWAT units and scoutable interactive objects get ghosts; a null room is
     * ignored.
     */
    public void applyManualScout(Room room) {
        if (room == null) return;

        updateScoutCells(room);
        applyScoutByCellsList();
        hideMarksInsideRoom(room);
        addGhostUnitsByRoom(room);
        addGhostInteractiveObjectsByRoom(room);
        room.applyImmunity();
    }


    /**
     * Objects qualify only if scoutable and standing on a cell of this room; objects with no cell
     * are skipped.
     */
    private void addGhostInteractiveObjectsByRoom(Room room) {
        for (InteractiveGameObject object : objectsLayer.interactiveObjectsManager.objects) {
            if (!object.isScoutable()) continue;
            if (object.cell == null) continue;
            if (object.cell.room != room) continue;
            if (isInteractiveObjectGhosted(object)) continue;

            addGhostInteractiveObject(object);
        }
    }


    /**
     * SWAT members are skipped here, and addGhostUnit also drops player-controlled units.
     */
    private void addGhostUnitsByRoom(Room room) {
        for (Cell cell : room.cells) {
            if (!cell.hasUnits()) continue;

            for (Unit unit : cell.units) {
                if (unit.isSwatMember()) continue;
                addGhostUnit(unit);
            }
        }
    }


    /**
     * kill only starts the fade-out; the ghost leaves the list later in removeDeadObjects.
     */
    private void hideMarksInsideRoom(Room room) {
        for (Cell cell : room.cells) {
            Mark mark = cell.getMark();
            if (mark == null) continue;
            GiMark giMark = getGiMark(mark);
            if (giMark == null) continue;
            giMark.kill();
        }
    }


    void addGhostDoor(Door door) {
        if (isDoorGhosted(door)) return;

        poolDoors.getFreshObject().setDoor(door);
    }


    private boolean isDoorGhosted(Door door) {
        for (GiDoor giDoor : doors) {
            if (giDoor.door != door) continue;
            return true;
        }

        return false;
    }


    /**
     * Uses each ghosted unit's current cell, so a ghost counts for the room the unit stands in
     * now, not where it was when ghosted.
     */
    private boolean doesRoomContainGhostUnits(Room room) {
        for (GiUnit giUnit : units) {
            if (giUnit.unit.currentCell.room == room) return true;
        }

        return false;
    }


    /**
     * While a ghost unit is in the room no mark ghosts are added: with one ghosted unit standing
     * there, a ray scout into the room reveals walls but no marks.
     */
    private void addMarksByScoutCells(Room room) {
        if (doesRoomContainGhostUnits(room)) return;

        for (Cell cell : scoutCells) {
            Mark mark = cell.getMark();
            if (mark == null) continue;
            addGhostMark(mark);
        }
    }


    public void addGhostMark(Mark mark) {
        if (isMarkGhosted(mark)) return;

        poolMarks.getFreshObject().setMark(mark);
    }


    public boolean isMarkGhosted(Mark mark) {
        for (GiMark giMark : marks) {
            if (giMark.mark != mark) continue;
            return true;
        }

        return false;
    }


    public void addGhostInteractiveObject(InteractiveGameObject object) {
        if (isInteractiveObjectGhosted(object)) return;

        poolInteractiveObjects.getFreshObject().setObject(object);
    }


    public boolean isInteractiveObjectGhosted(InteractiveGameObject object) {
        for (GiInteractiveObject giObject : interactiveObjects) {
            if (giObject.object != object) continue;
            return true;
        }

        return false;
    }


    void addWallsByScoutCells() {
        for (Cell cell : scoutCells) {
            revealWallsAroundCell(cell);
        }
    }


    /**
     * For each of four sides with a neighbor, an active wall on that side is handed to
     * addGhostWall; sides at the field edge (no neighbor) are skipped.
     */
    private void revealWallsAroundCell(Cell cell) {
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            Wall wall = objectsLayer.wallsManager.getWall(cell, i);
            if (wall == null) continue;
            if (!wall.active) continue;
            addGhostWall(cell, i);
        }
    }


    void updateScoutCells(Room room) {
        if (room == null) return;
        // Replaces the list with the cells of this room. Each addGhost method skips objects that
        // already have a ghost.
        scoutCells.clear();
        scoutCells.addAll(room.cells);
    }


    void updateScoutCells(Cell cell, double baseAngle) {
        // Ray scouting starts from an empty list, like the room version.
        scoutCells.clear();
        // Sweeps rays from baseAngle - delta up to baseAngle + delta in steps of 0.05: 2 * 1.3509
        // / 0.05 ≈ 54.04, so about 55 rays, each reaching 15 cell sizes from the cell center.
        double delta = 1.350884841043611;
        double step = 0.05;
        for (double angle = baseAngle - delta; angle < baseAngle + delta; angle += step) {
            float rayRadius = objectsLayer.cellField.cellSize * 15;
            rayCaster.castRay(cell.center, rayRadius, angle);
        }
    }


    /**
     * Returns whichever side of the door lies in the room, checking the door's own cell first;
     * null when neither does.
     */
    private Cell getCellInsideRoom(Door door, Room room) {
        if (door.cell.room == room) {
            return door.cell;
        }

        if (door.adjacentCell.room == room) {
            return door.adjacentCell;
        }

        return null;
    }


    /**
     * Hidden walls are never ghosted; the ghost also records the cell and its neighbor on that
     * side.
     */
    public void addGhostWall(Cell cell, int index) {
        Wall wall = objectsLayer.wallsManager.getWall(cell, index);
        if (isWallGhosted(wall)) return;
        if (wall.hidden) return;

        poolWalls.getFreshObject().setWall(wall, cell, cell.getAdjacentCell(index));
    }


    /**
     * Linear scan comparing by identity; the same pattern backs every is*Ghosted check here.
     */
    public boolean isWallGhosted(Wall wall) {
        for (GiWall giWall : walls) {
            if (giWall.wall != wall) continue;
            return true;
        }

        return false;
    }


    /**
     * Asks every ghost in all eight lists to start fading if its original is out of fog; nothing
     * is removed here, so the lists can be iterated directly.
     */
    void checkToKillObjects() {
        for (GiWall giWall : walls) {
            giWall.checkToDie();
        }

        for (GiMark giMark : marks) {
            giMark.checkToDie();
        }

        for (GiDoor giDoor : doors) {
            giDoor.checkToDie();
        }

        for (GiWindow giWindow : windows) {
            giWindow.checkToDie();
        }

        for (GiParticle giParticle : particles) {
            giParticle.checkToDie();
        }

        for (GiSmoke giSmoke : smokes) {
            giSmoke.checkToDie();
        }

        for (GiUnit giUnit : units) {
            giUnit.checkToDie();
        }

        for (GiInteractiveObject giInteractiveObject : interactiveObjects) {
            giInteractiveObject.checkToDie();
        }
    }


    /**
     * Walks each list backward so removing at index i does not shift the entries still to be
     * visited; only ghosts whose fade finished (alive false) are removed.
     */
    void removeDeadObjects() {
        for (int i = walls.size() - 1; i >= 0; i--) {
            GiWall giWall = walls.get(i);
            if (giWall.alive) continue;

            poolWalls.removeFromExternalList(giWall);
        }

        for (int i = marks.size() - 1; i >= 0; i--) {
            GiMark giMark = marks.get(i);
            if (giMark.alive) continue;

            poolMarks.removeFromExternalList(giMark);
        }

        for (int i = doors.size() - 1; i >= 0; i--) {
            GiDoor giDoor = doors.get(i);
            if (giDoor.alive) continue;

            poolDoors.removeFromExternalList(giDoor);
        }

        for (int i = windows.size() - 1; i >= 0; i--) {
            GiWindow giWindow = windows.get(i);
            if (giWindow.alive) continue;

            poolWindows.removeFromExternalList(giWindow);
        }

        for (int i = particles.size() - 1; i >= 0; i--) {
            GiParticle giParticle = particles.get(i);
            if (giParticle.alive) continue;

            poolParticles.removeFromExternalList(giParticle);
        }

        for (int i = smokes.size() - 1; i >= 0; i--) {
            GiSmoke giSmoke = smokes.get(i);
            if (giSmoke.alive) continue;

            poolSmokes.removeFromExternalList(giSmoke);
        }

        for (int i = units.size() - 1; i >= 0; i--) {
            GiUnit giUnit = units.get(i);
            if (giUnit.alive) continue;

            poolUnits.removeFromExternalList(giUnit);
        }

        for (int i = interactiveObjects.size() - 1; i >= 0; i--) {
            GiInteractiveObject giInteractiveObject = interactiveObjects.get(i);
            if (giInteractiveObject.alive) continue;

            poolInteractiveObjects.removeFromExternalList(giInteractiveObject);
        }
    }


    /**
     * Empties all eight ghost lists through their pools; the constructor also calls this.
     */
    @Override
    public void defaultValues() {
        poolWalls.clearExternalList();
        poolMarks.clearExternalList();
        poolDoors.clearExternalList();
        poolWindows.clearExternalList();
        poolParticles.clearExternalList();
        poolSmokes.clearExternalList();
        poolUnits.clearExternalList();
        poolInteractiveObjects.clearExternalList();
    }


    @Override
    public void onEndCreation() {
        // After the level is built, scouting starts from every room that holds a SWAT unit.
        castScoutFromInitialRooms();
    }


    /**
     * Full manual scout of every room, including units and objects.
     */
    public void revealAllRooms() {
        for (Room room : objectsLayer.layoutManager.roomsManager.rooms) {
            applyManualScout(room);
        }
    }


    /**
     * Structure-only reveal of every room; no units or objects are ghosted.
     */
    public void revealAllWalls() {
        for (Room room : objectsLayer.layoutManager.roomsManager.rooms) {
            revealWallsInsideSingleRoom(room);
        }
    }


    /**
     * Collects distinct rooms holding SWAT units, skipping units outside any room, and treats each
     * as just visited, which ray-scouts its linked neighbors; e.g. three SWAT units spread over
     * two rooms give two entries.
     */
    private void castScoutFromInitialRooms() {
        tempRoomList.clear();
        for (Unit unit : objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            Room room = unit.currentCell.room;
            if (room == null) continue;
            if (tempRoomList.contains(room)) continue;
            tempRoomList.add(room);
        }

        for (Room room : tempRoomList) {
            onRoomBecameVisited(room);
        }
    }


    /**
     * Forwards the logic tick to every ghost list; fading is handled in moveVisually instead.
     */
    @Override
    public void moveActually() {
        moveWallsActually();
        moveMarksActually();
        moveDoorsActually();
        moveWindowsActually();
        moveParticlesActually();
        moveSmokesActually();
        moveUnitsActually();
        moveInteractiveObjectsActually();
    }


    private void moveInteractiveObjectsActually() {
        for (GiInteractiveObject interactiveObject : interactiveObjects) {
            interactiveObject.moveActually();
        }
    }


    private void moveUnitsActually() {
        for (GiUnit giUnit : units) {
            giUnit.moveActually();
        }
    }


    private void moveSmokesActually() {
        for (GiSmoke giSmoke : smokes) {
            giSmoke.moveActually();
        }
    }


    private void moveParticlesActually() {
        for (GiParticle giParticle : particles) {
            giParticle.moveActually();
        }
    }


    private void moveWindowsActually() {
        for (GiWindow giWindow : windows) {
            giWindow.moveActually();
        }
    }


    private void moveDoorsActually() {
        for (GiDoor giDoor : doors) {
            giDoor.moveActually();
        }
    }


    private void moveMarksActually() {
        for (GiMark giMark : marks) {
            giMark.moveActually();
        }
    }


    private void moveWallsActually() {
        for (GiWall giWall : walls) {
            giWall.moveActually();
        }
    }


    /**
     * Timers run before the ghosts, so fades started by a kill check in this call already advance
     * in the appearance updates below.
     */
    @Override
    public void moveVisually() {
        repeatCheckToKill.move();
        repeatRemoveDeadObjects.move();

        moveWallsVisually();
        moveMarksVisually();
        moveDoorsVisually();
        moveWindowsVisually();
        moveParticlesVisually();
        moveSmokesVisually();
        moveUnitsVisually();
        moveInteractiveObjectsVisually();
    }


    private void moveInteractiveObjectsVisually() {
        for (GiInteractiveObject giInteractiveObject : interactiveObjects) {
            giInteractiveObject.moveVisually();
        }
    }


    private void moveUnitsVisually() {
        for (GiUnit giUnit : units) {
            giUnit.moveVisually();
        }
    }


    private void moveSmokesVisually() {
        for (GiSmoke giSmoke : smokes) {
            giSmoke.moveVisually();
        }
    }


    private void moveParticlesVisually() {
        for (GiParticle giParticle : particles) {
            giParticle.moveVisually();
        }
    }


    private void moveWindowsVisually() {
        for (GiWindow giWindow : windows) {
            giWindow.moveVisually();
        }
    }


    private void moveDoorsVisually() {
        for (GiDoor giDoor : doors) {
            giDoor.moveVisually();
        }
    }


    private void moveMarksVisually() {
        for (GiMark giMark : marks) {
            giMark.moveVisually();
        }
    }


    private void moveWallsVisually() {
        for (GiWall giWall : walls) {
            giWall.moveVisually();
        }
    }

}
