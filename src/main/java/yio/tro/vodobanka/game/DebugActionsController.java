/*
 * Gathers debug and cheat actions for the running game in one controller that acts directly on
 * units, doors, rooms, camera, speed, settings and menu scenes, or prints their state to the
 * console. The public entry debugActions currently only opens one scene, while the private do*
 * routines each perform one self-contained manipulation or check. The controller shares the game
 * controller, the game object and the menu controller, all captured once in the constructor, plus
 * one scratch point reused by the shooting actions. Keyboard-driven actions open the keyboard
 * scene and install a reaction that runs later, only when the user submits input.
 */
package yio.tro.vodobanka.game;

import java.util.ArrayList;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadesManager;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.game.gameplay.way_graph.GraphsManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.game.scripts.ScriptType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.campaign.CampaignViewElement;
import yio.tro.vodobanka.menu.elements.ground.GroundElement;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class DebugActionsController {

    /**
     * Source of the objects layer, camera and speed manager; the helpers read
     * gameController.objectsLayer on every call instead of caching it.
     */
    GameController gameController;
    /**
     * Taken from the game controller at construction and fixed for this controller's lifetime.
     */
    private final YioGdxGame yioGdxGame;
    private final MenuControllerYio menuControllerYio;
    /**
     * Scratch point for shooting targets, overwritten for each unit right before its fireAt call.
     */
    PointYio tempPoint;


    /**
     * The game object must be read before the menu controller, because the menu controller is
     * taken from it.
     */
    public DebugActionsController(GameController gameController) {
        this.gameController = gameController;
        yioGdxGame = gameController.yioGdxGame;
        menuControllerYio = yioGdxGame.menuControllerYio;
        tempPoint = new PointYio();
    }


    /**
     * Public trigger; at present it only opens the steam promo scene.
     */
    public void debugActions() {
        Scenes.steamPromo.create();
    }


    private void doOpenCalendar() {
        Scenes.calendar.create();
    }


    /**
     * Only units the player does not control and that are in the surrendered state are affected;
     * stopping them and clearing their task keeps them from continuing toward an earlier goal
     * after becoming arrested.
     */
    private void doCaptureAllSurrenderedUnits() {
        for (Unit unit : getUnits()) {
            if (unit.isControlledByPlayer()) continue;
            if (unit.stateComponent.state != UnitStateType.surrendered) continue;
            unit.setState(UnitStateType.arrested);
            unit.stop();
            unit.setTask(null);
        }
    }


    private void doShowAllInteractiveObjectsInConsole() {
        System.out.println();
        System.out.println("DebugActionsController.doShowAllInteractiveObjectsInConsole");
        for (InteractiveGameObject object : getObjectsLayer().interactiveObjectsManager.objects) {
            System.out.println("- " + object);
        }
    }


    /**
     * Works in two calls: while the game is paused it loads the user level stored under
     * "the_sewers" and returns; once that level is running, a second call builds a fixed scenario
     * without fog, with god mode, fast speed, a slime grenade and the selected SWAT sent to a
     * fixed cell.
     */
    private void doCheckTheSewers() {
        if (yioGdxGame.gamePaused) {
            AbstractUserLevel userLevel = LevelStorage.getInstance().getUserLevel("the_sewers");
            LoadingParameters loadingParameters = new LoadingParameters();
            // The level code and key from the stored level are handed to the loader as named
            // parameters.
            loadingParameters.addParameter("level_code", userLevel.getLevelCode());
            loadingParameters.addParameter("key", userLevel.key);
            menuControllerYio.yioGdxGame.loadingManager.startInstantly(LoadingType.user_level, loadingParameters);
            return;
        }
        GameRules.fogEnabled = false;
        DebugFlags.cheatGodMode = true;
        // Subtracting 0.01 keeps the target zoom just under the maximum rather than at it.
        gameController.cameraController.setTargetZoomLevel(gameController.cameraController.getZoomMaximum() - 0.01f);
        Scenes.messageDialog.destroy();
        gameController.speedManager.setSpeed(3);
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        GrenadesManager grenadesManager = objectsLayer.grenadesManager;
        // The grenade is built here only to carry a position into applySlimeGrenade.
        Grenade grenade = new Grenade(grenadesManager);
        CellField cellField = objectsLayer.cellField;
        Cell cell = cellField.getCell(9, 18);
        grenade.viewPosition.center.setBy(cell.center);
        grenadesManager.applySlimeGrenade(grenade);
        objectsLayer.unitsManager.teamPositionManager.sendAllSelectedSwatToCell(cellField.getCell(10, 0));
    }


    /**
     * The typed text is passed unchanged to the campaign manager as the level to launch.
     */
    private void doLaunchCampaignLevel() {
        Scenes.keyboard.create();
        // Clears the keyboard before the reaction is set, so the user starts from an empty field.
        Scenes.keyboard.setValue("");

        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                CampaignManager.getInstance().launchLevel(value, menuControllerYio.yioGdxGame);
            }
        });
    }


    private void doTestMarks() {
        DebugFlags.debugEnabled = true;
        DebugFlags.showDebugMarkInfo = true;
        GameRules.fogEnabled = false;
    }


    /**
     * Spawns an explosion of size 2 at a random cell in the frame, preferring cells not covered by
     * fog.
     */
    private void doMakeRandomExplosion() {
        ObjectsLayer objectsLayer = getObjectsLayer();
        Cell cell = getRandomCurrentlyVisibleCell();
        objectsLayer.particlesManager.spawnExplosion(cell.center, 2);
    }


    /**
     * Samples up to 200 random cells inside the frame and stops at the first one free of fog; if
     * every sample is fogged, it returns the last sample, which is then fogged.
     */
    private Cell getRandomCurrentlyVisibleCell() {
        ObjectsLayer objectsLayer = getObjectsLayer();
        Cell cell = objectsLayer.cellField.getRandomCellInsideFrame();
        int k = 200;
        while (k > 0) {
            k--;
            cell = objectsLayer.cellField.getRandomCellInsideFrame();
            if (!cell.isCoveredByFog()) break;
        }
        return cell;
    }


    /**
     * For each suspect, drops destinations whose room is not rectangular, unless that room is the
     * one the suspect currently stands in; iterating from the end keeps indices of unvisited
     * entries valid while removing.
     */
    private void doRemoveDestinationsFromCorridors() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            Suspect suspect = (Suspect) unit;
            ArrayList<SuDestination> destinations = suspect.getDestinations();
            for (int i = destinations.size() - 1; i >= 0; i--) {
                SuDestination suDestination = destinations.get(i);
                Room room = suDestination.cell.room;
                if (room.isRectangular()) continue;
                if (room == suspect.currentCell.room) continue;
                suspect.removeDestination(suDestination);
            }
        }
    }


    /**
     * Forces an end-of-level state and then checks a count invariant: every unit should be either
     * SWAT or in the arrest queue. For example, with 4 SWAT, 10 units and 5 queued, 5 + 4 = 9
     * differs from 10, so the situation is reported.
     */
    private void doTestLastNotArrestedUnitSituation() {
        doMakeSurrenderAllUnits();
        doTagAllRoomsAsVisited();
        GameRules.fogEnabled = false;
        // Surrender must come first, so that arrestEveryone has surrendered units to work on.
        doApplyArrestEveryone();
        gameController.speedManager.setSpeed(32);
        gameController.cameraController.setTargetZoomLevel(gameController.cameraController.zoomMaximum - 0.01f);

        UnitsManager unitsManager = gameController.objectsLayer.unitsManager;
        int swatCount = unitsManager.swatList.size();
        int unitCount = unitsManager.units.size();
        int queueCount = unitsManager.arrestQueueManager.list.size();

        if (queueCount + swatCount != unitCount) {
            System.out.println("DebugActionsController.doTestLastNotArrestedUnitSituation: detected");
        }
    }


    /**
     * Expects two numbers separated by one space, read as dx and dy; fewer tokens throw
     * ArrayIndexOutOfBoundsException and non-numeric text throws NumberFormatException inside the
     * reaction.
     */
    private void doManuallyRelocateSwatUnit() {
        Scenes.keyboard.create();
        Scenes.keyboard.setValue("");

        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                String[] split = value.split(" ");
                double dx = Double.valueOf(split[0]);
                double dy = Double.valueOf(split[1]);
                doRelocateSwatUnit(dx, dy);
            }
        });
    }


    /**
     * Places the first SWAT unit at an offset measured in cell sizes from the lower-left corner of
     * its current cell. For example, with the center at (100,100) and size 20, the corner is
     * (90,90), and dx 0.5, dy 1 give (100,110).
     */
    private void doRelocateSwatUnit(double dx, double dy) {
        Unit unit = getSwatUnit();
        Cell cell = unit.currentCell;

        PointYio pointYio = new PointYio();
        pointYio.setBy(cell.center);
        pointYio.x -= cell.getSize() / 2;
        pointYio.y -= cell.getSize() / 2;

        // The arithmetic is done in double and narrowed back to float only when stored.
        double x = pointYio.x + (double) cell.getSize() * dx;
        double y = pointYio.y + (double) cell.getSize() * dy;

        pointYio.x = (float) x;
        pointYio.y = (float) y;

        unit.setPosition(pointYio);
    }


    /**
     * Returns the first entry of the SWAT list; an empty list makes get(0) throw.
     */
    private Unit getSwatUnit() {
        return getObjectsLayer().unitsManager.swatList.get(0);
    }


    /**
     * Each unit is sent to the cell it already occupies, which nudges it without choosing a new
     * target.
     */
    private void doVerySlightlyRelocateUnits() {
        for (Unit unit : getUnits()) {
            unit.goTo(unit.currentCell);
        }
    }


    /**
     * Reachability flags are refreshed first so the check sees the current layout. SWAT units and
     * units standing on furniture cells are skipped, and only the first unreachable unit found is
     * printed before the loop stops.
     */
    public void doCheckIfAllUnitsAreReachable() {
        getObjectsLayer().layoutManager.reachableStatusUpdater.performUpdate();
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (unit.isSwatMember()) continue;
            Cell cell = unit.currentCell;
            if (cell.hasFurniture()) continue;
            if (cell.reachable) continue;
            System.out.println();
            System.out.println("Detected unreachable unit");
            System.out.println("unit = " + unit);
            System.out.println("unit.currentCell = " + unit.currentCell);
            break;
        }
    }


    /**
     * Every SWAT member gets its own arrest task from the factory, all aimed at the same first
     * surrendered unit; nothing happens if no unit has surrendered.
     */
    private void doSendAllSwatToArrest() {
        Unit surrenderedUnit = getSurrenderedUnit();
        if (surrenderedUnit == null) return;

        for (SwatMember swatMember : getUnitsManager().swatList) {
            swatMember.setTask(TasksFactory.getInstance().createTaskArrest(surrenderedUnit));
        }
    }


    /**
     * Returns the first unit in list order whose state is surrendered, or null if there is none.
     */
    private Unit getSurrenderedUnit() {
        for (Unit unit : getUnitsManager().units) {
            if (unit.stateComponent.state != UnitStateType.surrendered) continue;
            return unit;
        }
        return null;
    }


    /**
     * Doors that are already both closed and blocked are left alone; any other door is closed
     * first and then blocked.
     */
    private void doCloseAndBlockAllDoors() {
        for (Door door : getObjectsLayer().layoutManager.doors) {
            if (door.isClosed() && door.isBlocked()) continue;
            door.close();
            door.setBlocked(true);
        }
    }


    private void doApplyArrestEveryone() {
        gameController.objectsLayer.unitsManager.arrestQueueManager.applyArrestEveryone();
    }


    /**
     * Suspects are identified by instanceof, and each one gets the fist weapon.
     */
    private void doDisarmAllSuspects() {
        for (Unit unit : getUnitsManager().units) {
            if (!(unit instanceof Suspect)) continue;
            unit.setWeaponType(WeaponType.fist);
        }
    }


    private void doOpenAllDoors() {
        ArrayList<Door> doors = getObjectsLayer().layoutManager.doors;
        for (Door door : doors) {
            if (door.isOpened()) continue;
            door.open();
        }
    }


    /**
     * Iterates by index from the end, so removing the unit at the current index during the loop
     * would not skip any remaining unit.
     */
    private void doKillAllSwatUnits() {
        ArrayList<Unit> units = getUnitsManager().units;
        for (int i=units.size()-1; i>=0; i--) {
            Unit unit = units.get(i);
            if (!unit.isSwatMember()) continue;
            unit.kill();
        }
    }


    /**
     * The suspect check and the mafia boss check are independent, so a unit matching both is
     * randomized twice; the corridor cleanup then runs on the new destinations.
     */
    private void doSoftlyRandomizeAllSuspects() {
        UnitsManager unitsManager = getObjectsLayer().unitsManager;
        for (Unit unit : getUnits()) {
            if (unit.isSuspect()) {
                unitsManager.randomizeSuspect(unit);
            }
            if (unit.type == UnitType.mafia_boss) {
                unitsManager.randomizeMafiaBoss(unit);
            }
        }
        doRemoveDestinationsFromCorridors();
    }


    private void doCheckDoorStuckRecreated() {
        GameRules.fogEnabled = false;
        // getUnits() is re-read on every iteration, and the backward index keeps the loop valid if
        // killed units leave the list.
        for (int i=getUnits().size()-1; i>=0; i--) {
            Unit unit = getUnits().get(i);
            if (unit.isSuspect()) {
                unit.kill();
            }
        }
        // Restores a fixed camera from its saved string form, then switches to the path-find touch
        // mode.
        gameController.cameraController.loadFromString("0.43 1.0 0.4");
        gameController.setTouchMode(TouchMode.tmTestPathFind);
    }


    private void doShowCurrentCameraInConsole() {
        System.out.println("Camera: " + gameController.cameraController);
    }


    /**
     * Prefills the keyboard with the first SWAT member's wobbling angles as a string; on submit,
     * the edited string is applied to every SWAT member. Returns early when there is no SWAT
     * member.
     */
    private void doChangeWobblingAngles() {
        Unit swatMember = getFirstSwatMember();
        if (swatMember == null) return;
        String string = swatMember.wobblingComponent.saveToString();

        Scenes.keyboard.create();
        Scenes.keyboard.setValue(string);

        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                for (Unit unit : getUnits()) {
                    if (!unit.isSwatMember()) continue;
                    unit.wobblingComponent.setTargetAnglesByString(value);
                }
            }
        });
    }


    private Unit getFirstSwatMember() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) return unit;
        }
        return null;
    }


    /**
     * Skipping units that are already arrested keeps them from being moved back to the surrendered
     * state.
     */
    private void doMakeSurrenderAllUnits() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) continue;
            if (unit.isArrested()) continue;
            unit.setState(UnitStateType.surrendered);
        }
    }


    /**
     * If any door still uses the default leaf type, all doors switch to the train leaf; once none
     * are default, each further call toggles all doors instead.
     */
    private void doTestDoorLeafs() {
        GameRules.fogEnabled = false;
        if (isAtLeastOneDoorInDefaultViewType()) {
            for (Door door : getObjectsLayer().layoutManager.doors) {
                door.leafComponent.setType(DoorLeafType.train);
            }
        } else {
            getObjectsLayer().layoutManager.toggleAllDoors();
        }
    }


    private boolean isAtLeastOneDoorInDefaultViewType() {
        ArrayList<Door> doors = getObjectsLayer().layoutManager.doors;
        for (Door door : doors) {
            if (door.leafComponent.type == DoorLeafType.def) return true;
        }
        return false;
    }


    private void doApplyInfinitePermissions() {
        getObjectsLayer().permissionsManager.makeEverythingPermitted();
    }


    private void doFocusOnPlanet() {
        Scenes.keyboard.create();
        Scenes.keyboard.setValue("");

        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                Scenes.campaign.campaignViewElement.focusOnPlanet(value);
            }
        });
    }


    /**
     * Runs 50 align-and-move steps at once so the campaign view settles immediately instead of
     * over later frames.
     */
    private void doApplyAutoAlignInCampaignView() {
        CampaignViewElement campaignViewElement = Scenes.campaign.campaignViewElement;
        for (int i=0; i<50; i++) {
            campaignViewElement.applyAutoAlign();
            campaignViewElement.moveElement();
        }
    }


    private void doCheckScripts() {
        // Queues a message script with the text "Hello".
        gameController.scriptManager.addScript(ScriptType.message, "Hello");
    }


    private void doCheckForefinger() {
        Scenes.forefinger.create();
        getObjectsLayer().cellField.getRandomNotFoggedCell();
        // Points the forefinger at the menu element named "context_menu" with the key "come_in".
        Scenes.forefinger.forefinger.setTarget(menuControllerYio.getElement("context_menu"), "come_in");
    }


    private void doShowSwatBusyStatuses() {
        System.out.println();
        System.out.println("DebugActionsController.doShowSwatBusyStatuses");
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            System.out.println(unit + ": " + unit.isBusy());
        }
    }


    /**
     * Arrests all non-SWAT units and marks every room visited, matching the state the completion
     * check looks for.
     */
    private void doForceCompletion() {
        doArrestAllNonSwatUnits();
        doTagAllRoomsAsVisited();
    }


    private void doTagAllRoomsAsVisited() {
        for (Room room : getObjectsLayer().getRoomsManager().rooms) {
            room.setVisited(true);
        }
    }


    private void doApplyPanicToAllSuspects() {
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (!(unit instanceof Suspect)) continue;
            Suspect suspect = (Suspect) unit;
            // Panic mode is applied with a null argument.
            suspect.panicComponent.applyPanicMode(null);
        }
    }


    private void doShowAllRooms() {
        System.out.println();
        System.out.println("DebugActionsController.doShowAllRooms");
        for (Room room : getObjectsLayer().getRoomsManager().rooms) {
            System.out.println("- " + room);
        }
    }


    private void doShowPermissionsInConsole() {
        getObjectsLayer().permissionsManager.showInConsole();
    }


    /**
     * Only the state is set; unlike doCaptureAllSurrenderedUnits, these units are not stopped and
     * their tasks are not cleared.
     */
    private void doArrestAllNonSwatUnits() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) continue;
            unit.setState(UnitStateType.arrested);
        }
    }


    private void doToggleFastForwardSpeed() {
        gameController.speedManager.onFastForwardButtonPressed();
    }


    private void doEnableTmTestPathFind() {
        gameController.setTouchMode(TouchMode.tmTestPathFind);
    }


    private void doShowSwatMemberTasks() {
        System.out.println();
        System.out.println("DebugActionsController.doShowSwatMemberTasks");
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            System.out.println(unit + ": " + unit.getTask());
        }
    }


    private void doShowIfFurnitureIsValid() {
        boolean allFurnitureValid = getObjectsLayer().furnitureManager.automaticFurnishingManager.isAllFurnitureValid();
        System.out.println("allFurnitureValid = " + allFurnitureValid);
    }


    private void doClearLightSources() {
        getObjectsLayer().lightingManager.clearLightSources();
    }


    private void doShowTasks() {
        System.out.println();
        System.out.println("DebugActionsController.doShowTasks");
        for (Unit unit : getUnits()) {
            System.out.println(unit + ": " + unit.task);
        }
    }


    private void doSpawnRandomScout() {
        getObjectsLayer().scoutsManager.spawnRandomScout();
    }


    private void doRandomizeWeapons() {
        for (Unit unit : getUnits()) {
            unit.setWeaponType(getRandomWeaponType());
        }
    }


    /**
     * Picks uniformly among all WeaponType constants using the game's shared random generator.
     */
    private WeaponType getRandomWeaponType() {
        WeaponType[] values = WeaponType.values();
        int len = values.length;
        return values[YioGdxGame.random.nextInt(len)];
    }


    /**
     * Each unit fires at a point one tenth of the screen width ahead along its current view angle.
     */
    private void doMakeAllUnitsShoot() {
        for (Unit unit : getUnits()) {
            tempPoint.setBy(unit.viewPosition.center);
            tempPoint.relocateRadial(GraphicsYio.width * 0.1f, unit.viewPosition.angle);
            unit.fireAt(tempPoint);
        }
    }


    /**
     * Same aiming rule as doMakeAllUnitsShoot, restricted to SWAT members.
     */
    private void doMakeSwatShoot() {
        for (Unit unit : getUnits()) {
            if (!unit.isSwatMember()) continue;
            tempPoint.setBy(unit.viewPosition.center);
            tempPoint.relocateRadial(GraphicsYio.width * 0.1f, unit.viewPosition.angle);
            unit.fireAt(tempPoint);
        }
    }


    private void doFireRandomShot() {
        getObjectsLayer().shotsManager.fireRandomShot();
    }


    private void doCheckStuns() {
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            unit.applyStun();
        }
    }


    private void doSwitchToGrenades() {
        for (Unit unit : getUnits()) {
            unit.setWeaponType(WeaponType.stun_grenade);
        }
    }


    private void doEnableTmCheckRooms() {
        gameController.setTouchMode(TouchMode.tmCheckRooms);
    }


    private void doCheckArmReactionToToggleDoor() {
        for (Unit unit : getUnits()) {
            unit.armsComponent.updateArmsForInteraction();
        }
    }


    private ArrayList<Unit> getUnits() {
        return getUnitsManager().units;
    }


    private UnitsManager getUnitsManager() {
        return gameController.objectsLayer.unitsManager;
    }


    private void doOpenContextMenu() {
        Scenes.contextMenu.create();
    }


    /**
     * Toggles between 0 and 1, and any nonzero value becomes 0 (for example 2 becomes 0);
     * onValuesChanged applies the change before the notification shows the new value.
     */
    private void doSwitchGraphics() {
        SettingsManager settingsManager = SettingsManager.getInstance();
        if (settingsManager.graphicsQuality == 0) {
            settingsManager.graphicsQuality = 1;
        } else {
            settingsManager.graphicsQuality = 0;
        }
        settingsManager.onValuesChanged();
        Scenes.notification.show("instance.graphicsQuality = " + settingsManager.graphicsQuality);
    }


    /**
     * Fist becomes pacifier, and any other weapon, including pacifier, becomes fist.
     */
    private void doTestWeaponsSwitch() {
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (unit.weapon.type == WeaponType.fist) {
                unit.setWeaponType(WeaponType.pacifier);
            } else {
                unit.setWeaponType(WeaponType.fist);
            }
        }
    }


    private void doCheckForInvalidLinks() {
        boolean linksAreCorrect = getObjectsLayer().graphsManager.mainGraph.checkIfLinksAreCorrect();
        System.out.println("linksAreCorrect = " + linksAreCorrect);
    }


    /**
     * Calls move 300*60 = 18000 times in one go to push the visible ground element far forward;
     * prints a message and returns when none is fully shown.
     */
    private void doForceGroundElementMovement() {
        GroundElement groundElement = getCurrentlyVisibleGroundElement();

        if (groundElement == null) {
            System.out.println("currentlyVisibleGroundElement == null");
            return;
        }

        for (int i=0; i<300*60; i++) {
            groundElement.move();
        }
    }


    /**
     * Returns the first visible ground element whose factor is exactly 1, meaning it is fully
     * shown, or null otherwise.
     */
    private GroundElement getCurrentlyVisibleGroundElement() {
        for (InterfaceElement element : menuControllerYio.getVisibleElements()) {
            if (!(element instanceof GroundElement)) continue;
            GroundElement groundElement = (GroundElement) element;
            if (groundElement.getFactor().get() == 1) {
                return groundElement;
            }
        }
        return null;
    }


    private void doShowCurrentZoomInConsole() {
        System.out.println();
        System.out.println("DebugActionsController.doShowCurrentZoomInConsole");
        float viewZoomLevel = gameController.cameraController.viewZoomLevel;
        // The zoom level is rounded to 2 decimals for printing.
        System.out.println("viewZoomLevel = " + Yio.roundUp(viewZoomLevel, 2));
    }


    private void doCheckIfWayGraphIsLinked() {
        GraphsManager graphsManager = getObjectsLayer().graphsManager;
        boolean graphLinked = graphsManager.linkedStatusChecker.isGraphLinked(graphsManager.mainGraph);
        System.out.println("graphLinked = " + graphLinked);
    }


    /**
     * Same call as doToggleFastForwardSpeed.
     */
    private void doSwitchFastForward() {
        gameController.speedManager.onFastForwardButtonPressed();
    }


    /**
     * Returns without exporting when the campaign scene has no view element yet.
     */
    public void doExportCampaignLayout() {
        CampaignViewElement campaignViewElement = Scenes.campaign.campaignViewElement;
        if (campaignViewElement == null) return;
        campaignViewElement.exportCampaignLayout();
    }


    private void doShowNotification() {
        Scenes.notification.show("Test");
    }


    private ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    private void doShowVisibleInterfaceElements() {
        menuControllerYio.showVisibleElementsInConsole();
    }


    /**
     * Empty body; the references are captured once in the constructor and not refreshed here.
     */
    public void updateReferences() {

    }
}
