/*
 * Keeps the level's windows in a pooled list and keeps the walls in step with them. Adding a
 * window hides the wall on that edge, and removing it shows the wall again.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class WindowsManager
        implements IGameplayManager {

    ObjectsLayer objectsLayer;

    public ArrayList<Window> windows;
    ObjectPoolYio<Window> poolWindows;
    /**
     * Scratch path buffers shared by every window's getCellWithShortestPathTo.
     */
    ArrayList<WgPoint> way1, way2;


    public WindowsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        windows = new ArrayList<>();
        way1 = new ArrayList<>();
        way2 = new ArrayList<>();
        initPools();
        defaultValues();
    }


    private void initPools() {
        poolWindows = new ObjectPoolYio<Window>(windows) {
            @Override
            public Window makeNewObject() {
                return new Window(WindowsManager.this);
            }
        };
    }


    /**
     * Returns null for a null cell. Otherwise a wall must exist for this cell and direction, since
     * its endpoints are copied before placement. The wall lookup uses the direction as given,
     * before the window normalises it.
     */
    public Window addWindow(Cell cell, int direction) {
        if (cell == null) return null;
        Window window = poolWindows.getFreshObject();

        Wall wall = getWallsManager().getWall(cell, direction);
        window.setOne(wall.one);
        window.setTwo(wall.two);
        window.setCellAndDirection(cell, direction);

        wall.setHidden(true);

        return window;
    }


    public Window getWindow(Cell cell, int direction) {
        // Linear scan; returns the first window whose canonical edge matches, or null.
        for (Window window : windows) {
            if (!window.equals(cell, direction)) continue;
            return window;
        }
        return null;
    }


    public void removeWindow(Cell cell, int direction) {
        removeWindow(getWindow(cell, direction));
    }


    public void removeWindow(Window window) {
        if (window == null) return;
        poolWindows.removeFromExternalList(window);
        // The wall is looked up with the window's canonical cell and direction.
        Wall wall = getWallsManager().getWall(window.cell, window.direction);
        wall.setHidden(false);
    }


    public void clear() {
        // The loop ends only because each removeWindow call takes the first window out of windows.
        while (windows.size() > 0) {
            removeWindow(windows.get(0));
        }
    }


    private WallsManager getWallsManager() {
        return objectsLayer.wallsManager;
    }


    @Override
    public void defaultValues() {
        // Unlike clear, this empties the list without showing the hidden walls again.
        poolWindows.clearExternalList();
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {

    }
}
