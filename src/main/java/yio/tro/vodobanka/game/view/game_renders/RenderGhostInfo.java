/*
 * Draws remembered ghost copies of walls, marks, doors, windows, particles, smokes, units and
 * interactive objects, each as a texture fitted to its view circle. The ghost info manager on the
 * objects layer holds these copies, and render reads it again each frame. Textures are loaded
 * once; mark and interactive object textures sit in maps keyed by enum value. Categories are drawn
 * in a fixed order, so later ones land on top of earlier ones. Each category skips items that are
 * not currently visible, and all share one drawing routine that fades an item by its appear
 * factor.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;
import yio.tro.vodobanka.game.gameplay.shadow_info.AbstractGhostObject;
import yio.tro.vodobanka.game.gameplay.shadow_info.GhostInfoManager;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiDoor;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiInteractiveObject;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiMark;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiParticle;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiSmoke;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiUnit;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiWall;
import yio.tro.vodobanka.game.gameplay.shadow_info.GiWindow;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderGhostInfo extends GameRender{

    private Storage3xTexture wallTexture;
    private GhostInfoManager ghostInfoManager;
    private TextureRegion whitePixel;
    /**
     * One texture per threat type except empty, loaded from "ghost_" plus the type's string form.
     * getUnitTexture also reuses the question, excl and excl_2 entries for civilian, suspect and
     * mafia boss ghosts.
     */
    HashMap<ThreatType, Storage3xTexture> mapMarkTextures;
    private Storage3xTexture doorTexture;
    private Storage3xTexture windowTexture;
    private Storage3xTexture pLineTexture;
    private Storage3xTexture pCircleTexture;
    private Storage3xTexture smokeTexture;
    private Storage3xTexture surrenderedTexture;
    /**
     * One texture per interactive object type, evidence included, named "ghost_" plus the type's
     * string form.
     */
    HashMap<InteractiveObjectType, Storage3xTexture> mapObjectTextures; // interactive object textures
    private Storage3xTexture entityTexture;


    @Override
    protected void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
        wallTexture = new Storage3xTexture(roughAtlasLoader, "ghost_wall.png");
        doorTexture = new Storage3xTexture(roughAtlasLoader, "ghost_door.png");
        windowTexture = new Storage3xTexture(roughAtlasLoader, "ghost_window.png");
        pLineTexture = new Storage3xTexture(roughAtlasLoader, "ghost_p_line.png");
        pCircleTexture = new Storage3xTexture(roughAtlasLoader, "ghost_p_green.png");
        smokeTexture = new Storage3xTexture(roughAtlasLoader, "ghost_smoke.png");
        surrenderedTexture = new Storage3xTexture(roughAtlasLoader, "ghost_surrendered.png");
        entityTexture = new Storage3xTexture(roughAtlasLoader, "ghost_entity.png");
        mapMarkTextures = new HashMap<>();
        for (ThreatType threatType : ThreatType.values()) {
            // The empty threat type is skipped, so this map has no entry for it.
            if (threatType == ThreatType.empty) continue;
            mapMarkTextures.put(
                    threatType,
                    new Storage3xTexture(roughAtlasLoader, "ghost_" + threatType + ".png")
            );
        }
        // Unlike the mark map, this loop covers every InteractiveObjectType value.
        mapObjectTextures = new HashMap<>();
        for (InteractiveObjectType type : InteractiveObjectType.values()) {
            mapObjectTextures.put(
                    type,
                    new Storage3xTexture(roughAtlasLoader, "ghost_" + type + ".png")
            );
        }
    }


    @Override
    public void render() {
        // Fetched each frame instead of cached at load, so rendering always follows the objects
        // layer the game currently holds.
        this.ghostInfoManager = getObjectsLayer().ghostInfoManager;
        // Call order sets layering: walls end up at the bottom and interactive objects on top of
        // everything else this class draws.
        renderWalls();
        renderMarks();
        renderDoors();
        renderWindows();
        renderParticles();
        renderSmokes();
        renderUnits();
        renderInteractiveObjects();
    }


    private void renderInteractiveObjects() {
        for (GiInteractiveObject ghostObject : ghostInfoManager.interactiveObjects) {
            if (!ghostObject.isCurrentlyVisible()) continue;
            renderGhostObject(ghostObject, mapObjectTextures.get(ghostObject.object.type));
        }
    }


    private void renderUnits() {
        for (GiUnit ghostUnit : ghostInfoManager.units) {
            if (!ghostUnit.isCurrentlyVisible()) continue;
            // Mimic ghosts are left out here, and no other method in this class draws them.
            if (ghostUnit.unit.type == UnitType.mimic) continue;
            renderGhostObject(ghostUnit, getUnitTexture(ghostUnit));
        }
    }


    private Storage3xTexture getUnitTexture(GiUnit ghostUnit) {
        // This check runs before the type switch, so a surrendered suspect shows the surrendered
        // texture rather than the excl mark.
        if (ghostUnit.unit.stateComponent.state == UnitStateType.surrendered) return surrenderedTexture;

        // The default label comes first but still applies only to types not listed below; any type
        // other than civilian, suspect or mafia_boss gets entityTexture.
        switch (ghostUnit.unit.type) {
            default:
                return entityTexture;
            case civilian:
                return mapMarkTextures.get(ThreatType.question);
            case suspect:
                return mapMarkTextures.get(ThreatType.excl);
            case mafia_boss:
                return mapMarkTextures.get(ThreatType.excl_2);
        }
    }


    private void renderSmokes() {
        for (GiSmoke ghostSmoke : ghostInfoManager.smokes) {
            if (!ghostSmoke.isCurrentlyVisible()) continue;
            renderGhostObject(ghostSmoke, smokeTexture);
        }
    }


    private void renderParticles() {
        for (GiParticle ghostParticle : ghostInfoManager.particles) {
            if (!ghostParticle.isCurrentlyVisible()) continue;
            renderGhostObject(ghostParticle, getParticleTexture(ghostParticle));
        }
    }


    private Storage3xTexture getParticleTexture(GiParticle ghostParticle) {
        // Line particles get the line texture; every other particle gets the circle texture.
        if (ghostParticle.particle.isLine()) {
            return pLineTexture;
        }
        return pCircleTexture;
    }


    private void renderWindows() {
        for (GiWindow ghostWindow : ghostInfoManager.windows) {
            if (!ghostWindow.isCurrentlyVisible()) continue;
            renderGhostObject(ghostWindow, windowTexture);
        }
    }


    private void renderDoors() {
        for (GiDoor ghostDoor : ghostInfoManager.doors) {
            if (!ghostDoor.isCurrentlyVisible()) continue;
            renderGhostObject(ghostDoor, doorTexture);
        }
    }


    private void renderMarks() {
        for (GiMark ghostMark : ghostInfoManager.marks) {
            if (!ghostMark.isCurrentlyVisible()) continue;
            renderGhostObject(ghostMark, mapMarkTextures.get(ghostMark.mark.threatType));
        }
    }


    private void renderWalls() {
        for (GiWall ghostWall : ghostInfoManager.walls) {
            if (!ghostWall.isCurrentlyVisible()) continue;
            renderGhostObject(ghostWall, wallTexture);
        }
    }


    private void renderGhostObject(AbstractGhostObject ghostObject, Storage3xTexture texture3x) {
        // Picks the variant of the triple texture that matches the current zoom quality, then
        // hands it to the region overload.
        renderGhostObject(ghostObject, texture3x.getTexture(getCurrentZoomQuality()));
    }


    private void renderGhostObject(AbstractGhostObject ghostObject, TextureRegion texture) {
        // Alpha is changed only while the object is still fading in; for example, an appear factor
        // of 0.4 draws it at 40% opacity.
        if (ghostObject.appearFactor.get() < 1) {
            GraphicsYio.setBatchAlpha(batchMovable, ghostObject.appearFactor.get());
        }

        GraphicsYio.drawByCircle(
                batchMovable,
                texture,
                ghostObject.viewPosition
        );

        // Restores full alpha under the same condition that lowered it, so objects drawn later are
        // not left translucent.
        if (ghostObject.appearFactor.get() < 1) {
            GraphicsYio.setBatchAlpha(batchMovable, 1);
        }
    }


    @Override
    protected void disposeTextures() {
        whitePixel.getTexture().dispose();
    }
}
