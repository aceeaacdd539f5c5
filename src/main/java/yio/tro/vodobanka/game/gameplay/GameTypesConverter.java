/*
 * Static, stateless mappings between the game's type enums, with GrenadeType as the hub.
 * Context-menu actions, weapons, storm commands and box contents are each mapped to a grenade
 * type. Permission lookups first try that grenade route through convertGrenadeToPermission, and
 * only then handle the few non-grenade cases such as blocker, scout and wait directly. The
 * converters return null for any input without a counterpart, so callers must check the result. A
 * new grenade type needs a case in each grenade switch here; otherwise it silently maps to null.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.BoxContentType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.CmActionType;

public class GameTypesConverter {

    /**
     * blocker and scout are actions without a grenade. They, and any action not listed, give null,
     * and convertCmActionToPermission relies on that null to take its non-grenade path.
     */
    public static GrenadeType convertCmActionToGrenade(CmActionType cmActionType) {
        switch (cmActionType) {
            case flash_grenade:
                return GrenadeType.flash;
            case smoke_grenade:
                return GrenadeType.smoke;
            case stun_grenade:
                return GrenadeType.stun;
            case sho_grenade:
                return GrenadeType.sho;
            case feather_grenade:
                return GrenadeType.feather;
            case slime_grenade:
                return GrenadeType.slime;
            case lightning_grenade:
                return GrenadeType.lightning;
            case draft_grenade:
                return GrenadeType.draft;
            case mask_grenade:
                return GrenadeType.mask;
            case scarecrow_grenade:
                return GrenadeType.scarecrow;
            case rocket_grenade:
                return GrenadeType.rocket;
            case blocker:
            case scout:
                return null;
        }
        return null;
    }


    /**
     * Grenade actions go through the grenade mapping, for example smoke_grenade to
     * GrenadeType.smoke to PermissionType.smoke_grenade. Only blocker and scout are mapped
     * directly.
     */
    public static PermissionType convertCmActionToPermission(CmActionType cmActionType) {
        GrenadeType grenadeType = convertCmActionToGrenade(cmActionType);

        if (grenadeType != null) {
            return convertGrenadeToPermission(grenadeType);
        }

        switch (cmActionType) {
            case blocker:
                return PermissionType.blocker;
            case scout:
                return PermissionType.scout;
        }

        return null;
    }


    /**
     * Every listed grenade except sho returns from the first switch. sho breaks out and is
     * resolved by the second switch to PermissionType.sho_grenade, the same result a direct case
     * would give. Unlisted values reach the final null.
     */
    public static PermissionType convertGrenadeToPermission(GrenadeType grenadeType) {
        switch (grenadeType) {
            case flash:
                return PermissionType.flash_grenade;
            case smoke:
                return PermissionType.smoke_grenade;
            case stun:
                return PermissionType.stun_grenade;
            case sho:
                break;
            case feather:
                return PermissionType.feather_grenade;
            case scarecrow:
                return PermissionType.scarecrow_grenade;
            case slime:
                return PermissionType.slime_grenade;
            case lightning:
                return PermissionType.lightning_grenade;
            case draft:
                return PermissionType.draft_grenade;
            case mask:
                return PermissionType.mask_grenade;
            case rocket:
                return PermissionType.rocket_grenade;
        }

        switch (grenadeType) {
            case sho:
                return PermissionType.sho_grenade;
        }

        return null;
    }


    /**
     * Any weapon that is not one of the listed grenades hits default and gives null, which is what
     * isGrenade tests.
     */
    public static GrenadeType convertWeaponToGrenade(WeaponType weaponType) {
        switch (weaponType) {
            case flash_grenade:
                return GrenadeType.flash;
            case smoke_grenade:
                return GrenadeType.smoke;
            case stun_grenade:
                return GrenadeType.stun;
            case sho_grenade:
                return GrenadeType.sho;
            case feather_grenade:
                return GrenadeType.feather;
            case slime_grenade:
                return GrenadeType.slime;
            case lightning_grenade:
                return GrenadeType.lightning;
            case draft_grenade:
                return GrenadeType.draft;
            case mask_grenade:
                return GrenadeType.mask;
            case scarecrow_grenade:
                return GrenadeType.scarecrow;
            case rocket_grenade:
                return GrenadeType.rocket;
            default:
                return null;
        }
    }

    /**
     * Inverse of convertWeaponToGrenade for the eleven grenade cases listed; a grenade type
     * without a case returns null.
     */
    public static WeaponType convertGrenadeToWeapon(GrenadeType grenadeType) {
        switch (grenadeType) {
            case flash:
                return WeaponType.flash_grenade;
            case smoke:
                return WeaponType.smoke_grenade;
            case stun:
                return WeaponType.stun_grenade;
            case sho:
                return WeaponType.sho_grenade;
            case feather:
                return WeaponType.feather_grenade;
            case slime:
                return WeaponType.slime_grenade;
            case lightning:
                return WeaponType.lightning_grenade;
            case draft:
                return WeaponType.draft_grenade;
            case mask:
                return WeaponType.mask_grenade;
            case scarecrow:
                return WeaponType.scarecrow_grenade;
            case rocket:
                return WeaponType.rocket_grenade;
        }
        return null;
    }


    /**
     * Storm commands that are not grenades, such as blocker and wait, give null here;
     * convertStormCommandToPermission then handles them by name.
     */
    public static GrenadeType convertStormCommandToGrenade(StormCommandType stormCommandType) {
        switch (stormCommandType) {
            case flash_grenade:
                return GrenadeType.flash;
            case smoke_grenade:
                return GrenadeType.smoke;
            case stun_grenade:
                return GrenadeType.stun;
            case sho_grenade:
                return GrenadeType.sho;
            case feather_grenade:
                return GrenadeType.feather;
            case slime_grenade:
                return GrenadeType.slime;
            case lightning_grenade:
                return GrenadeType.lightning;
            case draft_grenade:
                return GrenadeType.draft;
            case mask_grenade:
                return GrenadeType.mask;
            case scarecrow_grenade:
                return GrenadeType.scarecrow;
            case rocket_grenade:
                return GrenadeType.rocket;
            default:
                return null;
        }
    }


    /**
     * Box contents that are not grenades, such as units or scout, fall to default and give null.
     */
    public static GrenadeType convertBoxContentTypeToGrenade(BoxContentType boxContentType) {
        switch (boxContentType) {
            case smoke:
                return GrenadeType.smoke;
            case flash:
                return GrenadeType.flash;
            case stun:
                return GrenadeType.stun;
            case sho:
                return GrenadeType.sho;
            case feather:
                return GrenadeType.feather;
            case slime:
                return GrenadeType.slime;
            case lightning:
                return GrenadeType.lightning;
            case draft:
                return GrenadeType.draft;
            case mask:
                return GrenadeType.mask;
            case scarecrow:
                return GrenadeType.scarecrow;
            case rocket:
                return GrenadeType.rocket;
            default:
                return null;
        }
    }


    /**
     * Only swat, civilian and suspect boxes carry a unit; every other content yields null.
     */
    public static UnitType convertBoxContentTypeToUnitType(BoxContentType boxContentType) {
        switch (boxContentType) {
            default:
                return null;
            case swat:
                return UnitType.swat;
            case civilian:
                return UnitType.civilian;
            case suspect:
                return UnitType.suspect;
        }
    }


    /**
     * scout is tested first because it has no grenade mapping. Grenade contents then follow the
     * two-step route, e.g. BoxContentType.flash to GrenadeType.flash to
     * PermissionType.flash_grenade.
     */
    public static PermissionType convertBoxContentTypeToPermission(BoxContentType boxContentType) {
        switch (boxContentType) {
            case scout:
                return PermissionType.scout;
        }

        GrenadeType grenadeType = convertBoxContentTypeToGrenade(boxContentType);
        if (grenadeType != null) return convertGrenadeToPermission(grenadeType);

        return null;
    }


    /**
     * Same order as the context-menu version, but the direct cases here are blocker and wait.
     */
    public static PermissionType convertStormCommandToPermission(StormCommandType stormCommandType) {
        GrenadeType grenadeType = convertStormCommandToGrenade(stormCommandType);

        if (grenadeType != null) {
            return convertGrenadeToPermission(grenadeType);
        }

        switch (stormCommandType) {
            case blocker:
                return PermissionType.blocker;
            case wait:
                return PermissionType.wait;
        }

        return null;
    }


    /**
     * A weapon counts as a grenade exactly when it has a grenade mapping, so this stays in step
     * with convertWeaponToGrenade.
     */
    public static boolean isGrenade(WeaponType weaponType) {
        return convertWeaponToGrenade(weaponType) != null;
    }
}
