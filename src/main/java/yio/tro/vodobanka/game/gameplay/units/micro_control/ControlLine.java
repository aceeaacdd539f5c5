/*
 * Draws a dotted line between two cells for one SWAT member as a row of circles that grow in with
 * appearFactor. set fixes both ends, restarts the factor and rebuilds the circles, and move then
 * scales their radii every tick. move reads startCell once circles exist, so set has to come
 * first. isValid reports whether the member still has a live control point at either end.
 */
package yio.tro.vodobanka.game.gameplay.units.micro_control;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class ControlLine {

    public FactorYio appearFactor;
    public ArrayList<CircleYio> circles;
    public Cell startCell;
    public Cell finishCell;
    PointYio tempPoint;
    PointYio tempDelta;
    public SwatMember swatMember;


    public ControlLine(SwatMember swatMember) {
        this.swatMember = swatMember;
        appearFactor = new FactorYio();
        circles = new ArrayList<>();
        startCell = null;
        finishCell = null;
        tempPoint = new PointYio();
        tempDelta = new PointYio();
    }


    public void move() {
        appearFactor.move();

        for (CircleYio circle : circles) {
            // At full appearance each radius is 0.07 of the start cell's size.
            circle.radius = appearFactor.get() * 0.07f * startCell.getSize();
        }
    }


    public boolean contains(Cell cell) {
        return cell == startCell || cell == finishCell;
    }


    public boolean isValid() {
        // The line stays valid while either end has an alive control point.
        ControlPoint controlPoint = swatMember.getControlPoint(startCell);

        if (controlPoint != null && controlPoint.alive) return true;

        controlPoint = swatMember.getControlPoint(finishCell);

        if (controlPoint != null && controlPoint.alive) return true;

        return false;
    }


    private void updateCircles() {
        clear();

        tempPoint.setBy(startCell.center);
        float distance = startCell.center.distanceTo(finishCell.center);
        double angle = startCell.center.angleTo(finishCell.center);
        // Example: cell size 100 gives a gap of 30; a distance of 100 gives cnt 3, with circles at
        // 30, 60 and 90 from the start, so the finish center gets no circle.
        float gap = 0.3f * startCell.getSize();
        int cnt = (int) (distance / gap);
        tempDelta.reset();
        // tempDelta becomes one gap-long step along the line, and each loop pass adds it to
        // tempPoint.
        tempDelta.relocateRadial(gap, angle);
        for (int i = 0; i < cnt; i++) {
            tempPoint.add(tempDelta);
            CircleYio circle = new CircleYio();
            circle.center.setBy(tempPoint);
            circles.add(circle);
        }
    }


    private void clear() {
        circles.clear();
    }


    public void set(Cell cell1, Cell cell2) {
        startCell = cell1;
        finishCell = cell2;
        appearFactor.reset();
        appearFactor.appear(3, 1);
        updateCircles();
    }

}
