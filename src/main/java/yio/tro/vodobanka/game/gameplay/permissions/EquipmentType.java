package yio.tro.vodobanka.game.gameplay.permissions;

/**
 * A plan for automatic permission detection. random has no plan of its own: callers replace it
 * with PermissionsGenerator.getRandomEquipmentType().
 */
public enum EquipmentType {

    def,
    mix,
    smoke_and_sho,
    lightning_and_sho,
    rocket_and_sho,
    feather_grenade,
    draft_grenade,
    scarecrow_grenade,
    random,

}
