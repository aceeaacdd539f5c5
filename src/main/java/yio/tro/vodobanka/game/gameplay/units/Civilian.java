/*
 * A non-combatant unit that carries civilian hands as its default weapon. It moves at 0.15 of its
 * radius per tick. On top of Unit's per-tick logic, it re-randomizes its hand pose and turns to a
 * random angle on separate repeats. It reacts to sho and scarecrow effects by walking to the given
 * point. When stunned, it drops its current task and sometimes starts idling.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class Civilian extends Unit {

    RepeatYio<Civilian> repeatUpdateHands = new RepeatYio<Civilian>(this, 300) {
        @Override
        public void performAction() {
            // The hand pose is refreshed only in the normal state, so surrendered or other poses
            // are not overwritten.
            if (parent.stateComponent.state != UnitStateType.normal) return;

            parent.armsComponent.updateHandsForCivilian();
        }
    };
    RepeatYio<Civilian> repeatRotateRandomly = new RepeatYio<Civilian>(this, 420) {
        @Override
        public void performAction() {
            parent.rotateToRandomAngle();
        }
    };


    public Civilian(UnitsManager unitsManager) {
        super(unitsManager);
    }


    public void rotateToRandomAngle() {
        // Arrested civilians keep their facing.
        if (isArrested()) return;

        setAngle(Yio.getRandomAngle());
    }


    @Override
    public void applyShoEffect(PointYio targetPosition) {
        super.applyShoEffect(targetPosition);

        // After the base reaction, the civilian also walks toward the given position.
        goTo(targetPosition);
    }


    @Override
    public void applyScarecrowEffect(PointYio targetPosition) {
        super.applyScarecrowEffect(targetPosition);

        goTo(targetPosition);
    }


    @Override
    public void applyStun() {
        super.applyStun();

        if (hasTask()) {
            stop();
        }

        // After a stun, there is a 25% chance to start idling, but only if the unit has no task
        // and its cell is not near a closed door.
        if (!hasTask() && YioGdxGame.random.nextDouble() < 0.25 && !currentCell.isNearClosedDoor()) {
            setTask(TasksFactory.getInstance().createTaskIdling());
        }
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return WeaponType.civ_hands;
    }


    @Override
    public float getMaxSpeed() {
        return getRadius() * 0.15f;
    }


    @Override
    public void moveActually() {
        super.moveActually();

        repeatUpdateHands.move();
        repeatRotateRandomly.move();
    }


    @Override
    protected void onTypeSet() {
        // Whenever the type is set, the weapon is reset, which returns the civilian to civ_hands
        // as given by getDefaultWeaponType.
        resetWeapon();
    }


    @Override
    public boolean isCivilian() {
        return true;
    }
}
