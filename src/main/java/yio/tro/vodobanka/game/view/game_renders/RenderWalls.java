/*
 * Draws walls onto the movable batch as rotated strips of a single wall texture. Below zoom
 * quality 1 it draws the manager's simplified walls; otherwise it draws the active walls. Walls
 * that are not currently visible are skipped in both cases.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.base_layout.SimplifiedWall;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderWalls extends GameRender{


    private TextureRegion wallTexture;


    @Override
    protected void loadTextures() {
        // Only the normal-quality region is kept, so the wall image stays the same at every zoom.
        wallTexture = new Storage3xTexture(roughAtlasLoader, "wall.png").getNormal();
    }


    @Override
    public void render() {
        if (getCurrentZoomQuality() < 1) {
            renderSimplifiedWalls();
        } else {
            renderActiveWalls();
        }
    }


    private void renderActiveWalls() {
        for (Wall wall : getObjectsLayer().wallsManager.activeWalls) {
            if (!wall.isCurrentlyVisible()) continue;
            renderWall(wall);
        }
    }


    private void renderSimplifiedWalls() {
        // Each SimplifiedWall is passed as a Wall, so both lists share one draw routine.
        for (SimplifiedWall wall : getObjectsLayer().wallsManager.simplifiedWalls) {
            if (!wall.isCurrentlyVisible()) continue;
            renderWall(wall);
        }
    }


    private void renderWall(Wall wall) {
        // The strip starts at point one, is length long and thickness wide, and rotates by
        // renderAngle about the origin (0, thickness/2), which is point one itself; for example,
        // thickness 4 puts the lower-left corner at one.y - 2.
        batchMovable.draw(
                wallTexture,
                wall.one.x,
                wall.one.y - 0.5f * wall.thickness,
                0,
                0.5f * wall.thickness,
                wall.length,
                wall.thickness,
                1,
                1,
                wall.renderAngle
        );
    }


    @Override
    protected void disposeTextures() {
    }

}
