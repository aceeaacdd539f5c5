/*
 * A pooled knife that steps through numbered phases. In phase 0 it waits at the bottom centre; in
 * phase 1 it flies straight up to the roller's rim; in phase 2 it sits in the rim and turns with
 * the disc; in phase 3, after kill, it keeps turning while sinking and shrinking. On landing it
 * spawns the next knife and then either adds to the score or sets the shared collision flag on
 * MigaKnives. appearFactor drives both the drawn radius and isAlive.
 */
package yio.tro.vodobanka.menu.elements.mini_games.knifes;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

import static java.lang.Math.PI;

public class MgKnife implements ReusableYio {

    MigaKnives migaKnives;
    public CircleYio viewPosition;
    FactorYio appearFactor;
    float maxRadius;
    int phase;
    FactorYio flyFactor;
    PointYio start, finish;
    double rollAngle;


    public MgKnife(MigaKnives migaKnives) {
        this.migaKnives = migaKnives;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.05f;
        flyFactor = new FactorYio();
        start = new PointYio();
        finish = new PointYio();
    }

    @Override
    public void reset() {
        viewPosition.reset();
        phase = 0;
        appearFactor.appear(3, 1);
        flyFactor.reset();
        // The knife points straight up while waiting and flying.
        viewPosition.angle = PI / 2;
        rollAngle = 0;
    }


    void move() {
        moveAppearance();

        switch (phase) {
            case 0: moveInPreparationPhase(); break;
            case 1: moveInFlyingPhase(); break;
            case 2: moveInSittingPhase(); break;
            case 3: moveInDyingPhase(); break;
        }
    }


    private void moveInDyingPhase() {
        // rollAngle drops by the roller's deltaAngle every move, so a knife keeps the spot on the
        // disc where it landed.
        rollAngle -= migaKnives.roller.deltaAngle;

        MgKnRoller roller = getRoller();
        viewPosition.center.setBy(roller.position.center);
        // The knife sinks as it fades. At an appear value of 0.5 it sits at 0.94 - 0.05 = 0.89 of
        // the radius, and at 0 it sits at 0.84.
        viewPosition.center.relocateRadial((getSitPos() - (1 - appearFactor.get()) * 0.1) * roller.position.radius, rollAngle);
        // Adding PI turns the knife against the outward radial direction, so it faces the centre.
        viewPosition.setAngle(rollAngle + PI);
    }


    private void moveInSittingPhase() {
        rollAngle -= migaKnives.roller.deltaAngle;

        MgKnRoller roller = getRoller();
        viewPosition.center.setBy(roller.position.center);
        viewPosition.center.relocateRadial(getSitPos() * roller.position.radius, rollAngle);
        viewPosition.setAngle(rollAngle + PI);
    }


    private void moveInFlyingPhase() {
        flyFactor.move();
        viewPosition.center.setBy(start);
        // Only y is interpolated. start.x and finish.x are both half the screen width, because
        // finish is placed at angle -PI/2 straight below the centre.
        viewPosition.center.y += flyFactor.get() * (finish.y - start.y);
        // The flight ends at 97% of the way, and the knife then jumps to its sitting spot.
        if (flyFactor.get() > 0.97) {
            finishFlyingPhase();
        }
    }


    boolean isInCollision() {
        for (MgKnife knife : migaKnives.knives) {
            if (knife == this) continue;
            // Only alive, sitting knives can be hit, so waiting, flying and dying knives are
            // ignored.
            if (!knife.isAlive()) continue;
            if (!knife.isSitting()) continue;

            if (isInCollision(knife)) return true;
        }

        return false;
    }


    boolean isAlive() {
        // Phase 3 always counts as dead. Phases 0 to 2 count as dead once appearFactor reaches 0.
        return phase <= 2 && appearFactor.get() > 0;
    }


    boolean isInCollision(MgKnife knife) {
        // Two knives collide when their roll angles are less than 0.07 rad apart, about 4 degrees.
        return Yio.distanceBetweenAngles(rollAngle, knife.rollAngle) < 0.07;
    }


    void finishFlyingPhase() {
        phase = 2;
        // Every knife lands at the bottom point, the same -PI/2 used for finish in applyFly.
        rollAngle = -PI / 2;
        // The knife is spawned before the collision check, and a fresh knife is in phase 0, so it
        // never counts as a hit.
        migaKnives.spawnKnife();

        if (isInCollision())  {
            migaKnives.detectedKnivesCollision = true;
        } else {
            migaKnives.score ++;
        }
    }


    void kill() {
        phase = 3;
        appearFactor.destroy(1, 1);
    }


    private MgKnRoller getRoller() {
        return migaKnives.roller;
    }


    boolean isReadyToFly() {
        return phase == 0;
    }


    public boolean isSitting() {
        return phase == 2;
    }


    void applyFly() {
        phase = 1;
        flyFactor.reset();
        // flyFactor is reset before appear, so a reused knife starts each flight from 0.
        flyFactor.appear(6, 4);
        start.setBy(viewPosition.center);

        MgKnRoller roller = getRoller();
        finish.setBy(roller.position.center);
        finish.relocateRadial(getSitPos() * roller.position.radius, -PI / 2);
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    private void moveInPreparationPhase() {
        viewPosition.center.x = GraphicsYio.width / 2;
        // While appearing, the knife rises from y = 0 up to 5% of the screen height.
        viewPosition.center.y = appearFactor.get() * 0.05f * GraphicsYio.height;
    }


    private void moveAppearance() {
        appearFactor.move();
        viewPosition.radius = appearFactor.get() * maxRadius;
    }


    private double getSitPos() {
        // The sitting knife's centre lies at 94% of the roller radius.
        return 0.94;
    }

}
