/*
 * Keeps one count per PermissionType: -1 means unlimited use, 0 means not allowed and a positive
 * number is the uses left. Gameplay callbacks decrement a count when a grenade, scout or blocker
 * is used, and PermissionsGenerator refills the map through applyAutomaticDetection. The
 * constructor calls reset, so every key is present from the start, because each path that clears
 * the map refills every type. getShortForm and restoreFromShortForm store the counts as a string
 * in enum order.
 */
package yio.tro.vodobanka.game.gameplay.permissions;

import java.util.HashMap;
import java.util.Map;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;

public class PermissionsManager implements SavableYio {

    public PermissionsGenerator generator;
    ObjectsLayer objectsLayer;
    HashMap<PermissionType, Integer> map; // int = -1 means : unlimited permission use


    public PermissionsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        map = new HashMap<>();
        generator = new PermissionsGenerator(this);

        reset();
    }


    /**
     * Grants unlimited use of six types; every other type starts at 0.
     */
    private void reset() {
        applyZeroes();

        setPermission(PermissionType.blocker, -1);
        setPermission(PermissionType.scout, -1);
        setPermission(PermissionType.flash_grenade, -1);
        setPermission(PermissionType.smoke_grenade, -1);
        setPermission(PermissionType.stun_grenade, -1);
        setPermission(PermissionType.wait, -1);
    }


    void applyZeroes() {
        map.clear();
        for (PermissionType permissionType : PermissionType.values()) {
            map.put(permissionType, 0);
        }
    }


    public void makeEverythingPermitted() {
        map.clear();
        for (PermissionType permissionType : PermissionType.values()) {
            map.put(permissionType, -1);
        }
    }


    /**
     * Any nonzero count, including -1, permits use, and the superuser flag permits everything.
     */
    public boolean isPermitted(final PermissionType permissionType) {
        return DebugFlags.superUserEnabled || getPermission(permissionType) != 0;
    }


    public int getPermission(final PermissionType permissionType) {
        // A null type is treated as unlimited.
        if (permissionType == null) return -1;
        return map.get(permissionType);
    }


    public void setPermission(final PermissionType permissionType, int amount) {
        map.put(permissionType, amount);
    }


    /**
     * Leaves counts of 0 or less unchanged, so unlimited stays -1 and a count never drops below 0.
     * With the infinite-resources flag set, nothing is consumed.
     */
    public void decreasePermission(final PermissionType permissionType) {
        if (DebugFlags.cheatInfiniteResources) return;

        int amount = getPermission(permissionType);

        if (amount <= 0) return;

        amount--;
        setPermission(permissionType, amount);
    }


    /**
     * Plain +1. The generator calls this only after applyZeroes, so its counts start at 0.
     */
    public void increasePermission(final PermissionType permissionType) {
        int amount = getPermission(permissionType);
        amount++;
        setPermission(permissionType, amount);
    }


    public void onGrenadeThrown(GrenadeType grenadeType) {
        decreasePermission(GameTypesConverter.convertGrenadeToPermission(grenadeType));
    }


    public void onManualScoutPerformed() {
        decreasePermission(PermissionType.scout);
    }


    public void onBlockerUsed() {
        decreasePermission(PermissionType.blocker);
    }


    public void applyAutomaticDetection() {
        applyAutomaticDetection(generator.getRandomEquipmentType());
    }


    public void applyAutomaticDetection(EquipmentType equipmentType) {
        generator.performDetection(equipmentType);
    }


    /**
     * Writes one "name value," per entry in HashMap iteration order, leaving a trailing comma.
     */
    @Override
    public String saveToString() {
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<PermissionType, Integer> entry : map.entrySet()) {
            builder.append(entry.getKey());
            builder.append(" ");
            builder.append(entry.getValue());
            builder.append(",");
        }

        return builder.toString();
    }


    /**
     * Every nonzero count, including positive ones, becomes unlimited; zeros stay forbidden.
     */
    public void radicalizePermissions() {
        for (Map.Entry<PermissionType, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 0) {
                continue;
            }

            entry.setValue(-1);
        }
    }


    /**
     * Writes the values in enum ordinal order, separated by spaces, then drops the last space; for
     * example "-1 0 3".
     */
    public String getShortForm() {
        StringBuilder builder = new StringBuilder();

        PermissionType allValues[] = PermissionType.values();
        for (PermissionType permissionType : allValues) {
            builder.append(getPermission(permissionType));
            builder.append(" ");
        }
        builder.delete(builder.length() - 1, builder.length());

        return builder.toString();
    }


    /**
     * The i-th token goes to the i-th enum value, matching getShortForm's order. Fewer tokens
     * leave the remaining types unchanged. A non-integer token throws NumberFormatException, and
     * more tokens than types throw an index error.
     */
    public void restoreFromShortForm(String shortForm) {
        String[] split = shortForm.split(" ");
        for (int i = 0; i < split.length; i++) {
            int value = Integer.valueOf(split[i]);
            setPermission(PermissionType.values()[i], value);
        }
    }


    public void showInConsole() {
        System.out.println();
        System.out.println("PermissionsManager.showInConsole");
        System.out.println("[" + getShortForm() + "]");
        for (PermissionType permissionType : PermissionType.values()) {
            System.out.println(permissionType + ": " + getPermission(permissionType));
        }
    }
}
