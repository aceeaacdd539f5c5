/*
 * Owns all shots and decides when a line can be shot along. fire takes a pooled Shot, launches it,
 * and starts a short sound countdown. Each moveActually first runs the periodic clean-up of dead
 * shots, then lets every shot resolve, then ticks the sound. Shots stay in shots after resolving
 * until the repeat returns them to the pool. The segment checks share tempCellList and the ofPoint
 * fields.
 */
package yio.tro.vodobanka.game.gameplay.shots;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class ShotsManager implements IGameplayManager {

    ObjectsLayer objectsLayer;
    public ArrayList<Shot> shots;
    RayCaster rayCaster;
    ArrayList<Cell> tempCellList;
    PointYio ofPoint1, ofPoint2;
    ObjectPoolYio<Shot> poolShots;
    RepeatYio<ShotsManager> repeatRemoveShots;
    /**
     * -1 or 0 means no sound is pending. A positive value counts the ticks left until the attack
     * sound plays.
     */
    int soundCountDown;


    public ShotsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        shots = new ArrayList<>();
        tempCellList = new ArrayList<>();
        ofPoint1 = new PointYio();
        ofPoint2 = new PointYio();
        soundCountDown = -1;
        initPools();
        initRepeats();
        initRayCaster();
        defaultValues();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // tempCellList collects each cell the ray reaches once, for isSegmentShootable to
                // search.
                if (tempCellList.contains(cell)) return;
                tempCellList.add(cell);
            }
        };
        rayCaster.setPenetrateWindows(true);
    }


    private void initRepeats() {
        // Dead shots are returned to the pool every 120 moveActually ticks.
        repeatRemoveShots = new RepeatYio<ShotsManager>(this, 2 * 60) {
            @Override
            public void performAction() {
                parent.removeDeadShots();
            }
        };
    }


    private void initPools() {
        // The pool works on the public shots list, so fresh objects appear in shots and removed
        // ones leave it.
        poolShots = new ObjectPoolYio<Shot>(shots) {
            @Override
            public Shot makeNewObject() {
                return new Shot(ShotsManager.this);
            }
        };
    }


    private void removeDeadShots() {
        for (int i = shots.size() - 1; i >= 0; i--) {
            Shot shot = shots.get(i);
            if (shot.isAlive()) continue;
            poolShots.removeFromExternalList(shot);
        }
    }


    /**
     * True if start and end share a cell, or if they are in adjacent cells with a clear path
     * between them. Otherwise the central line, and two lines offset sideways by added on each
     * side, must each reach the cell of their own end point. Cells outside the field give false.
     */
    public boolean isSegmentShootable(PointYio start, PointYio end, double added) {
        Cell startCell = objectsLayer.cellField.getCellByPoint(start);
        Cell endCell = objectsLayer.cellField.getCellByPoint(end);
        if (startCell == null || endCell == null) return false;
        if (startCell == endCell) return true;

        int direction = startCell.directionTo(endCell);
        if (startCell.isAdjacentTo(endCell) && startCell.isPathClear(direction)) return true;

        ofPoint1.setBy(start);
        ofPoint2.setBy(end);
        if (!isSegmentShootable(ofPoint1, ofPoint2)) return false;

        double angle = start.angleTo(end);
        ofPoint1.setBy(start);
        ofPoint2.setBy(end);
        ofPoint1.relocateRadial(added, angle + Math.PI / 2);
        ofPoint2.relocateRadial(added, angle + Math.PI / 2);
        if (!isSegmentShootable(ofPoint1, ofPoint2)) return false;

        ofPoint1.setBy(start);
        ofPoint2.setBy(end);
        ofPoint1.relocateRadial(added, angle - Math.PI / 2);
        ofPoint2.relocateRadial(added, angle - Math.PI / 2);
        if (!isSegmentShootable(ofPoint1, ofPoint2)) return false;

        return true;
    }


    /**
     * The ray is cast one cell past end, so the end cell is reached even when end lies near its
     * border. The method returns whether that cell is among the cells the ray touched.
     */
    public boolean isSegmentShootable(PointYio start, PointYio end) {
        tempCellList.clear();
        rayCaster.castRay(start, start.distanceTo(end) + objectsLayer.cellField.cellSize, start.angleTo(end));
        Cell endCell = objectsLayer.cellField.getCellByPoint(end);

        for (Cell cell : tempCellList) {
            if (cell == endCell) return true;
        }

        return false;
    }


    public void fireRandomShot() {
        Cell c1 = objectsLayer.cellField.getRandomCellInsideFrame();
        Cell c2 = objectsLayer.cellField.getRandomCellInsideFrame();
        fire(null, ShotType.pacify, c1.center, c2.center);
        // This shortens the wait before the next dead-shot removal to 60 ticks.
        repeatRemoveShots.setCountDown(60);
    }


    public void fire(Unit firedBy, ShotType type, PointYio start, PointYio target) {
        poolShots.getFreshObject().launch(firedBy, type, start, target);
        // Resetting the countdown to 2 means several shots fired within the same ticks produce
        // only one sound, played two moveActually calls after the last fire.
        soundCountDown = 2;
    }


    private void playShotSound() {
        SoundManager.playSound(getAttackSound());
    }


    private SoundType getAttackSound() {
        // Picks one of two attack sounds, each with equal odds.
        if (YioGdxGame.random.nextInt(2) != 1) {
            return SoundType.attack1;
        } else {
            return SoundType.attack2;
        }
    }

    @Override
    public void defaultValues() {
        // This drops every shot from the external list when the manager resets.
        poolShots.clearExternalList();
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void moveVisually() {
        for (Shot shot : shots) {
            shot.moveVisually();
        }
    }


    @Override
    public void moveActually() {
        repeatRemoveShots.move();

        moveShotsActually();

        checkForShotSound();
    }


    private void checkForShotSound() {
        if (soundCountDown <= 0) return;

        soundCountDown--;
        if (soundCountDown == 0) {
            playShotSound();
        }
    }


    private void moveShotsActually() {
        for (Shot shot : shots) {
            shot.moveActually();
        }
    }
}
