package yio.tro.vodobanka.game.gameplay.units;

/**
 * Editor stand-in for a swat member working undercover. Outside the editor UnitsManager replaces
 * every spy with a swat member in spy mode, so a spy only needs to look right.
 */
public class Spy extends Unit {


    public Spy(UnitsManager unitsManager) {
        super(unitsManager);
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return WeaponType.yumpik;
    }


    @Override
    protected void onTypeSet() {
        resetWeapon();
    }
}
