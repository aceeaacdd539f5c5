/*
 * Turns a smoke grenade burst into lingering smoke: it gathers the cells around the blast, then
 * spawns drifting SmokePoint visuals and SmokeCell markers for each one, both taken from pools
 * that wrap the public smokePoints and smokeCells lists. Every moveActually advances two RepeatYio
 * timers, one that returns expired objects to their pools and one that reapplies the smoke effect
 * to live cells, and then steps every point and cell. The ray caster shares tempList and
 * originCell with updateTempList, which must set originCell before casting.
 */
package yio.tro.vodobanka.game.gameplay.smoke;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class SmokeManager implements AcceleratableYio{

    ObjectsLayer objectsLayer;
    public ArrayList<SmokePoint> smokePoints;
    float maxExplosionRadius;
    ArrayList<Cell> tempList;
    CircleYio tempCircle;
    public ArrayList<SmokeCell> smokeCells;
    ObjectPoolYio<SmokePoint> poolSmokePoints;
    ObjectPoolYio<SmokeCell> poolSmokeCells;
    RepeatYio<SmokeManager> repeatCheckToRemove;
    RayCaster rayCaster;
    RepeatYio<SmokeManager> repeatApplyStun;
    Cell originCell;


    public SmokeManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        smokePoints = new ArrayList<>();
        // Ray length is 8% of the screen width, for example 86.4 for a width of 1080.
        maxExplosionRadius = GraphicsYio.width * 0.08f;
        tempList = new ArrayList<>();
        tempCircle = new CircleYio();
        smokeCells = new ArrayList<>();

        initPools();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Skips cells already collected, since many rays cross the same cell, and any cell
                // more than one step from the origin cell.
                if (tempList.contains(cell)) return;

                if (!isWithinReachOfOrigin(cell)) return;

                tempList.add(cell);
            }
        };
    }


    private boolean isWithinReachOfOrigin(Cell cell) {
        // Chebyshev distance of at most 1, which is the origin cell and its eight neighbours: from
        // origin (5, 5), cell (6, 4) passes and (7, 5) fails.
        return Math.abs(cell.x - originCell.x) <= 1 && Math.abs(cell.y - originCell.y) <= 1;
    }


    private void initRepeats() {
        repeatCheckToRemove = new RepeatYio<SmokeManager>(this, 120) {
            @Override
            public void performAction() {
                parent.checkToRemove();
            }
        };

        repeatApplyStun = new RepeatYio<SmokeManager>(this, 30) {
            @Override
            public void performAction() {
                parent.applySmokeEffect();
            }
        };
    }


    private void initPools() {
        poolSmokePoints = new ObjectPoolYio<SmokePoint>(smokePoints) {
            @Override
            public SmokePoint makeNewObject() {
                return new SmokePoint(SmokeManager.this);
            }
        };

        poolSmokeCells = new ObjectPoolYio<SmokeCell>(smokeCells) {
            @Override
            public SmokeCell makeNewObject() {
                return new SmokeCell(SmokeManager.this);
            }
        };
    }


    void applySmokeEffect() {
        for (SmokeCell smokeCell : smokeCells) {
            if (!smokeCell.isAlive()) continue;

            // Passes along the remaining life count, so the cell's effect sees how many ticks the
            // smoke still has.
            smokeCell.cell.applySmokeEffect(smokeCell.lifeCounter);
        }
    }


    public boolean isSmokeCell(Cell cell) {
        for (SmokeCell smokeCell : smokeCells) {
            // Checks identity over all entries, including ones that are no longer alive but have
            // not yet been removed.
            if (smokeCell.cell != cell) continue;
            return true;
        }
        return false;
    }


    private void checkToRemove() {
        // Walks backwards so that removing an entry does not shift the ones still to be visited;
        // points go once their fade has reached zero, cells once their counter has.
        for (int i = smokePoints.size() - 1; i >= 0; i--) {
            SmokePoint smokePoint = smokePoints.get(i);
            if (!smokePoint.isValid()) {
                poolSmokePoints.removeFromExternalList(smokePoint);
            }
        }

        for (int i = smokeCells.size() - 1; i >= 0; i--) {
            SmokeCell smokeCell = smokeCells.get(i);
            if (!smokeCell.isAlive()) {
                poolSmokeCells.removeFromExternalList(smokeCell);
            }
        }
    }


    public void applySmokeExplosion(Grenade grenade) {
        applySmokeExplosion(grenade.viewPosition.center);
    }


    public void applySmokeExplosion(PointYio center) {
        updateTempList(center);

        // Each collected cell, at most nine, gets three smoke points and one smoke cell, all with
        // a life of 300, so a full burst makes up to 27 points and 9 cells.
        for (Cell cell : tempList) {
            for (int j = 0; j < 3; j++) {
                launchSmokePoint(cell, 300);
            }

            launchSmokeCell(cell, 300);
        }
    }


    private void launchSmokeCell(Cell cell, int lifeCounter) {
        SmokeCell smokeCell = poolSmokeCells.getFreshObject();
        smokeCell.onAppear(cell, lifeCounter);
        // The cell is stunned at once on launch, before the repeat job first reapplies the smoke
        // effect.
        cell.applyStun();
    }


    public void launchSmokePoint(Cell cell, int lifeCounter) {
        SmokePoint smokePoint = poolSmokePoints.getFreshObject();
        // Picks a random spot inside the cell's rectangle; the circle's radius is half the cell
        // size and becomes the bound the point's view is clamped to.
        tempCircle.center.x = cell.position.x + YioGdxGame.random.nextFloat() * cell.position.width;
        tempCircle.center.y = cell.position.y + YioGdxGame.random.nextFloat() * cell.position.height;
        tempCircle.setRadius(cell.getSize() / 2f);
        smokePoint.appear(tempCircle, lifeCounter);
        objectsLayer.ghostInfoManager.onSmokePointSpawned(smokePoint);
    }


    private void updateTempList(PointYio center) {
        tempList.clear();

        // Must be set before the rays are cast, because applyCell measures every hit against it.
        originCell = objectsLayer.cellField.getCellByPoint(center);

        // cast rays all around the center, collecting cells next to the origin cell
        for (double angle = 2 * Math.PI; angle > 0; angle -= 0.05) {
            // Angles run from 2π down while they stay above 0, in steps of 0.05, which gives 126
            // rays.
            rayCaster.castRay(center, maxExplosionRadius, angle);
        }
    }


    public void onEndCreation() {
        poolSmokePoints.clearExternalList();
        poolSmokeCells.clearExternalList();
    }


    @Override
    public void moveActually() {
        repeatCheckToRemove.move();
        repeatApplyStun.move();

        moveSmokePointsActually();
        moveSmokeCellsActually();
    }


    private void moveSmokeCellsActually() {
        for (SmokeCell smokeCell : smokeCells) {
            smokeCell.moveActually();
        }
    }


    private void moveSmokePointsActually() {
        for (SmokePoint smokePoint : smokePoints) {
            smokePoint.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveSmokePointsVisually();
        moveSmokeCellsVisually();
    }


    private void moveSmokeCellsVisually() {
        for (SmokeCell smokeCell : smokeCells) {
            smokeCell.moveVisually();
        }
    }


    private void moveSmokePointsVisually() {
        for (SmokePoint smokePoint : smokePoints) {
            smokePoint.moveVisually();
        }
    }
}
