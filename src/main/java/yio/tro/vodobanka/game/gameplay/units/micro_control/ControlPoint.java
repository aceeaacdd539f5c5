package yio.tro.vodobanka.game.gameplay.units.micro_control;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * A waypoint of a swat member's micro control path. It grows in on a cell and stays alive until
 * the member reaches it or it is removed.
 */
public class ControlPoint {

    public SwatMember swatMember;
    public Cell cell;
    public boolean alive;
    public CircleYio viewPosition;
    public FactorYio appearFactor;


    public ControlPoint(SwatMember swatMember) {
        this.swatMember = swatMember;
        cell = null;
        alive = true;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
    }


    public void move() {
        appearFactor.move();
        updateViewPosition();
    }


    private void updateViewPosition() {
        if (cell == null) return;
        viewPosition.center.setBy(cell.center);
        viewPosition.setRadius(appearFactor.get() * 0.25f * cell.getSize());
    }


    public void setCell(Cell cell) {
        this.cell = cell;
        appearFactor.reset();
        appearFactor.appear(3, 1);
        updateViewPosition();
    }


    @Override
    public String toString() {
        return "[ControlPoint: " + cell + "]";
    }
}
