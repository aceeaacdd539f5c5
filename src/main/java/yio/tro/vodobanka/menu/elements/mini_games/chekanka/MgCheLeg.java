/*
 * One leg of the figure, drawn from topPoint (body center plus a fixed delta) down to bottomPoint
 * on the floor line. raise lifts the foot through raiseFactor. While the body is still appearing,
 * both ends are pulled toward the body center so the leg grows in with it.
 */
package yio.tro.vodobanka.menu.elements.mini_games.chekanka;

import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgCheLeg {

    MgCheHuman human;
    PointYio delta;
    public PointYio topPoint;
    public PointYio bottomPoint;
    FactorYio raiseFactor;


    public MgCheLeg(MgCheHuman human) {
        this.human = human;
        delta = new PointYio();
        topPoint = new PointYio();
        bottomPoint = new PointYio();
        raiseFactor = new FactorYio();
    }


    void move() {
        raiseFactor.move();
        updateTopPoint();
        updateBottomPoint();
    }


    private void updateBottomPoint() {
        bottomPoint.x = topPoint.x;
        // The foot rests on field.y, the fixed floor height, which does not follow the element's
        // view position.
        bottomPoint.y = human.migaChekanka.field.y;

        if (raiseFactor.get() > 0) {
            // The foot is lifted by raiseFactor times 0.3 of the body's full radius.
            bottomPoint.y += raiseFactor.get() * 0.3 * human.maxRadius;
        }

        if (human.appearFactor.get() < 1) {
            // At an appear value of 0.25, the foot moves 75% of the way toward the top point.
            bottomPoint.y += (1 - human.appearFactor.get()) * (topPoint.y - bottomPoint.y);
        }
    }


    void raise() {
        raiseFactor.appear(7, 10);
        raiseFactor.setValues(0, 0.5);
    }


    private void updateTopPoint() {
        topPoint.setBy(human.position.center);
        topPoint.add(delta);

        if (human.appearFactor.get() < 1) {
            // Pulls the top point toward the body center by the part of the delta length that has
            // not yet appeared.
            topPoint.relocateRadial(delta.getDistance() * (1 - human.appearFactor.get()), topPoint.angleTo(human.position.center));
        }
    }
}
