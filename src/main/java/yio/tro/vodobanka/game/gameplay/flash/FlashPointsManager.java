/*
 * Spreads a flash grenade's effect as FlashPoints on the cells it can reach. applyFlashExplosion
 * casts rays from the grenade to gather each reachable cell once into tempList, scores each cell
 * by distance, and launches a pooled point with that score. moveActually then advances every point
 * each tick and periodically hands spent ones back to the pool. tempList and grenade are shared
 * state that each explosion overwrites.
 */
package yio.tro.vodobanka.game.gameplay.flash;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class FlashPointsManager implements AcceleratableYio {

    public ArrayList<FlashPoint> flashPoints;
    ObjectPoolYio<FlashPoint> poolFlashPoints;
    ObjectsLayer objectsLayer;
    RepeatYio<FlashPointsManager> repeatCheckToRemove;
    public ArrayList<Cell> tempList;
    Grenade grenade;
    RayCaster rayCaster;
    /**
     * Reach of a flash, 30% of GraphicsYio.width; it is also the divisor that turns a distance
     * into ratio.
     */
    float maxExplosionRadius;


    public FlashPointsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        flashPoints = new ArrayList<>();
        maxExplosionRadius = GraphicsYio.width * 0.3f;
        tempList = new ArrayList<>();
        initPools();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Neighbouring rays hit many of the same cells, so this check keeps each cell in
                // tempList once and gives it only one flash point.
                if (tempList.contains(cell)) return;
                tempList.add(cell);
            }
        };
    }


    private void initRepeats() {
        repeatCheckToRemove = new RepeatYio<FlashPointsManager>(this, 120) {
            @Override
            public void performAction() {
                parent.checkToRemoveFlashPoints();
            }
        };
    }


    public void applyFlashExplosion(Grenade grenade) {
        this.grenade = grenade;
        updateTempList();
        double distance, ratio, value;
        for (Cell cell : tempList) {
            distance = cell.center.distanceTo(grenade.viewPosition.center);
            ratio = distance / maxExplosionRadius;
            // Brightness falls with distance, and noise of up to ±0.15 is added: at ratio 0.5,
            // sqrt(0.65) is about 0.81, so the hook lands between about 0.66 and 0.96.
            value = Math.sqrt(1 - 0.7 * ratio) + ((YioGdxGame.random.nextDouble() * 2 - 1) * 0.15);
            // Noise can push a near cell above 1, which is the top of FlashPoint's range.
            if (value > 1) value = 1;
            launchFlashPoint(cell, value);
        }
    }


    public void launchFlashPoint(Cell cell, double hook) {
        FlashPoint flashPoint = poolFlashPoints.getFreshObject();
        flashPoint.launch(cell, hook);
    }


    private void updateTempList() {
        tempList.clear();
        // Steps of 0.05 rad from 2π down to just above 0 give 126 rays around the grenade.
        for (double angle = Math.PI * 2; angle > 0; angle -= 0.05) {
            rayCaster.castRay(grenade.viewPosition.center, maxExplosionRadius, angle);
        }
    }


    private void initPools() {
        poolFlashPoints = new ObjectPoolYio<FlashPoint>(flashPoints) {
            @Override
            public FlashPoint makeNewObject() {
                return new FlashPoint(FlashPointsManager.this);
            }
        };
    }


    void checkToRemoveFlashPoints() {
        FlashPoint flashPoint;
        // Walks backwards so the index stays valid if releasing a point removes it from
        // flashPoints.
        for (int i = flashPoints.size() - 1; i >= 0; i--) {
            flashPoint = flashPoints.get(i);
            if (flashPoint.isValid()) continue;
            poolFlashPoints.removeFromExternalList(flashPoint);
        }
    }


    public void onEndCreation() {
        poolFlashPoints.clearExternalList();
    }


    @Override
    public void moveActually() {
        repeatCheckToRemove.move();

        moveFlashPointsActually();
    }


    private void moveFlashPointsActually() {
        for (FlashPoint flashPoint : flashPoints) {
            flashPoint.moveActually();
        }
    }


    @Override
    public void moveVisually() {

        moveFlashPointsVisually();
    }


    private void moveFlashPointsVisually() {
        for (FlashPoint flashPoint : flashPoints) {
            flashPoint.moveVisually();
        }
    }
}
