/*
 * Builds a random mission on top of a loading process: it generates a map sized by difficulty and
 * squad size, adjusts it for the chosen goal, sets up equipment permissions, and may add boxes and
 * mimics. apply runs these steps in a fixed order and first copies the controller, objects layer
 * and loading parameters from the process into fields that every other method reads. onEndCreation
 * is called separately, later, and depends on those fields having been filled by apply. Most
 * placement helpers make a bounded number of random tries and return null when they find nothing,
 * so callers skip that item rather than fail.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.BoxContentType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectsManager;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.rooms.RoomsManager;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.stuff.PointYio;

public class RandomScenarioGenerator {

    /**
     * Source of the controller and loading parameters; they are only read once updateReferences
     * has run.
     */
    AbstractLoadingProcess process;
    private GameController gameController;
    private ObjectsLayer objectsLayer;
    private LoadingParameters loadingParameters;


    public RandomScenarioGenerator(AbstractLoadingProcess abstractLoadingProcess) {
        this.process = abstractLoadingProcess;
    }


    /**
     * Equipment is created before boxes are spawned because box contents are drawn from, and
     * subtract from, the equipment permissions that createEquipment sets.
     */
    public void apply() {
        updateReferences();
        generateRandomMap();
        checkToModifyForGoal();
        createEquipment();
        spawnRandomBoxes();
        spawnMimic();
    }


    private void updateReferences() {
        gameController = process.gameController;
        objectsLayer = gameController.objectsLayer;
        loadingParameters = process.loadingParameters;
    }


    private void spawnMimic() {
        // There is a 5% chance, or a certain one when the debug flag is set, of any mimic; if it
        // fires, a second draw gives two mimics 10% of the time and one otherwise.
        double threshold = 0.05;
        if (YioGdxGame.predictableRandom.nextDouble() <= threshold || DebugFlags.forceMoreMimics) {
            int amount = YioGdxGame.predictableRandom.nextDouble() < 0.1 ? 2 : 1;

            for (int i = 0; i < amount; i++) {
                Cell cell = getCellForRandomBox();
                // A null cell means no suitable cell was found within the tries, so this mimic is
                // dropped.
                if (cell == null) continue;

                objectsLayer.unitsManager.addUnit(UnitType.mimic, cell.center);
            }
        }
    }


    private void spawnRandomBoxes() {
        double threshold = 0.25;
        // Boxes appear in about 25% of missions; otherwise nothing is added.
        if (YioGdxGame.predictableRandom.nextDouble() > threshold) return;

        // nextInt(3) gives 0 to 2, so one to three boxes are placed.
        int amount = YioGdxGame.predictableRandom.nextInt(3) + 1;

        for (int i = 0; i < amount; i++) {
            Cell cell = getCellForRandomBox();
            if (cell == null) continue;

            InteractiveGameObject interactiveGameObject = objectsLayer.interactiveObjectsManager.addObject(InteractiveObjectType.box, cell);
            populateBox(interactiveGameObject);
        }
    }


    private void populateBox(InteractiveGameObject interactiveGameObject) {
        PermissionsManager permissionsManager = objectsLayer.permissionsManager;

        // Each box gets three to five draws; a draw that finds no allowed content adds nothing, so
        // a box can hold fewer items or none.
        int contentAmount = YioGdxGame.predictableRandom.nextInt(3) + 3;

        for (int i = 0; i < contentAmount; i++) {
            BoxContentType content = getRandomValidBoxContentType();
            if (content == null) continue;

            interactiveGameObject.boxContentList.add(content);
            // Every item put in a box is taken from the squad's equipment permissions, so the
            // total amount available stays the same and is only shifted into boxes.
            permissionsManager.decreasePermission(GameTypesConverter.convertBoxContentTypeToPermission(content));
        }
    }


    private BoxContentType getRandomValidBoxContentType() {
        PermissionsManager permissionsManager = objectsLayer.permissionsManager;

        // Picks content types uniformly at random for up to 25 tries and accepts the first one
        // that maps to a permission with a count above zero; types with no permission mapping are
        // never chosen.
        int tries = 25;
        while (tries > 0) {
            tries--;

            int ordinal = YioGdxGame.predictableRandom.nextInt(BoxContentType.values().length);
            BoxContentType boxContentType = BoxContentType.values()[ordinal];
            PermissionType permissionType = GameTypesConverter.convertBoxContentTypeToPermission(boxContentType);

            if (permissionType == null) continue;

            if (permissionsManager.getPermission(permissionType) > 0) {
                return boxContentType;
            }
        }

        return null;
    }


    private Cell getCellForRandomBox() {
        InteractiveObjectsManager interactiveObjectsManager = objectsLayer.interactiveObjectsManager;
        RoomsManager roomsManager = objectsLayer.layoutManager.roomsManager;

        // Tries up to 25 random cells in random rooms and accepts the first that is active, has no
        // units, no furniture, no door nearby and no interactive object; a null room or cell only
        // uses up a try.
        int tries = 25;
        while (tries > 0) {
            tries--;

            Room randomRoom = roomsManager.getRandomRoom();
            if (randomRoom == null) continue;

            Cell randomActiveCell = randomRoom.getRandomActiveCell();
            if (randomActiveCell == null) continue;

            if (randomActiveCell.hasUnits()) continue;
            if (randomActiveCell.hasFurniture()) continue;
            if (randomActiveCell.hasDoorNearby()) continue;
            if (interactiveObjectsManager.getObject(randomActiveCell) != null) continue;

            return randomActiveCell;
        }

        return null;
    }


    /**
     * The goal checks each return early unless their goal type matches, so at most one of them
     * changes the map; moveSwat then runs for every goal.
     */
    private void checkToModifyForGoal() {
        checkForVipRescue();
        checkForVipInterrogation();
        checkForSuitcaseDefusal();
        checkForInvestigation();
        moveSwat();
    }


    private void checkForInvestigation() {
        GoalType goalType = (GoalType) loadingParameters.getParameter("goal_type");

        if (goalType != GoalType.investigation) return;

        spawnSomeClues();
    }


    private void spawnSomeClues() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;

        // One clue per seven suspects, kept between one and five: 20 suspects give 20 / 7 = 2
        // clues, 3 suspects give 0, raised to 1, and 50 give 7, capped at 5.
        int cluesAmount = Math.min(5, Math.max(1, objectsLayer.unitsManager.countUnitsOfCertainType(UnitType.suspect) / 7));

        for (int i = 0; i < cluesAmount; i++) {
            Room randomRoom = getRandomReachableRoomWithoutFakeSuitcase();
            // A null room means there are no rooms at all or no reachable one was found in 50
            // tries, so further attempts are abandoned.
            if (randomRoom == null) break;

            Cell cell = getRandomCellWithoutInteractiveObject(randomRoom);
            if (cell == null) continue;

            objectsLayer.interactiveObjectsManager.addObject(InteractiveObjectType.evidence, cell);
        }
    }


    private void checkForSuitcaseDefusal() {
        GoalType goalType = (GoalType) loadingParameters.getParameter("goal_type");

        if (goalType != GoalType.defuse_suitcase) return;

        spawnSomeFakeSuitcases();
        // Every suitcase is first placed as fake and then one of them, chosen at random, becomes
        // the real one; if none could be placed, no real suitcase exists.
        turnOneFakeSuitcaseIntoReal();
    }


    private void turnOneFakeSuitcaseIntoReal() {
        InteractiveObjectsManager interactiveObjectsManager = objectsLayer.interactiveObjectsManager;
        InteractiveGameObject fakeSuitcase = interactiveObjectsManager.getRandomObject(InteractiveObjectType.fake_suitcase);
        if (fakeSuitcase == null) return;

        // The fake is removed before the real one is added so that the cell never holds two
        // objects at once.
        interactiveObjectsManager.removeObject(fakeSuitcase);
        interactiveObjectsManager.addObject(InteractiveObjectType.real_suitcase, fakeSuitcase.cell);
    }


    private void spawnSomeFakeSuitcases() {
        // Three to six fake suitcases are attempted; because each room is chosen among rooms
        // without a fake suitcase, there is at most one per room, and fewer are placed when rooms
        // run out.
        int amount = YioGdxGame.predictableRandom.nextInt(4) + 3;

        for (int i = 0; i < amount; i++) {
            Room room = getRandomReachableRoomWithoutFakeSuitcase();
            if (room == null) continue;

            spawnFakeSuitcaseInRoom(room);
        }
    }


    private void spawnFakeSuitcaseInRoom(Room room) {
        Cell cell = getRandomCellWithoutInteractiveObject(room);
        if (cell == null) return;

        objectsLayer.interactiveObjectsManager.addObject(InteractiveObjectType.fake_suitcase, cell);
    }


    private Cell getRandomCellWithoutInteractiveObject(Room room) {
        InteractiveObjectsManager interactiveObjectsManager = objectsLayer.interactiveObjectsManager;

        // Up to 25 random active cells are tried; only cells with no interactive object are
        // accepted.
        int tries = 25;
        while (tries > 0) {
            tries--;

            Cell cell = room.getRandomActiveCell();

            if (interactiveObjectsManager.getObject(cell) != null) continue;

            return cell;
        }

        return null;
    }


    private Room getRandomReachableRoomWithoutFakeSuitcase() {
        // Up to 50 random rooms are tried; a null room ends the search at once rather than using
        // up a try.
        int tries = 50;
        while (tries > 0) {
            tries--;

            Room randomRoom = objectsLayer.layoutManager.roomsManager.getRandomRoom();

            if (randomRoom == null) return null;

            if (!randomRoom.isReachable()) continue;

            if (doesRoomContainFakeSuitcase(randomRoom)) continue;

            return randomRoom;
        }
        return null;
    }


    private boolean doesRoomContainFakeSuitcase(Room room) {
        InteractiveObjectsManager interactiveObjectsManager = objectsLayer.interactiveObjectsManager;
        // Scans every interactive object, so the cost grows with the number of objects on the map.
        for (InteractiveGameObject interactiveGameObject : interactiveObjectsManager.objects) {
            if (interactiveGameObject.type != InteractiveObjectType.fake_suitcase) continue;
            if (interactiveGameObject.cell.room != room) continue;

            return true;
        }

        return false;
    }


    private void checkForVipInterrogation() {
        GoalType goalType = (GoalType) loadingParameters.getParameter("goal_type");

        if (goalType != GoalType.interrogate_vip) return;

        // The exit point has to exist before the VIP room is chosen, since that choice keeps away
        // from both the exit and the squad.
        spawnExitPoint();
        turnSwatIntoSpies();
        spawnVipFarFromSwat();
    }


    private void spawnVipFarFromSwat() {
        Room room = getRoomForVipToInterrogate();

        if (room == null) return;

        spawnVip(room);
    }


    private Room getRoomForVipToInterrogate() {
        RoomsManager roomsManager = objectsLayer.layoutManager.roomsManager;
        // With no exit point the first room is used; otherwise the room with the largest
        // smaller-of-two distance wins, for example a room 10 from the squad and 3 from the exit
        // scores 3 and loses to one 6 from each, which scores 6.
        if (roomsManager.rooms.size() == 0) return null;

        InteractiveGameObject exitPoint = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);

        if (exitPoint == null) {
            return roomsManager.rooms.get(0);
        }

        // Only the first squad member's position stands for the whole squad.
        SwatMember swatMember = objectsLayer.unitsManager.swatList.get(0);

        Room result = null;
        double maxDist = 0;
        for (Room room : roomsManager.rooms) {
            double distanceToSwat = room.getDistanceToPoint(swatMember.position.center);
            double distanceToExit = room.getDistanceToPoint(exitPoint.cell.center);

            double localDist = Math.min(distanceToExit, distanceToSwat);

            // The null check makes the first room the starting candidate even when its score is
            // zero.
            if (result == null || localDist > maxDist) {
                result = room;
                maxDist = localDist;
            }
        }

        return result;
    }


    private void turnSwatIntoSpies() {
        for (SwatMember swatMember : objectsLayer.unitsManager.swatList) {
            swatMember.setSpyMode(true);
        }
    }


    private void checkForVipRescue() {
        GoalType goalType = (GoalType) loadingParameters.getParameter("goal_type");

        if (goalType != GoalType.vip_rescue) return;

        spawnVipNearSwat();
        spawnExitPoint();
    }


    private void checkToCutGrenades() {
        // A cut of 1 means the goal keeps all grenades.
        double cut = getEquipmentCutValue();

        if (cut == 1) return;

        PermissionsManager permissionsManager = objectsLayer.permissionsManager;
        for (GrenadeType grenadeType : GrenadeType.values()) {
            PermissionType permissionType = GameTypesConverter.convertGrenadeToPermission(grenadeType);
            int permission = permissionsManager.getPermission(permissionType);
            // Only counts of two or more are scaled, rounding down: with the vip_rescue cut of
            // 0.5, three becomes 1, and with the defuse_suitcase cut of 0.7, five becomes 3; a
            // single grenade is never taken away.
            if (permission >= 2) {
                permissionsManager.setPermission(permissionType, (int) (permission * cut));
            }
        }
    }


    private double getEquipmentCutValue() {
        GoalType goalType = (GoalType) loadingParameters.getParameter("goal_type");

        // Any goal not listed keeps full equipment.
        switch (goalType) {
            default:
                return 1;
            case vip_rescue:
                return 0.5;
            case defuse_suitcase:
                return 0.7;
        }
    }


    private void spawnExitPoint() {
        ArrayList<SwatMember> list = objectsLayer.unitsManager.swatList;
        if (list.size() == 0) return;

        Cell cell = list.get(0).currentCell;
        if (cell == null) return;

        // The exit is placed in the reachable room furthest from the first squad member's cell, so
        // the squad has to cross the map to reach it.
        Room furthestReachableRoom = objectsLayer.layoutManager.roomsManager.getFurthestReachableRoom(cell.center);

        InteractiveObjectsManager interactiveObjectsManager = objectsLayer.interactiveObjectsManager;

        Cell exitPointCell = furthestReachableRoom.getRandomFreeCell();

        if (exitPointCell != null) {
            interactiveObjectsManager.addObject(InteractiveObjectType.exit_point, exitPointCell);
            return;
        }

        // no free cell, so clear furniture from a random active cell
        Cell activeCell = furthestReachableRoom.getRandomActiveCell();
        if (activeCell == null) return;

        objectsLayer.furnitureManager.removeFurnitureFromCell(activeCell);
        interactiveObjectsManager.addObject(InteractiveObjectType.exit_point, activeCell);
    }


    private void spawnVipNearSwat() {
        ArrayList<SwatMember> list = objectsLayer.unitsManager.swatList;
        if (list.size() == 0) return;

        Cell cell = list.get(0).currentCell;
        if (cell == null) return;

        // The VIP starts in the same room as the first squad member.
        spawnVip(cell.room);
    }


    private void spawnVip(Room room) {
        if (room == null) return;
        // A room with no cells cannot take the VIP.
        if (room.cells.size() == 0) return;

        UnitsManager unitsManager = objectsLayer.unitsManager;

        Cell cell;
        if (room.hasFreeCells()) {
            // spawn vip without killing
            cell = room.getRandomFreeCell();
            unitsManager.addUnit(UnitType.vip, cell.center);
        } else {
            // spawn vip, killing somebody
            cell = room.getCellWithUnits();
            if (cell == null) return;

            // Iterates from the end so that, should kill remove the unit from cell.units, no index
            // is skipped.
            for (int i = cell.units.size() - 1; i >= 0; i--) {
                Unit unit = cell.units.get(i);
                unit.kill();
            }

            unitsManager.addUnit(UnitType.vip, cell.center);
        }
    }


    private void generateRandomMap() {
        // The squad size is parsed from the parameter's string form, so any stored value whose
        // text is an integer works.
        int swatAmount = Integer.valueOf(loadingParameters.getParameter("swat_quantity").toString());
        gameController.fullGenerationManager.perform(getSuspectsValue(), swatAmount);
        applyCamera();
    }


    private void saveLevelCodeForRestart() {
        String code = gameController.objectsLayer.exportManager.perform();
        // Stored in the initial parameters so that a restart can load this exact level instead of
        // generating a new one.
        GameRules.initialParameters.addParameter("restart_level_code", code);
    }


    /**
     * Harder difficulties give a larger suspect factor to the generator: 2 for normal, 3 for hard,
     * 4 for expert and 1 for any other difficulty.
     */
    private double getSuspectsValue() {
        switch (GameRules.difficulty) {
            default:
                return 1;
            case normal:
                return 2;
            case hard:
                return 3;
            case expert:
                return 4;
        }
    }


    private void moveSwat() {
        for (Unit unit : gameController.objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) continue;

            // Runs after the goal changes so that squad members, which may have been switched to
            // spy mode, are updated visually in their placed positions.
            unit.moveVisually();
        }
    }


    public void onEndCreation() {
        // Grenades are cut before the level code is exported.
        checkToCutGrenades();
        saveLevelCodeForRestart();
    }


    private void createEquipment() {
        PermissionsManager permissionsManager = objectsLayer.permissionsManager;

        // A stored short form, such as the one written at the end of this method, restores exactly
        // the same permissions and skips the equipment type.
        if (loadingParameters.hasParameter("equipment_short_form")) {
            String shortForm = (String) loadingParameters.getParameter("equipment_short_form");
            permissionsManager.restoreFromShortForm(shortForm);
            return;
        }

        EquipmentType equipmentType = (EquipmentType) loadingParameters.getParameter("equipment_type");

        // A random equipment type is resolved to a concrete one here, so what is stored below is
        // always a real selection.
        equipmentType = equipmentType == EquipmentType.random ?
                permissionsManager.generator.getRandomEquipmentType()
                :
                equipmentType;

        permissionsManager.applyAutomaticDetection(equipmentType);

        // save
        GameRules.initialParameters.addParameter("equipment_short_form", permissionsManager.getShortForm());
    }


    private void applyCamera() {
        CameraController cameraController = gameController.cameraController;

        // Averages the view positions of every squad member, so the camera starts at the squad's
        // centre point.
        PointYio tempPoint = new PointYio();
        int counter = 0;
        for (Unit unit : gameController.objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) continue;

            counter++;
            tempPoint.add(unit.viewPosition.center);
        }

        tempPoint.x /= counter;
        tempPoint.y /= counter;

        cameraController.focusOnPoint(tempPoint);
        // Both calls are made with the same point; the second moves the camera there at once with
        // a value of 0.4 instead of leaving it to travel.
        cameraController.focusImmediately(tempPoint, 0.4);
    }

}
