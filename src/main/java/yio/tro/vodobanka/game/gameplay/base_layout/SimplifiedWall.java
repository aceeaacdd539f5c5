package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

/**
 * A run of active walls along one line, merged into a single segment. Unlike Wall, it owns its
 * end points: they are copied from the grid.
 */
public class SimplifiedWall extends Wall implements ReusableYio, SavableYio {


    public SimplifiedWall(ObjectsLayer objectsLayer) {
        super(objectsLayer);
        one = new PointYio();
        two = new PointYio();
    }


    @Override
    public void reset() {
        one.reset();
        two.reset();
        length = 0;
        angle = 0;
        renderAngle = 0;
        active = false;
        flag = false;
        hidden = false;
    }


    /**
     * The level code form "cx cy length side": side 1 runs along x (bottom walls), side 0 runs
     * along y (left walls). Grid nodes are bent a little, so coordinates are rounded.
     */
    @Override
    public String saveToString() {
        CellField cellField = objectsLayer.cellField;
        float cs = cellField.cellSize;
        int x1 = Math.round((one.x - cellField.position.x) / cs);
        int y1 = Math.round((one.y - cellField.position.y) / cs);
        int x2 = Math.round((two.x - cellField.position.x) / cs);
        int y2 = Math.round((two.y - cellField.position.y) / cs);
        int side = 0;
        int size = y2 - y1;
        if (Math.abs(x2 - x1) > Math.abs(y2 - y1)) {
            side = 1;
            size = x2 - x1;
        }
        return x1 + " " + y1 + " " + size + " " + side;
    }
}
