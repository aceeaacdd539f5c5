/*
 * Owns every placed furniture entity and its catalogue of named furniture groups. Entities come
 * from a pool and are tied to one cell each. Placing one clears that cell's furniture and units,
 * makes the cell inactive and triggers a full layout update; removing one reverses this. A grenade
 * explosion casts a ring of rays to collect nearby cells into a shared scratch list, pushes any
 * non-solid furniture found there, and then hands the same list to the ragdoll manager. Visibility
 * of all entities is refreshed by a repeat ticked from moveVisually, with its frequency chosen by
 * graphics quality in onEndCreation.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class FurnitureManager implements AcceleratableYio{

    ObjectsLayer objectsLayer;
    public ArrayList<FurnitureEntity> entities;
    public ArrayList<FurnitureGroup> groups;
    /**
     * Scratch list shared by the ray caster callback and the explosion code; it is cleared and
     * refilled for each explosion and holds no duplicate cells.
     */
    ArrayList<Cell> tempCellList;
    /**
     * Stays null in campaign mode, so any user of this field must allow for null.
     */
    public AutomaticFurnishingManager automaticFurnishingManager;
    /**
     * Removed entities are returned here and reused by getFreshEntity instead of being allocated
     * again.
     */
    ObjectPoolYio<FurnitureEntity> poolEntities;
    private RayCaster rayCaster;
    public RepeatYio<FurnitureManager> repeatUpdateVisibility;


    /**
     * tempCellList is created before initRayCaster, whose callback writes into it, and
     * objectsLayer is assigned first because createAutomaticFurnishingManager reads the game mode
     * through it.
     */
    public FurnitureManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        entities = new ArrayList<>();
        groups = new ArrayList<>();
        tempCellList = new ArrayList<>();

        createAutomaticFurnishingManager();
        initPools();
        makeGroups();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Neighbouring rays cross many of the same cells, so each cell is kept once; the
                // contains check is a linear scan of the list.
                if (tempCellList.contains(cell)) return;
                tempCellList.add(cell);
            }
        };
    }


    private void createAutomaticFurnishingManager() {
        if (objectsLayer.gameController.gameMode == GameMode.campaign) return;

        automaticFurnishingManager = new AutomaticFurnishingManager(this);
    }


    /**
     * Groups are stored in the order added here, and each keeps its own type order; a type may sit
     * in more than one group, as desk_9 does in both desks and bedroom.
     */
    private void makeGroups() {
        addGroup("seats", new FurnitureType[] {
                FurnitureType.armchair_1,
                FurnitureType.armchair_2,
                FurnitureType.armchair_3,
                FurnitureType.armchair_4,
                FurnitureType.armchair_5,
                FurnitureType.chair_1,
                FurnitureType.chair_2,
                FurnitureType.chair_3,
                FurnitureType.chair_4,
                FurnitureType.bench_1,
                FurnitureType.bench_2,
                FurnitureType.bench_3,
                FurnitureType.bench_4,
                FurnitureType.sofa_1,
                FurnitureType.sofa_2,
                FurnitureType.sofa_3,
                FurnitureType.sofa_4,
                FurnitureType.sofa_5,
                FurnitureType.sofa_6,
                FurnitureType.sofa_7,
                FurnitureType.sofa_8
        });

        addGroup("desks", new FurnitureType[] {
                FurnitureType.desk_1,
                FurnitureType.desk_2,
                FurnitureType.desk_3,
                FurnitureType.desk_4,
                FurnitureType.desk_5,
                FurnitureType.desk_6,
                FurnitureType.desk_7,
                FurnitureType.desk_8,
                FurnitureType.desk_9,
                FurnitureType.desk_comp_1,
                FurnitureType.desk_10,
                FurnitureType.desk_11,
                FurnitureType.desk_12,
                FurnitureType.desk_16,
                FurnitureType.desk_13,
                FurnitureType.desk_14,
                FurnitureType.desk_15,
                FurnitureType.pulpit
        });

        addGroup("bathroom", new FurnitureType[] {
                FurnitureType.toilet_1,
                FurnitureType.toilet_2,
                FurnitureType.sink_1,
                FurnitureType.bath_1,
                FurnitureType.bath_2,
                FurnitureType.shower_1
        });

        addGroup("bedroom", new FurnitureType[] {
                FurnitureType.nightstand_1,
                FurnitureType.bed_1,
                FurnitureType.bed_2,
                FurnitureType.bed_3,
                FurnitureType.bed_4,
                FurnitureType.tv_thin,
                FurnitureType.tv_crt,
                FurnitureType.bed_pink_1,
                FurnitureType.bed_pink_2,
                FurnitureType.bed_pink_3,
                FurnitureType.bed_pink_4,
                FurnitureType.weighing_machine,
                FurnitureType.bed_green_1,
                FurnitureType.bed_green_2,
                FurnitureType.bed_green_3,
                FurnitureType.bed_green_4,
                FurnitureType.nightstand_2,
                FurnitureType.nightstand_3,
                FurnitureType.shelves_1,
                FurnitureType.desk_9
        });

        addGroup("kitchen", new FurnitureType[] {
                FurnitureType.stove_1,
                FurnitureType.fridge_1,
                FurnitureType.rubbish_bin_1,
                FurnitureType.rubbish_bin_2,
                FurnitureType.rubbish_bin_3
        });

        addGroup("plants", new FurnitureType[] {
                FurnitureType.plant_1,
                FurnitureType.plant_2,
                FurnitureType.bush_1,
                FurnitureType.tree_1,
                FurnitureType.tree_2,
                FurnitureType.tree_3,
                FurnitureType.tree_4,
                FurnitureType.tree_5,
                FurnitureType.plant_3,
                FurnitureType.plant_4,
                FurnitureType.plant_5,
                FurnitureType.plant_6,
                FurnitureType.plant_7
        });

        addGroup("miscellaneous", new FurnitureType[] {
                FurnitureType.board_1,
                FurnitureType.board_2,
                FurnitureType.board_3,
                FurnitureType.billiard_board,
                FurnitureType.billiard_board_2,
                FurnitureType.billiard_board_3,
                FurnitureType.billiard_board_4,
                FurnitureType.billiard_board_5,
                FurnitureType.training_apparatus_1,
                FurnitureType.training_apparatus_2,
                FurnitureType.training_apparatus_3,
                FurnitureType.training_apparatus_4,
                FurnitureType.pipe_straight,
                FurnitureType.pipe_corner,
                FurnitureType.pipe_fork,
                FurnitureType.pipe_intersection,
                FurnitureType.switch_box
        });

        addGroup("lamps", new FurnitureType[] {
                FurnitureType.lamp_1,
                FurnitureType.lamp_2,
                FurnitureType.lamp_3,
                FurnitureType.lamp_4,
                FurnitureType.lamp_5,
                FurnitureType.lamp_6,
                FurnitureType.lamp_7,
                FurnitureType.lamp_8,
                FurnitureType.lamp_9,
                FurnitureType.lamp_10,
                FurnitureType.lamp_11,
                FurnitureType.lamp_12
        });

        addGroup("store", new FurnitureType[] {
                FurnitureType.store_shelf_1,
                FurnitureType.store_shelf_2,
                FurnitureType.box_1,
                FurnitureType.box_2,
                FurnitureType.box_3,
                FurnitureType.box_4,
                FurnitureType.box_5,
                FurnitureType.turnstile
        });
    }


    /**
     * Returns false only for the types listed below; every other type falls to the default and
     * counts as solid.
     */
    public boolean isSolid(FurnitureType furnitureType) {
        switch (furnitureType) {
            default:
                return true;
            case desk_1:
            case desk_4:
            case desk_9:
            case desk_10:
            case armchair_1:
            case armchair_5:
            case toilet_1:
            case toilet_2:
            case nightstand_1:
            case nightstand_2:
            case nightstand_3:
            case chair_1:
            case chair_2:
            case chair_3:
            case chair_4:
            case desk_comp_1:
            case stove_1:
            case fridge_1:
            case plant_1:
            case bush_1:
            case rubbish_bin_1:
            case rubbish_bin_2:
            case rubbish_bin_3:
            case weighing_machine:
            case plant_3:
            case plant_4:
            case plant_5:
            case plant_6:
            case plant_7:
            case training_apparatus_1:
            case training_apparatus_2:
            case training_apparatus_3:
            case training_apparatus_4:
            case sofa_2:
            case sofa_6:
            case shelves_1:
                return false;
        }
    }


    /**
     * Cells are gathered within five cell sizes of the grenade. Empty cells and cells whose entity
     * reports itself solid are skipped, and the rest get a push. The ragdoll manager then reads
     * the same tempCellList, so nothing may clear it between the loop and that call.
     */
    public void applyExplosionEffect(Grenade grenade) {
        updateTempList(grenade.viewPosition.center, objectsLayer.cellField.cellSize * 5);
        for (Cell cell : tempCellList) {
            if (!cell.hasFurniture()) continue;
            FurnitureEntity furnitureEntity = cell.furnitureEntity;
            if (furnitureEntity.isSolid()) continue;
            corruptFurnitureEntity(grenade, furnitureEntity);
        }

        objectsLayer.ragdollManager.applyExplosionEffect(grenade, tempCellList);
    }


    /**
     * Sets a displacement and tilt on the entity. The speed is 1.25 * cellSize / distance.
     * Example: at 2.5 cells away the speed is 1.25 / 2.5 = 0.5 (in cell sizes); at one cell or
     * closer it reaches its maximum of 1.25. The displacement follows the angle from the grenade
     * to the furniture, and the tilt is a random value in [-0.1, 0.1).
     */
    private void corruptFurnitureEntity(Grenade grenade, FurnitureEntity furnitureEntity) {
        PointYio center = grenade.viewPosition.center;
        float cellSize = objectsLayer.cellField.cellSize;
        double distanceTo = center.distanceTo(furnitureEntity.viewPosition.center);
        // Clamping to one cell size keeps the speed finite when the furniture sits at or very near
        // the blast centre, where distance could be zero.
        if (distanceTo < cellSize) distanceTo = cellSize;
        double angle = center.angleTo(furnitureEntity.viewPosition.center);
        double speed = (5 * cellSize) / distanceTo * 0.25;
        // Resetting first makes the new offset replace any displacement left by an earlier
        // explosion instead of adding to it.
        furnitureEntity.corrDelta.reset();
        furnitureEntity.corrDelta.relocateRadial(speed, angle);
        furnitureEntity.corrAngle = 0.1 * (YioGdxGame.random.nextDouble() * 2 - 1);
        furnitureEntity.updateViewPosition();
    }


    /**
     * Casts rays from 2π down in steps of 0.1 while the angle stays positive, which gives 63 rays
     * (6.283 down to about 0.083). Angle 0 itself is not cast, but 2π points the same way.
     */
    private void updateTempList(PointYio center, double length) {
        tempCellList.clear();
        double w = 2 * Math.PI;
        while (w > 0) {
            rayCaster.castRay(center, length, w);

            w -= 0.1;
        }
    }


    /**
     * The frequency passed here is only a starting value; onEndCreation replaces it based on
     * graphics quality.
     */
    private void initRepeats() {
        repeatUpdateVisibility = new RepeatYio<FurnitureManager>(this, 1) {
            @Override
            public void performAction() {
                parent.updateVisibility();
            }
        };
    }


    /**
     * Nothing happens on the simulation tick; furniture changes only through placement, removal
     * and explosions.
     */
    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {
        // Ticking the repeat here ties visibility refreshes to visual frames rather than
        // simulation steps.
        repeatUpdateVisibility.move();
    }


    /**
     * The string is a language key, not a display name; FurnitureGroup.set resolves it.
     */
    private void addGroup(String string, FurnitureType[] array) {
        FurnitureGroup furnitureGroup = new FurnitureGroup(this);
        furnitureGroup.set(string, array);
        groups.add(furnitureGroup);
    }


    /**
     * Each entity the pool creates is bound to this manager.
     */
    private void initPools() {
        poolEntities = new ObjectPoolYio<FurnitureEntity>() {
            @Override
            public FurnitureEntity makeNewObject() {
                return new FurnitureEntity(FurnitureManager.this);
            }
        };
    }


    /**
     * Runs over the whole entity list on every call, so its cost grows with the amount of
     * furniture.
     */
    public void updateVisibility() {
        for (FurnitureEntity entity : entities) {
            entity.updateVisibilityStatus();
        }
    }


    public void onEndCreation() {
        // Refreshes visibility at once so it is correct before the repeat first fires.
        updateVisibility();

        // visibility update frequency depends on graphics quality
        if (SettingsManager.getInstance().graphicsQuality == 0) {
            // Quality 0 gets frequency 4; any other quality value gets 1.
            repeatUpdateVisibility.setFrequency(4);
        } else {
            repeatUpdateVisibility.setFrequency(1);
        }
    }


    /**
     * Replaces whatever the cell holds. For example, placing on a cell with an old entity and two
     * units returns the old entity to the pool (one layout update), removes both units, takes a
     * fresh entity and then deactivates the cell (a second layout update). The cell must be set
     * before onEntityAdded runs, because that method reads the entity's cell.
     */
    public FurnitureEntity addEntity(FurnitureType furnitureType, Cell cell, int direction) {
        if (cell.hasFurniture()) {
            removeFurnitureFromCell(cell);
        }
        if (cell.hasUnits()) {
            removeUnitsFromCell(cell);
        }
        // getFreshEntity already registers the entity in entities, so it is not added again here.
        FurnitureEntity furnitureEntity = getFreshEntity();
        furnitureEntity.setType(furnitureType);
        furnitureEntity.setCell(cell);
        furnitureEntity.setDirection(direction);
        cell.setFurnitureEntity(furnitureEntity);
        onEntityAdded(furnitureEntity);
        return furnitureEntity;
    }


    private void removeUnitsFromCell(Cell cell) {
        // Iterates from the end so indices stay valid if removeUnit takes the unit out of
        // cell.units.
        for (int i = cell.units.size()-1; i >= 0; i--) {
            Unit unit = cell.units.get(i);
            objectsLayer.unitsManager.removeUnit(unit);
        }
    }


    /**
     * The floor type is read before setActive(false) and written back afterwards, so the cell
     * keeps the floor type it had before becoming inactive.
     */
    private void onEntityAdded(FurnitureEntity furnitureEntity) {
        Cell cell = furnitureEntity.cell;
        FloorType floorType = cell.floorType;
        cell.setActive(false);
        cell.setFloorType(floorType);
        // A full layout update runs on every single placement, so bulk placement pays for one
        // update per entity.
        objectsLayer.layoutManager.performFullUpdate();
    }


    public void removeFurnitureFromCell(Cell cell) {
        // Does nothing on a cell without furniture, so it can be called on any cell.
        if (!cell.hasFurniture()) return;

        removeEntity(cell.furnitureEntity);
    }


    /**
     * Returns the entity to the pool, drops it from the list and then frees its cell, reactivating
     * it and updating the layout.
     */
    void removeEntity(FurnitureEntity furnitureEntity) {
        poolEntities.add(furnitureEntity);
        entities.remove(furnitureEntity);
        onEntityRemoved(furnitureEntity);
    }


    /**
     * Mirrors onEntityAdded: the cell loses its entity, becomes active again, keeps its floor type
     * and the layout is fully updated.
     */
    private void onEntityRemoved(FurnitureEntity furnitureEntity) {
        Cell cell = furnitureEntity.cell;
        cell.setFurnitureEntity(null);
        FloorType floorType = cell.floorType;
        cell.setActive(true);
        cell.setFloorType(floorType);
        objectsLayer.layoutManager.performFullUpdate();
    }


    /**
     * Always removes index 0 because each removeEntity shrinks the list. Each removal triggers its
     * own full layout update, so N entities cost N updates.
     */
    void clearEntities() {
        while (entities.size() > 0) {
            removeEntity(entities.get(0));
        }
    }


    /**
     * The entity comes back registered but unconfigured; callers must still set its type, cell and
     * direction and link it to the cell, as addEntity does.
     */
    FurnitureEntity getFreshEntity() {
        FurnitureEntity furnitureEntity = poolEntities.getNext();
        entities.add(furnitureEntity);
        return furnitureEntity;
    }
}
