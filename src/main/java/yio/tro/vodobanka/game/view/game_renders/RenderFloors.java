/*
 * Draws floor tiles. In the add-floors touch mode, every cell of the field is drawn one by one.
 * Otherwise the floor manager's batches are used: at graphics quality 0 each batch is one
 * stretched rectangle, and at other qualities each cell inside a batch is drawn separately.
 * Per-cell drawing uses shared circles whose base radius is set by updateTempCircleRadius. It has
 * a full texture set per floor type, plus a reduced set per low type used at graphics quality 0.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.FlLowType;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorBatch;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderFloors extends GameRender {

    /**
     * One normal-resolution region per low floor type, used only when graphics quality is 0.
     */
    HashMap<FlLowType, TextureRegion> mapLowTextures;
    HashMap<FloorType, Storage3xTexture> mapTextures;
    PointYio tempOne, tempTwo;
    RectangleYio tempRectangle;
    /**
     * Shared circles reused for every cell: highCircle holds the base radius, while normalCircle
     * and lowCircle are copies made slightly larger.
     */
    CircleYio highCircle;
    CircleYio normalCircle;
    CircleYio lowCircle;

    public RenderFloors() {
        tempOne = new PointYio();
        tempTwo = new PointYio();
        tempRectangle = new RectangleYio();
        highCircle = new CircleYio();
        normalCircle = new CircleYio();
        lowCircle = new CircleYio();
    }


    @Override
    protected void loadTextures() {
        mapTextures = new HashMap<>();
        for (FloorType floorType : FloorType.values()) {
            mapTextures.put(
                    floorType,
                    loadFloorTexture("floor_" + floorType)
            );
        }
        mapLowTextures = new HashMap<>();
        for (FlLowType floorType : FlLowType.values()) {
            mapLowTextures.put(
                    floorType,
                    loadFloorTexture("fl_low_" + floorType).getNormal()
            );
        }
    }


    private Storage3xTexture loadFloorTexture(String filename) {
        return new Storage3xTexture(roughAtlasLoader, filename + ".png");
    }


    @Override
    public void render() {
        // While floors are being added, every cell is drawn directly rather than through the floor
        // batches.
        if (gameController.touchMode == TouchMode.tmAddFloors) {
            renderSlowly();
        } else {
            renderWithBatches();
        }
    }


    private void renderWithBatches() {
        if (SettingsManager.getInstance().graphicsQuality == 0) {
            for (FloorBatch floorBatch : getObjectsLayer().layoutManager.floorManager.batches) {
                renderFloorBatch(floorBatch.position, floorBatch.floorType);
            }
        } else {
            for (FloorBatch floorBatch : getObjectsLayer().layoutManager.floorManager.batches) {
                renderBatchSlowly(floorBatch);
            }
        }
    }


    private void renderBatchSlowly(FloorBatch floorBatch) {
        // cfRect is in cell coordinates, so each cell is addressed as its x plus j and its y plus
        // k.
        for (int j = 0; j < floorBatch.cfRect.width; j++) {
            for (int k = 0; k < floorBatch.cfRect.height; k++) {
                renderSingleCell(floorBatch.cfRect.x + j, floorBatch.cfRect.y + k);
            }
        }
    }


    private void renderSlowly() {
        CellField cellField = getObjectsLayer().cellField;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                renderSingleCell(i, j);
            }
        }
    }


    private void renderSingleCell(int i, int j) {
        Cell cell = getObjectsLayer().cellField.getCell(i, j);
        // Cells with no floor, or covered by fog, are skipped.
        if (cell.floorType == null) return;

        if (cell.isCoveredByFog()) return;

        highCircle.center.setBy(cell.center);
        // The angle is reset for every cell because the circle is shared; only monotone floor
        // types take the cell's renderAngle.
        highCircle.setAngle(0);
        if (gameController.objectsLayer.layoutManager.floorManager.isMonotone(cell.floorType)) {
            highCircle.setAngle(cell.renderAngle);
        }

        normalCircle.setBy(highCircle);
        // Lower zoom quality draws a slightly bigger circle. For example, with cell size 40 and
        // borderThickness 2: high is 20 + 0.76 = 20.76, normal is 21.06 and low is 21.36.
        normalCircle.setRadius(highCircle.radius + GraphicsYio.borderThickness * 0.15);
        lowCircle.setBy(highCircle);
        lowCircle.setRadius(highCircle.radius + GraphicsYio.borderThickness * 0.3);
        GraphicsYio.drawByCircle(batchMovable, getFloorTexture(cell.floorType), getCircleToRender());
    }


    public void updateTempCircleRadius() {
        // Sets the base radius to half a cell plus 0.38 border thickness. It must run whenever the
        // cell size changes, because renderSingleCell only copies and enlarges this radius.
        highCircle.setRadius(gameController.objectsLayer.cellField.cellSize / 2f + GraphicsYio.borderThickness * 0.38);
    }


    private CircleYio getCircleToRender() {
        switch (getCurrentZoomQuality()) {
            default:
                // Returns null for any zoom quality other than 0, 1 or 2.
                return null;
            case 0:
                return lowCircle;
            case 1:
                return normalCircle;
            case 2:
                return highCircle;
        }
    }


    private void renderFloorBatch(RectangleYio position, FloorType floorType) {
        tempRectangle.setBy(position);
        // Drawing uses a copy enlarged by increase(1); the batch's own position is left untouched,
        // and the debug overlay uses it unenlarged.
        tempRectangle.increase(1);
        GraphicsYio.drawByRectangle(batchMovable, getFloorTexture(floorType), tempRectangle);
        renderDebug(position);
    }


    private void renderDebug(RectangleYio position) {
        // Debug only: outlines the batch and draws both diagonals, marking each batch with an X.
        if (!DebugFlags.showFloorBatchesPositions) return;

        GraphicsYio.renderBorder(batchMovable, getBlackPixel(), position);
        tempOne.set(position.x, position.y);
        tempTwo.set(position.x + position.width, position.y + position.height);
        GraphicsYio.drawLine(batchMovable, getBlackPixel(), tempOne, tempTwo, GraphicsYio.borderThickness); // diagonal
        tempOne.set(position.x, position.y + position.height);
        tempTwo.set(position.x + position.width, position.y);
        GraphicsYio.drawLine(batchMovable, getBlackPixel(), tempOne, tempTwo, GraphicsYio.borderThickness); // diagonal
    }


    public TextureRegion getFloorTexture(FloorType floorType) {
        // At graphics quality 0 the floor type is mapped to its low type and zoom quality is
        // ignored; otherwise the resolution follows the zoom.
        if (SettingsManager.getInstance().graphicsQuality == 0) {
            FlLowType lowType = gameController.objectsLayer.layoutManager.floorManager.convertToLow(floorType);
            return mapLowTextures.get(lowType);
        } else {
            return mapTextures.get(floorType).getTexture(getCurrentZoomQuality());
        }
    }


    /**
     * Always the normal resolution, regardless of graphics quality or zoom.
     */
    public TextureRegion getHqFloorIcon(FloorType floorType) {
        return mapTextures.get(floorType).getNormal();
    }


    @Override
    protected void disposeTextures() {

    }
}
