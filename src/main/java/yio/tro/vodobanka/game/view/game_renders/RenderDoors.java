/*
 * Draws every visible door in the layout manager onto batchMovable, with detail chosen by zoom
 * quality. At quality 0 a door is one circle sprite showing open or closed. At quality 2 it gets
 * hinges plus either a closed slab or its open leaves. At quality 1 the choice depends on the leaf
 * type. Except at quality 0, a blocker overlay is drawn last with its own fading alpha. Textures
 * must be loaded through loadTextures before render is called.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafComponent;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderDoors extends GameRender{

    private Storage3xTexture doorTexture;
    private Storage3xTexture hingeTexture;
    /**
     * Open and closed sprites for the low-detail path, loaded through load3xTexture instead of the
     * rough atlas loader used by the other door textures.
     */
    public Storage3xTexture oDoorOpened;
    public Storage3xTexture oDoorClosed;
    private Storage3xTexture blockerTexture;
    private Storage3xTexture leafTexture;
    private Storage3xTexture leafBorderTexture;
    private TextureRegion redPixel;
    private RectangleYio tempRectangle = new RectangleYio();
    private PointYio tempPoint = new PointYio();

    @Override
    protected void loadTextures() {
        doorTexture = new Storage3xTexture(roughAtlasLoader, "door.png");
        hingeTexture = new Storage3xTexture(roughAtlasLoader, "wall.png");
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        oDoorOpened = load3xTexture("o_door_opened");
        oDoorClosed = load3xTexture("o_door_closed");
        blockerTexture = new Storage3xTexture(roughAtlasLoader, "blocker.png");
        leafTexture = new Storage3xTexture(roughAtlasLoader, "door_leaf.png");
        leafBorderTexture = new Storage3xTexture(roughAtlasLoader, "door_leaf_border.png");
    }


    @Override
    public void render() {
        for (Door door : getObjectsLayer().layoutManager.doors) {
            if (!door.isCurrentlyVisible()) continue;

            renderDoor(door);
        }
    }


    private void renderDoor(Door door) {
        // Zoom quality is expected to be 0, 1 or 2; any other value draws nothing for the door.
        switch (getCurrentZoomQuality()) {
            default:
                break;
            case 0:
                renderLowQualityDoor(door);
                break;
            case 1:
                // At medium zoom only train and rotate doors take the detailed path; def doors
                // fall back to the circle sprite, which at this quality also gets the blocker.
                switch (door.leafComponent.type) {
                    default:
                        break;
                    case def:
                        renderLowQualityDoor(door);
                        break;
                    case train:
                    case rotate:
                        renderHighQualityDoor(door);
                        break;
                }
                break;
            case 2:
                renderHighQualityDoor(door);
                break;
        }
    }


    private void renderLowQualityDoor(Door door) {
        // Always uses the low-resolution variant whatever the zoom, positioned by the door's
        // lqPosition circle.
        GraphicsYio.drawByCircle(batchMovable, getLowQualityDoorTexture(door).getLow(), door.lqPosition);
        // The blocker is added only at quality 1; at quality 0 the sprite is drawn alone, and
        // quality 2 never reaches this method.
        if (getCurrentZoomQuality() == 1) {
            renderBlocker(door);
        }
    }


    private Storage3xTexture getLowQualityDoorTexture(Door door) {
        if (door.isClosed()) {
            return oDoorClosed;
        }
        return oDoorOpened;
    }


    private void renderHighQualityDoor(Door door) {
        // Hinges go first, so the slab or leaves drawn next overlap them, and the blocker is drawn
        // last in both branches so it stays on top.
        renderHinges(door);
        if (door.isClosed()) {
            renderDoorInClosedState(door);
            renderBlocker(door);
        } else {
            renderLeafs(door);
            renderBlocker(door);
        }
    }


    private void renderLeafs(Door door) {
        // Same leaf-type split as in renderDoor: def doors use the axis-aligned halves, train and
        // rotate doors use rotated leaves.
        switch (door.leafComponent.type) {
            default:
                break;
            case def:
                renderDefaultLeafs(door);
                break;
            case train:
            case rotate:
                renderCustomLeafs(door);
                break;
        }
    }


    /**
     * Each leaf is a rectangle rotated by the leaf's angle around its center, sized radius by
     * visualHorRatio × radius; for example, radius 20 and ratio 0.25 gives 20 by 5. Both borders
     * are drawn before either leaf, so no border is painted over a leaf.
     */
    private void renderCustomLeafs(Door door) {
        DoorLeafComponent leafComponent = door.leafComponent;
        CircleYio leftLeaf = leafComponent.leftLeaf;
        CircleYio rightLeaf = leafComponent.rightLeaf;

        // render borders
        GraphicsYio.drawRectangleRotatedByCenter(
                batchMovable,
                leafBorderTexture.getTexture(getCurrentZoomQuality()),
                leftLeaf.center.x,
                leftLeaf.center.y,
                leftLeaf.radius,
                leafComponent.visualHorRatio * leftLeaf.radius,
                leftLeaf.angle
        );
        GraphicsYio.drawRectangleRotatedByCenter(
                batchMovable,
                leafBorderTexture.getTexture(getCurrentZoomQuality()),
                rightLeaf.center.x,
                rightLeaf.center.y,
                rightLeaf.radius,
                leafComponent.visualHorRatio * rightLeaf.radius,
                rightLeaf.angle
        );

        // render leafs
        GraphicsYio.drawRectangleRotatedByCenter(
                batchMovable,
                leafTexture.getTexture(getCurrentZoomQuality()),
                leftLeaf.center.x,
                leftLeaf.center.y,
                leftLeaf.radius,
                leafComponent.visualHorRatio * leftLeaf.radius,
                leftLeaf.angle
        );
        GraphicsYio.drawRectangleRotatedByCenter(
                batchMovable,
                leafTexture.getTexture(getCurrentZoomQuality()),
                rightLeaf.center.x,
                rightLeaf.center.y,
                rightLeaf.radius,
                leafComponent.visualHorRatio * rightLeaf.radius,
                rightLeaf.angle
        );
    }


    /**
     * Default leaves are the two rectangles leftPart and rightPart, each filled with the door
     * texture and then outlined in black.
     */
    private void renderDefaultLeafs(Door door) {
        DoorLeafComponent leafComponent = door.leafComponent;
        GraphicsYio.drawByRectangle(batchMovable, doorTexture.getTexture(getCurrentZoomQuality()), leafComponent.leftPart);
        GraphicsYio.drawByRectangle(batchMovable, doorTexture.getTexture(getCurrentZoomQuality()), leafComponent.rightPart);
        GraphicsYio.renderBorder(batchMovable, getBlackPixel(), leafComponent.leftPart, GraphicsYio.borderThickness);
        GraphicsYio.renderBorder(batchMovable, getBlackPixel(), leafComponent.rightPart, GraphicsYio.borderThickness);
    }


    private void renderBlocker(Door door) {
        // Blocker alpha comes from viewBlockerFactor, so it fades in and out; alpha is reset to 1
        // afterwards so later draws on the shared batch stay opaque.
        if (!door.isBlockerVisible()) return;

        GraphicsYio.setBatchAlpha(batchMovable, door.viewBlockerFactor.get());
        GraphicsYio.drawByCircle(batchMovable, blockerTexture.getTexture(getCurrentZoomQuality()), door.lqPosition);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
    }


    /**
     * Each hinge is a thick line from one door end to its hinge point (one to leftHinge, two to
     * rightHinge), using the door's thickness.
     */
    private void renderHinges(Door door) {
        GraphicsYio.drawAmplifiedLine(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                door.one,
                door.leftHinge,
                door.thickness,
                GraphicsYio.borderThickness
        );
        GraphicsYio.drawAmplifiedLine(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                door.two,
                door.rightHinge,
                door.thickness,
                GraphicsYio.borderThickness
        );
    }


    private void renderDoorInClosedState(Door door) {
        // A closed door is a single rectangle filling viewPosition, outlined in black like the
        // open halves.
        GraphicsYio.drawByRectangle(batchMovable, doorTexture.getTexture(getCurrentZoomQuality()), door.viewPosition);
        GraphicsYio.renderBorder(batchMovable, getBlackPixel(), door.viewPosition, GraphicsYio.borderThickness);
    }
}
