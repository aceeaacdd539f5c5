/*
 * Builds a level's equipment allowance inside the parent PermissionsManager, which holds every
 * count; the generator only reads and writes through it. performDetection runs three steps in a
 * fixed order: prepare zeroes all counts and caches objectsLayer, which getRooms and the plans
 * need; applyRooms adds counts for each reachable room using the plan picked by the equipment
 * type; applyAdditionalPermissions then adds level-wide extras from room, door and window counts.
 * Random choices come from YioGdxGame.predictableRandom.
 */
package yio.tro.vodobanka.game.gameplay.permissions;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class PermissionsGenerator {

    PermissionsManager permissionsManager; // parent
    private ObjectsLayer objectsLayer;
    private EquipmentType equipmentType;


    public PermissionsGenerator(PermissionsManager permissionsManager) {
        this.permissionsManager = permissionsManager;
    }


    void performDetection(EquipmentType equipmentType) {
        this.equipmentType = equipmentType;

        prepare();
        applyRooms();
        applyAdditionalPermissions();
    }


    /**
     * Scout gets rooms/3 (7 rooms → +2) and each room with 4 or more doors adds a slime grenade.
     * Blocker gets doors/3 + windows/5 (10 doors, 6 windows → 3 + 1 = 4). Blocker then shrinks by
     * 20%, truncated, once per slime grenade, counting those already granted by room plans: 4 with
     * 2 slime → 3 → 2. Wait ends at -1, which the manager treats as unlimited.
     */
    private void applyAdditionalPermissions() {
        ArrayList<Room> rooms = getRooms();
        increasePermission(PermissionType.scout, rooms.size() / 3);

        for (Room room : rooms) {
            if (room.countDoors() < 4) {
                continue;
            }

            increasePermission(PermissionType.slime_grenade);
        }

        int doorsCount = objectsLayer.layoutManager.doors.size();
        int windowsCount = objectsLayer.windowsManager.windows.size();
        increasePermission(PermissionType.blocker, doorsCount / 3 + windowsCount / 5);

        for (int i = getPermission(PermissionType.slime_grenade); i > 0; i--) {
            setPermission(PermissionType.blocker, (int) ((double)getPermission(PermissionType.blocker) * 0.8));
        }

        setPermission(PermissionType.wait, -1);
    }


    /**
     * Unreachable rooms add nothing to any count.
     */
    private void applyRooms() {
        for (Room room : getRooms()) {
            if (!room.isReachable()) continue;

            applySingleRoom(room, equipmentType);
        }
    }


    /**
     * mix draws a type for each room and recurses, so one level can mix plans; the draw can return
     * mix again, which just recurses once more. Any type without a case, such as random, only
     * prints a message and grants nothing.
     */
    private void applySingleRoom(Room room, EquipmentType equipmentType) {
        switch (equipmentType) {
            default:
                System.out.println("PermissionsGenerator.applySingleRoom: problem");
                break;
            case def:
                applyDefaultPlan(room);
                break;
            case mix:
                applySingleRoom(room, getRandomEquipmentType());
                break;
            case smoke_and_sho:
                applySmokeShoPlan(room);
                break;
            case lightning_and_sho:
                applyLightningShoPlan(room);
                break;
            case feather_grenade:
                applyFeatherPlan(room);
                break;
            case draft_grenade:
                applyDraftPlan(room);
                break;
            case scarecrow_grenade:
                applyScarecrowPlan(room);
                break;
            case rocket_and_sho:
                applyRocketShoPlan(room);
                break;
        }
    }


    /**
     * Easy rooms get one stun grenade. Rectangular rooms with a visual size of 26 or more get sho
     * and rocket. Every other room gets flash plus smoke.
     */
    private void applyRocketShoPlan(Room room) {
        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        if (room.isRectangular()) {
            int cellsCount = countVisualSize(room);
            if (cellsCount >= 26) {
                increasePermission(PermissionType.sho_grenade);
                increasePermission(PermissionType.rocket_grenade);
                return;
            }
        }

        increasePermission(PermissionType.flash_grenade);
        increasePermission(PermissionType.smoke_grenade);
    }


    /**
     * The scarecrow grenade is granted before the easy check, so even easy rooms get one. Harder
     * rooms get a rocket 66% of the time, otherwise two smoke grenades.
     */
    private void applyScarecrowPlan(Room room) {
        increasePermission(PermissionType.scarecrow_grenade);

        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        if (YioGdxGame.predictableRandom.nextDouble() < 0.66) {
            increasePermission(PermissionType.rocket_grenade);
        } else {
            increasePermission(PermissionType.smoke_grenade, 2);
        }
    }


    private boolean isRoomEasy(Room room) {
        // room is rectangular, small and has fewer than four doors

        if (!room.isRectangular()) return false;

        int cellsCount = countVisualSize(room);
        // 17 still counts as small; 18 does not.
        if (cellsCount > 17) return false;

        if (room.countDoors() >= 4) return false;

        return true;
    }


    /**
     * Harder rooms get draft plus scout; non-rectangular ones add sho, slime and a second draft,
     * so two drafts in all.
     */
    private void applyDraftPlan(Room room) {
        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        increasePermission(PermissionType.draft_grenade);
        increasePermission(PermissionType.scout);

        if (!room.isRectangular()) {
            increasePermission(PermissionType.sho_grenade);
            increasePermission(PermissionType.draft_grenade);
            increasePermission(PermissionType.slime_grenade);
        }
    }


    private void applyFeatherPlan(Room room) {
        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        increasePermission(PermissionType.feather_grenade);
        if (YioGdxGame.predictableRandom.nextDouble() < 0.66) {
            increasePermission(PermissionType.slime_grenade);
        }
        increasePermission(PermissionType.blocker);
    }


    /**
     * Parity is checked after the increment, so a scout is added on the 2nd, 4th, … sho grenade,
     * counting sho grants from every plan so far.
     */
    private void applyLightningShoPlan(Room room) {
        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        increasePermission(PermissionType.sho_grenade);
        increasePermission(PermissionType.lightning_grenade);

        if (getPermission(PermissionType.sho_grenade) % 2 == 0) {
            increasePermission(PermissionType.scout);
        }
    }


    private void applySmokeShoPlan(Room room) {
        if (isRoomEasy(room)) {
            increasePermission(PermissionType.stun_grenade);
            return;
        }

        increasePermission(PermissionType.sho_grenade);
        increasePermission(PermissionType.smoke_grenade);

        if (getPermission(PermissionType.sho_grenade) % 2 == 0) {
            increasePermission(PermissionType.scout);
        }
    }


    /**
     * Does not use isRoomEasy. Non-rectangular → flash; otherwise visual size up to 12 → smoke, 13
     * to 25 → stun, 26 or more → flash.
     */
    private void applyDefaultPlan(Room room) {
        if (!room.isRectangular()) {
            increasePermission(PermissionType.flash_grenade);
            return;
        }

        int cellsCount = countVisualSize(room);
        if (cellsCount <= 12) {
            increasePermission(PermissionType.smoke_grenade);
        } else if (cellsCount <= 25) {
            increasePermission(PermissionType.stun_grenade);
        } else {
            increasePermission(PermissionType.flash_grenade);
        }
    }


    /**
     * Starts from the cell count and adds one for each side of a room cell that faces an outside
     * cell with furniture across a wall that exists but is inactive. An outside cell is counted
     * once per room cell it borders. Example: 12 cells with two such sides gives 14.
     */
    private int countVisualSize(Room room) {
        int size = room.cells.size();

        for (Cell cell : room.cells) {
            for (int d = 0; d < 4; d++) {
                Cell adjacentCell = cell.getAdjacentCell(d);
                if (adjacentCell == null) continue;
                if (room.cells.contains(adjacentCell)) continue;
                if (!adjacentCell.hasFurniture()) continue;
                Wall wall = cell.getWall(d);
                if (wall == null) continue;
                if (wall.active) continue;

                size++;
            }
        }

        return size;
    }


    /**
     * Zeroing wipes the unlimited defaults set by the manager's reset, so only what the plans
     * grant stays available, apart from wait, which is restored at the end.
     */
    private void prepare() {
        permissionsManager.applyZeroes();
        objectsLayer = permissionsManager.objectsLayer;
    }


    /**
     * def is returned directly 33% of the time; otherwise the draw is uniform over all values and
     * is retried only while it lands on random. def can still come out of the loop, and mix can be
     * returned.
     */
    public EquipmentType getRandomEquipmentType() {
        if (YioGdxGame.predictableRandom.nextDouble() < 0.33) return EquipmentType.def;

        // pick any type except random
        while (true) {
            EquipmentType allValues[] = EquipmentType.values();
            EquipmentType candidate = allValues[YioGdxGame.predictableRandom.nextInt(allValues.length)];
            if (candidate != EquipmentType.random) {
                return candidate;
            }
        }
    }


    private ArrayList<Room> getRooms() {
        return objectsLayer.getRoomsManager().rooms;
    }


    /**
     * A times of zero or less adds nothing.
     */
    public void increasePermission(final PermissionType permissionType, int times) {
        for (int i = 0; i < times; i++) {
            increasePermission(permissionType);
        }
    }


    public void increasePermission(final PermissionType permissionType) {
        permissionsManager.increasePermission(permissionType);
    }


    public void decreasePermission(final PermissionType permissionType) {
        permissionsManager.decreasePermission(permissionType);
    }


    public void setPermission(final PermissionType permissionType, int value) {
        permissionsManager.setPermission(permissionType, value);
    }


    int getPermission(final PermissionType permissionType) {
        return permissionsManager.getPermission(permissionType);
    }
}
