/*
 * Computes a light level for every cell, where 1 is fully lit and minValue is the darkest level a
 * source assigns, and keeps a list of cells that are not fully lit. In normal mode each light
 * source is cast through a ray caster whose callback brightens the cells it reaches, and the whole
 * field is recomputed when sources change unless updateAllowed is off. A door change instead
 * schedules a delayed local update around that door. In temporal visibility mode the light map is
 * rebuilt periodically from the living SWAT members' sight cells.
 */
package yio.tro.vodobanka.game.gameplay.lighting;

import java.util.ArrayList;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class LightingManager implements AcceleratableYio {

    ObjectsLayer objectsLayer;
    public ArrayList<Cell> darkCells;
    public ArrayList<CircleYio> lightSources;
    /**
     * Lowest light a source assigns; isRoomDark also compares against it.
     */
    public double minValue;
    /**
     * Shared with the light-up ray caster callback, so it must be set before castRays runs.
     */
    private CircleYio currentLightSource;
    RayCaster rayCasterLightUp;
    /**
     * Turned off during batch changes so each added or removed source skips its own full update;
     * one full update follows at the end.
     */
    boolean updateAllowed;
    public boolean iconsVisible;
    RepeatYio<LightingManager> repeatTemporalUpdate;
    ArrayList<Cell> filteredCells;
    ArrayList<CircleYio> filteredLightSources;
    PointYio tempPoint;
    Door filterDoor;
    boolean readyToPerformFilteredUpdate;
    RayCaster rayCasterAddFilteredCell;
    /**
     * Number of checkToPerformUpdate calls left before a pending filtered update runs.
     */
    int updateCountDown;
    private ArrayList<Cell> tempList;


    public LightingManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        darkCells = new ArrayList<>();
        lightSources = new ArrayList<>();
        minValue = 0.95;
        updateAllowed = true;
        iconsVisible = false;
        filterDoor = null;
        filteredCells = new ArrayList<>();
        filteredLightSources = new ArrayList<>();
        tempPoint = new PointYio();
        tempList = new ArrayList<>();

        initRayCaster();
        initRepeats();
    }


    private void initRepeats() {
        repeatTemporalUpdate = new RepeatYio<LightingManager>(this, 3) {
            @Override
            public void performAction() {
                parent.applyTemporalUpdate();
            }
        };
    }


    private void initRayCaster() {
        rayCasterLightUp = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                lightUpCell(cell, currentLightSource.center, currentLightSource.radius);
            }
        };
        rayCasterAddFilteredCell = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Casts from both sides of a door can reach the same cell, so duplicates are
                // skipped.
                if (filteredCells.contains(cell)) return;
                filteredCells.add(cell);
            }
        };
    }


    public void onEndCreation() {
        performFullUpdate();
        readyToPerformFilteredUpdate = false;
        updateCountDown = -1;
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        // Temporal mode recomputes through the repeater; otherwise only pending door updates are
        // handled here.
        if (GameRules.temporalVisibilityMode) {
            repeatTemporalUpdate.move();
        } else {
            checkToPerformUpdate();
        }
    }


    public void applyTemporalUpdate() {
        CellField cellField = objectsLayer.cellField;

        // clear
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.matrix[i][j];
                // Every cell is darkened first so that cells no longer in anyone's sight lose
                // their light.
                cell.makeDark();
            }
        }

        // apply
        for (SwatMember swatMember : objectsLayer.unitsManager.swatList) {
            if (!swatMember.alive) continue;
            float maxDistance = swatMember.sightComponent.sightDistance;
            for (Cell sightCell : swatMember.sightComponent.sightCells) {
                float distance = sightCell.center.distanceTo(swatMember.viewPosition.center);
                // Light falls linearly from 1 at the member to minValue at sightDistance: at half
                // that distance it is 0.95 + 0.05 * 0.5 = 0.975. The value is assigned directly,
                // so where sight sets overlap, the member handled last sets it.
                sightCell.light = minValue + (1 - minValue) * (1 - distance / maxDistance);
            }
        }
    }


    private void checkToPerformUpdate() {
        if (!readyToPerformFilteredUpdate) return;
        // Starting from 5, the counter reaches 0 after five calls and the update runs on the sixth
        // call.
        if (updateCountDown > 0) {
            updateCountDown--;
        } else {
            readyToPerformFilteredUpdate = false;
            performFilteredUpdate();
        }
    }


    private void performFilteredUpdate() {
        updateFilteredCells();
        updateFilteredLightSources();

        // Midpoint of the two hinges, used as the door's centre.
        tempPoint.reset();
        tempPoint.add(filterDoor.leftHinge);
        tempPoint.add(filterDoor.rightHinge);
        tempPoint.x /= 2;
        tempPoint.y /= 2;

        for (Cell cell : filteredCells) {
            // Only cells within four cell sizes of the door are reset; farther cells keep their
            // values, and re-cast sources can only raise them.
            if (cell.center.distanceTo(tempPoint) > objectsLayer.cellField.cellSize * 4) continue;
            cell.makeDark();
        }

        // Only sources whose own cell was reached from the door are cast again.
        for (CircleYio filteredLightSource : filteredLightSources) {
            applyLightSource(filteredLightSource);
        }

        updateDarkCells();
    }


    private void updateFilteredLightSources() {
        filteredLightSources.clear();
        for (CircleYio lightSource : lightSources) {
            Cell cell = objectsLayer.cellField.getCellByPoint(lightSource.center);
            if (!filteredCells.contains(cell)) continue;
            filteredLightSources.add(lightSource);
        }
    }


    private void updateFilteredCells() {
        filteredCells.clear();
        // Casts from the door cell and from its neighbour in the door's direction, collecting
        // cells seen from both sides.
        rayCasterAddFilteredCell.castRays(filterDoor.cell.center);
        rayCasterAddFilteredCell.castRays(filterDoor.cell.getAdjacentCell(filterDoor.direction).center);
    }


    public void performFullUpdate() {
        if (!updateAllowed) return;

        if (GameRules.temporalVisibilityMode) return;

        // Cells must start dark because lightUpCell only raises light through max.
        makeAllCellsDark();

        for (CircleYio lightSource : lightSources) {
            applyLightSource(lightSource);
        }

        updateDarkCells();
    }


    public void addLightSource(CircleYio circle) {
        addLightSource(circle.center, circle.radius);
    }


    public void onDoorChangedState(Door door) {
        // Doors under fog, and the lowest graphics quality, skip local relighting.
        if (door.isCoveredByFog()) return;
        if (SettingsManager.getInstance().graphicsQuality == 0) return;

        // Another change during the countdown replaces the door and restarts the count at 5, so
        // only the last door gets a filtered update.
        filterDoor = door;
        readyToPerformFilteredUpdate = true;
        updateCountDown = 5;
    }


    public void addLightSource(PointYio point, double radius) {
        CircleYio circle = new CircleYio();
        circle.set(point.x, point.y, radius);
        lightSources.add(circle);

        performFullUpdate();
    }


    public void removeLightSource(CircleYio circle) {
        lightSources.remove(circle);

        performFullUpdate();
    }


    private void updateDarkCells() {
        darkCells.clear();
        CellField cf = objectsLayer.cellField;
        for (int i = 0; i < cf.width; i++) {
            for (int j = 0; j < cf.height; j++) {
                Cell cell = cf.getCell(i, j);
                if (cell.light == 1) continue;
                // Inactive cells without a floor type are never listed as dark.
                if (!cell.active && cell.floorType == null) continue;
                darkCells.add(cell);
            }
        }
    }


    private void makeAllCellsDark() {
        CellField cellField = objectsLayer.cellField;

        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cellField.getCell(i, j).makeDark();
            }
        }
    }


    public void performAutomaticLightsDetection() {
        // Existing sources are discarded, so detection rebuilds the list from furniture alone.
        lightSources.clear();
        tempList.clear();

        // add potential light sources
        for (FurnitureEntity entity : objectsLayer.furnitureManager.entities) {
            if (!isLightSource(entity.type)) continue;
            tempList.add(entity.cell);
        }

        // remove occupied light sources
        for (CircleYio lightSource : lightSources) {
            Cell cell = objectsLayer.cellField.getCellByPoint(lightSource.center);
            if (!tempList.contains(cell)) continue;
            tempList.remove(cell);
        }

        // create light sources
        updateAllowed = false;
        for (Cell cell : tempList) {
            addLightSource(cell.center, cell.getSize() * 2.5);
        }
        updateAllowed = true;
        performFullUpdate();
    }


    public void clearLightSources() {
        updateAllowed = false;
        // Removes sources until none remain.
        while (lightSources.size() > 0) {
            // Each removal's full update returns early while updateAllowed is off.
            removeLightSource(lightSources.get(0));
        }
        updateAllowed = true;
        performFullUpdate();
    }


    public boolean isLightSource(FurnitureType type) {
        switch (type) {
            default:
                return false;
            case lamp_1:
            case lamp_2:
            case lamp_3:
            case lamp_4:
            case lamp_5:
            case lamp_6:
            case lamp_7:
            case lamp_8:
            case lamp_9:
            case lamp_10:
            case lamp_11:
            case lamp_12:
            case tv_crt:
            case tv_thin:
            case desk_9:
                return true;
        }
    }


    private void applyLightSource(CircleYio lightSource) {
        currentLightSource = lightSource;

        rayCasterLightUp.castRays(currentLightSource.center);
    }


    private void lightUpCell(Cell cell, PointYio source, double radius) {
        double distance = cell.center.distanceTo(source);

        // Inside 0.35 of the radius, a cell is fully lit whatever other sources give.
        if (distance < getCutValue() * radius) {
            cell.light = 1;
            return;
        }

        // Maps distance/radius from the range 0.35 to 1 onto 0 to 1: with radius 100 and distance
        // 67.5, (0.675 - 0.35) / 0.65 = 0.5, so the candidate is 0.975. Past the radius it is
        // capped at 1, which gives minValue.
        float proportion = (float) ((float) ((float) (distance / radius) - getCutValue()) / (1.0 - getCutValue()));
        if (proportion > 1) proportion = 1;

        // Max keeps the brightest source where sources overlap; above 0.99, which means
        // distance/radius below about 0.48, the cell snaps to fully lit.
        cell.light = Math.max(cell.light, minValue + (1 - minValue) * (1 - proportion));
        if (cell.light > 0.99) cell.light = 1;
    }


    public CircleYio getTouchedLightSource(PointYio point) {
        for (CircleYio lightSource : lightSources) {
            // A source counts as touched within 0.03 of GraphicsYio.width from its centre; the
            // first one in list order wins.
            if (point.distanceTo(lightSource.center) > 0.03f * GraphicsYio.width) continue;
            return lightSource;
        }
        return null;
    }


    public boolean isRoomDark(Room room) {
        for (Cell cell : room.cells) {
            // A room is dark when no cell exceeds minValue, so a room with no cells counts as
            // dark.
            if (cell.light > minValue) return false;
        }
        return true;
    }


    public void addSomeLightsToDarkRooms() {
        // With updates paused, light values stay fixed during the loop, so every room is judged
        // before any new light is added.
        setUpdateAllowed(false);
        for (Room room : objectsLayer.getRoomsManager().rooms) {
            if (!isRoomDark(room)) continue;
            placeSomeRandomLightSources(room);
        }
        setUpdateAllowed(true);
        performFullUpdate();
    }


    void placeSomeRandomLightSources(Room room) {
        // Two or three sources, since nextInt(2) gives 0 or 1, each with a radius of three cell
        // sizes; random cells may repeat.
        int quantity = 2 + YioGdxGame.predictableRandom.nextInt(2);
        for (int i = 0; i < quantity; i++) {
            Cell cell = room.getRandomCell();
            addLightSource(cell.center, cell.getSize() * 3);
        }
    }


    public void setUpdateAllowed(boolean updateAllowed) {
        this.updateAllowed = updateAllowed;
    }


    private double getCutValue() {
        // Fraction of the radius that is fully lit; the falloff spreads over the remaining 0.65.
        return 0.35;
    }
}
