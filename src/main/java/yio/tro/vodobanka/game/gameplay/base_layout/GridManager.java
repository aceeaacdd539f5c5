/*
 * Builds a grid of points spaced one cell size apart from the cell field's origin, two points
 * wider and taller than the field is in cells, then jitters each point randomly. The constructor
 * must size, create, then bend in that order, since each step reads the previous one's result.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.FastXorRandomYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class GridManager {

    ObjectsLayer objectsLayer;
    public PointYio[][] grid;
    public int width;
    public int height;


    public GridManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        initSize();
        createGrid();
        bendGrid();
    }


    private void bendGrid() {
        double dev = 1.4 * GraphicsYio.borderThickness;

        PointYio point;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                point = grid[i][j];
                // 2r - 1 maps r in 0..1 to -1..1, so with borderThickness 2 each coordinate moves
                // by up to ±2.8.
                point.x += dev * (2 * FastXorRandomYio.getInstance().getRandomFloat() - 1);
                point.y += dev * (2 * FastXorRandomYio.getInstance().getRandomFloat() - 1);
            }
        }
    }


    private void createGrid() {
        grid = new PointYio[width][height];
        CellField cf = getCellField();
        RectangleYio position = cf.position;
        float cs = cf.cellSize;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                grid[i][j] = new PointYio();
                // Before bending, point (i, j) sits at position.x + i·cellSize, position.y +
                // j·cellSize.
                grid[i][j].set(position.x + i * cs, position.y + j * cs);
            }
        }
    }


    private void initSize() {
        width = getCellField().width + 2;
        height = getCellField().height + 2;
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }

}
