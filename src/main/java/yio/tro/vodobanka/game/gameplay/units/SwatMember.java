/*
 * A player-controlled SWAT unit that adds a selection animation, cautious-mode attention to marks,
 * micro-control waypoints, and weapon overrides for spy and undercover modes. moveActually runs
 * the base logic, turns toward the target mark, and every 10 calls releases a researched mark.
 * moveVisually animates the selection and, in micro-control mode, the control points and lines.
 * Each cell change picks the nearest unspotted visible mark. Crossing into another room shortens
 * the countdowns to the next sight update and fire check. Control points form a chain of lines
 * from the unit's cell to the first point and from each point to the next.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.shots.ShotsManager;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlLine;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlPoint;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class SwatMember extends Unit {

    public SelectionEngineYio selectionEngineYio;
    /**
     * True while the selection should fade out; moveSelection steps the engine only in this phase.
     */
    private boolean deselectionPhase;
    /**
     * The circle drawn around a selected unit. It follows the view center, scales with the
     * selection factor and turns by 0.01 per visual step.
     */
    public CircleYio selectionPosition;
    public boolean cautiousMode;
    public Mark targetMark;
    public boolean red;
    public boolean spyMode;
    public boolean undercoverMode;
    /**
     * When non-null, this replaces the pacifier as the default weapon; see getDefaultWeaponType.
     */
    WeaponType customWeaponType;
    /**
     * Built only by addControlPoint and with no removals, controlPoints.get(i) is the end of
     * controlLines.get(i).
     */
    public ArrayList<ControlPoint> controlPoints;
    public ArrayList<ControlLine> controlLines;
    RepeatYio<SwatMember> repeatCheckTargetMark;


    public SwatMember(UnitsManager unitsManager) {
        super(unitsManager);
        selectionEngineYio = new SelectionEngineYio();
        deselectionPhase = false;
        selectionPosition = new CircleYio();
        cautiousMode = false;
        targetMark = null;
        red = false;
        spyMode = false;
        undercoverMode = false;
        customWeaponType = null;
        controlPoints = new ArrayList<>();
        controlLines = new ArrayList<>();
        initRepeats();
    }


    private void initRepeats() {
        repeatCheckTargetMark = new RepeatYio<SwatMember>(this, 10) {
            @Override
            public void performAction() {
                parent.checkToResetTargetMark();
            }
        };
    }


    @Override
    public void moveActually() {
        super.moveActually();
        moveAttention();
        repeatCheckTargetMark.move();
    }


    @Override
    public void moveVisually() {
        super.moveVisually();
        moveSelection();
        updateSelectionPosition();
        if (GameRules.microControlMode) {
            moveControlPoints();
        }
    }


    private void moveControlPoints() {
        for (ControlPoint controlPoint : controlPoints) {
            controlPoint.move();
        }

        for (ControlLine controlLine : controlLines) {
            controlLine.move();
        }
    }


    /**
     * The first point links from the unit's current cell, and later points link from the previous
     * point's cell. For example, with points A and B, adding C creates the line B–C.
     */
    public void addControlPoint(Cell cell) {
        ControlPoint controlPoint = new ControlPoint(this);
        controlPoint.setCell(cell);
        controlPoints.add(controlPoint);
        if (controlPoints.size() == 1) {
            addControlLine(currentCell, cell);
        } else {
            addControlLine(controlPoints.get(controlPoints.size() - 2).cell, cell);
        }
    }


    private void addControlLine(Cell ca, Cell cb) {
        ControlLine controlLine = new ControlLine(this);
        controlLine.set(ca, cb);
        controlLines.add(controlLine);
    }


    /**
     * The point is marked dead before the line check, so ControlLine.isValid can see its state. No
     * new line is added to bridge the gap the removed point leaves.
     */
    public void removeControlPoint(ControlPoint hoveredControlPoint) {
        hoveredControlPoint.alive = false;
        controlPoints.remove(hoveredControlPoint);
        removeInvalidControlLines();
    }


    /**
     * Skips points flagged dead; returns null when the list is empty or every point is dead.
     */
    public ControlPoint getFirstAliveControlPoint() {
        for (ControlPoint controlPoint : controlPoints) {
            if (!controlPoint.alive) continue;
            return controlPoint;
        }
        return null;
    }


    private void removeInvalidControlLines() {
        // Walks backward so each removal doesn't shift the indices still to be visited.
        for (int i = controlLines.size() - 1; i >= 0; i--) {
            ControlLine controlLine = controlLines.get(i);
            if (controlLine.isValid()) continue;
            controlLines.remove(controlLine);
        }
    }


    /**
     * Returns the first point whose cell is the same object, or null.
     */
    public ControlPoint getControlPoint(Cell cell) {
        for (ControlPoint controlPoint : controlPoints) {
            if (controlPoint.cell != cell) continue;
            return controlPoint;
        }
        return null;
    }


    private void moveAttention() {
        // The unit turns toward its mark only in cautious mode, without micro control, and while
        // the mark is farther than its own radius.
        if (!cautiousMode) return;
        if (targetMark == null) return;
        if (GameRules.microControlMode) return;
        if (viewPosition.center.fastDistanceTo(targetMark.cell.center) < viewPosition.radius) return;
        lookAt(targetMark.cell.center);
    }


    /**
     * Runs every 10 actual steps through repeatCheckTargetMark. A researched mark is released so a
     * later cell change can choose another.
     */
    private void checkToResetTargetMark() {
        if (!cautiousMode) return;
        if (targetMark == null) return;
        if (!targetMark.researched) return;
        setTargetMark(null);
    }


    @Override
    protected void onCellChanged(Cell prevCell) {
        super.onCellChanged(prevCell);
        checkToChangeTargetMark();
        // The mark is chosen before the room-change check.
        checkToPrepareToFire(prevCell);
    }


    private void checkToPrepareToFire(Cell prevCell) {
        // Nothing happens on the first placement or when the previous cell had no room; only a
        // move between two different rooms counts.
        if (prevCell == null) return;
        if (prevCell.room == null) return;
        if (prevCell.room == currentCell.room) return;
        onEnteredAnotherRoom();
    }


    private void onEnteredAnotherRoom() {
        // Brings the next sight update and fire check within a few steps, instead of waiting for a
        // full period (sight otherwise repeats every 25).
        sightComponent.repeatUpdate.setCountDown(5);
        repeatCheckToFire.setCountDown(6);
    }


    private void checkToChangeTargetMark() {
        if (!cautiousMode) return;
        Mark closestMark = findClosestValidMark();
        if (closestMark == null) return;
        setTargetMark(closestMark);
    }


    /**
     * Scans the current room's marks, skips spotted or researched ones and any without a shootable
     * segment from the view center, and keeps the nearest. Returns null if none qualify. The
     * current cell must have a room, because room.marksInside is read directly.
     */
    private Mark findClosestValidMark() {
        Room room = currentCell.room;
        Mark closestMark = null;
        ShotsManager shotsManager = unitsManager.objectsLayer.shotsManager;
        double distance = 0;
        for (Mark mark : room.marksInside) {
            if (mark.spotted || mark.researched) continue;
            if (!shotsManager.isSegmentShootable(viewPosition.center, mark.cell.center)) continue;
            double currentDistance = viewPosition.center.distanceTo(mark.cell.center);
            // distance only means something once closestMark is set, so the null check accepts the
            // first candidate whatever its distance.
            if (closestMark == null || currentDistance < distance) {
                closestMark = mark;
                distance = currentDistance;
            }
        }
        return closestMark;
    }


    private void updateSelectionPosition() {
        if (!selectionEngineYio.isSelected()) return;
        selectionPosition.center.setBy(viewPosition.center);
        // At a full selection factor of 1, the circle radius is 1.5 times the view radius.
        selectionPosition.setRadius(selectionEngineYio.factorYio.get() * 1.5 * viewPosition.radius);
        selectionPosition.angle -= 0.01;
    }


    private void moveSelection() {
        if (!deselectionPhase) return;
        selectionEngineYio.move();
    }


    /**
     * Deselecting also steps the engine twice at once rather than waiting for moveVisually.
     */
    public void toggleSelection() {
        if (isCurrentlySelected()) {
            deselect();
            selectionEngineYio.move();
            selectionEngineYio.move();
        } else {
            select();
        }
    }


    public void select() {
        selectionEngineYio.select();
        deselectionPhase = false;
        highlightComponent.apply();
    }


    /**
     * Counts as selected only when the factor is exactly 1, so a unit partway through the
     * animation reads as unselected.
     */
    public boolean isCurrentlySelected() {
        return selectionEngineYio.factorYio.get() == 1;
    }


    public void deselect() {
        deselectionPhase = true;
    }


    public void setCautiousMode(boolean cautiousMode) {
        this.cautiousMode = cautiousMode;
        // Turning cautious mode on picks the nearest valid mark at once. Turning it off drops the
        // mark, and checkToChangeTargetMark then returns early.
        if (!cautiousMode) setTargetMark(null);
        checkToChangeTargetMark();
    }


    public void setTargetMark(Mark targetMark) {
        // Setting the same mark again does nothing, so onSpotted fires only when the mark changes
        // to a new non-null one.
        if (this.targetMark == targetMark) return;
        this.targetMark = targetMark;
        if (this.targetMark != null) this.targetMark.onSpotted();
    }


    @Override
    public boolean canBeStunned() {
        return false;
    }


    @Override
    protected void onTypeSet() {
        aggressionComponent.setMaxValue(4);
    }


    @Override
    public int getSightUpdateFrequency() {
        return 25;
    }


    @Override
    public boolean isControlledByPlayer() {
        return true;
    }


    @Override
    public boolean isBusy() {
        // Busy only when a task exists and that task reports busy.
        return task != null && task.isBusy();
    }


    @Override
    public boolean isSwatMember() {
        return true;
    }


    @Override
    public String saveToString() {
        // spyMode is appended after a space to the base unit string.
        return super.saveToString() + " " + spyMode;
    }


    public void setSpyMode(boolean spyMode) {
        // Turning spy or undercover mode on switches to yumpik and runs one visual step right
        // away. Turning either off leaves the weapon as it is.
        this.spyMode = spyMode;
        if (spyMode) {
            setCustomWeaponType(WeaponType.yumpik);
            moveVisually();
        }
    }


    public void setUndercoverMode(boolean undercoverMode) {
        this.undercoverMode = undercoverMode;
        if (undercoverMode) {
            setCustomWeaponType(WeaponType.yumpik);
            moveVisually();
        }
    }


    @Override
    public boolean isPeaceful() {
        // Undercover units count as peaceful; spy mode alone does not.
        return undercoverMode;
    }


    public void setCustomWeaponType(WeaponType customWeaponType) {
        this.customWeaponType = customWeaponType;
        // null only clears the override; the current weapon stays until something else changes it.
        if (customWeaponType != null) {
            setWeaponType(customWeaponType);
        }
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        if (customWeaponType != null) return customWeaponType;
        return WeaponType.pacifier;
    }
}
