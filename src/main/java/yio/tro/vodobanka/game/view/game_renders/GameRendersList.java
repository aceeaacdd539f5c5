/*
 * Lazily built singleton. The first getInstance loads the shared atlases, creates every render
 * through add, and lets each one load its textures. add both stores a render in its typed field
 * and appends it to gameRenders. A GameView must call updateGameRenders before drawing, so each
 * render has its view, controller and batches. render then calls the renders in a fixed order,
 * which is the drawing order, so later renders draw over earlier ones. The order of gameRenders
 * matters only for setup.
 */
package yio.tro.vodobanka.game.view.game_renders;

import java.util.ArrayList;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.GameView;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderActiveCells;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderCellUnitReferences;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderColoredCells;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderDebugInfo;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderDebugMarkInfo;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderGrid;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderRandomLayoutGeneration;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderShots;
import yio.tro.vodobanka.game.view.game_renders.debug.RenderWayGraph;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderMarks;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmAddLightSource;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmAddRoom;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmAddSigns;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmAddWalls;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmCheckRooms;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmChooseCell;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmChooseFurnishingArea;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmDefault;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmEditDestinations;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmMicroControl;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmPlaceFurniture;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmTestPathFind;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmTestSegmentShootable;
import yio.tro.vodobanka.game.view.game_renders.tm_renders.RenderTmTestSegmentValidity;

/**
 * Holds one instance of every game render and draws them in layers: floors, then (clipped to the
 * area the player sees) the layout, objects and units, then the fog and what is remembered under
 * it, then hints and overlays, debug renders and the current touch mode's render last.
 */
public class GameRendersList {

    /**
     * One shared instance, so atlases and textures load once even if several GameViews are
     * created; a later view takes the renders over through updateGameRenders.
     */
    private static GameRendersList instance;
    /**
     * Every render, in creation order; used to load textures and to hand out the view.
     */
    public ArrayList<GameRender> gameRenders;

    /**
     * Typed handles, so render can call each one in its own order.
     */
    public RenderFloors renderFloors;
    public RenderSelections renderSelections;
    public RenderFurniture renderFurniture;
    public RenderLighting renderLighting;
    public RenderWalls renderWalls;
    public RenderDoors renderDoors;
    public RenderWindows renderWindows;
    public RenderPickableObjects renderPickableObjects;
    public RenderInteractiveObjects renderInteractiveObjects;
    public RenderRagdolls renderRagdolls;
    public RenderUnits renderUnits;
    public RenderMimics renderMimics;
    public RenderScouts renderScouts;
    public RenderGrenades renderGrenades;
    public RenderStickyFakeGrenades renderStickyFakeGrenades;
    public RenderFlashPoints renderFlashPoints;
    public RenderSmokePoints renderSmokePoints;
    public RenderInvestigationInfo renderInvestigationInfo;
    public RenderSuitcaseHints renderSuitcaseHints;
    public RenderFogOfWar renderFogOfWar;
    public RenderGhostInfo renderGhostInfo;
    public RenderSigns renderSigns;
    public RenderMarks renderMarks;
    public RenderStormCellHints renderStormCellHints;
    public RenderHelpfulIndicator renderHelpfulIndicator;
    public RenderEditorStuff renderEditorStuff;

    /**
     * Debug renders; most of them draw only when DebugFlags.debugEnabled is set.
     */
    public RenderColoredCells renderColoredCells;
    public RenderActiveCells renderActiveCells;
    public RenderGrid renderGrid;
    public RenderCellUnitReferences renderCellUnitReferences;
    public RenderWayGraph renderWayGraph;
    public RenderShots renderShots;
    public RenderDebugMarkInfo renderDebugMarkInfo;
    public RenderDebugInfo renderDebugInfo;
    public RenderRandomLayoutGeneration renderRandomLayoutGeneration;

    /**
     * Touch-mode renders; render never calls these directly and reaches one only through the
     * current touch mode's getRender.
     */
    public RenderTmDefault renderTmDefault;
    public RenderTmAddRoom renderTmAddRoom;
    public RenderTmAddWalls renderTmAddWalls;
    public RenderTmAddLightSource renderTmAddLightSource;
    public RenderTmAddSigns renderTmAddSigns;
    public RenderTmCheckRooms renderTmCheckRooms;
    public RenderTmChooseCell renderTmChooseCell;
    public RenderTmChooseFurnishingArea renderTmChooseFurnishingArea;
    public RenderTmEditDestinations renderTmEditDestinations;
    public RenderTmMicroControl renderTmMicroControl;
    public RenderTmPlaceFurniture renderTmPlaceFurniture;
    public RenderTmTestPathFind renderTmTestPathFind;
    public RenderTmTestSegmentShootable renderTmTestSegmentShootable;
    public RenderTmTestSegmentValidity renderTmTestSegmentValidity;


    private GameRendersList() {
        gameRenders = new ArrayList<>();
        // Atlases load first, so the static loaders exist when renders load their textures, e.g.
        // through load3xTexture.
        GameRender.loadAtlases();
        createRenders();
        for (GameRender gameRender : gameRenders) {
            gameRender.loadTextures();
        }
    }


    public static GameRendersList getInstance() {
        // Created on first use; the constructor loads every texture, so the first call is the
        // costly one.
        if (instance == null) {
            instance = new GameRendersList();
        }
        return instance;
    }


    private void createRenders() {
        // Creation order sets only the order of gameRenders; the drawing order is set in render.
        renderFloors = add(new RenderFloors());
        renderSelections = add(new RenderSelections());
        renderFurniture = add(new RenderFurniture());
        renderLighting = add(new RenderLighting());
        renderWalls = add(new RenderWalls());
        renderDoors = add(new RenderDoors());
        renderWindows = add(new RenderWindows());
        renderPickableObjects = add(new RenderPickableObjects());
        renderInteractiveObjects = add(new RenderInteractiveObjects());
        renderRagdolls = add(new RenderRagdolls());
        renderUnits = add(new RenderUnits());
        renderMimics = add(new RenderMimics());
        renderScouts = add(new RenderScouts());
        renderGrenades = add(new RenderGrenades());
        renderStickyFakeGrenades = add(new RenderStickyFakeGrenades());
        renderFlashPoints = add(new RenderFlashPoints());
        renderSmokePoints = add(new RenderSmokePoints());
        renderInvestigationInfo = add(new RenderInvestigationInfo());
        renderSuitcaseHints = add(new RenderSuitcaseHints());
        renderFogOfWar = add(new RenderFogOfWar());
        renderGhostInfo = add(new RenderGhostInfo());
        renderSigns = add(new RenderSigns());
        renderMarks = add(new RenderMarks());
        renderStormCellHints = add(new RenderStormCellHints());
        renderHelpfulIndicator = add(new RenderHelpfulIndicator());
        renderEditorStuff = add(new RenderEditorStuff());

        renderColoredCells = add(new RenderColoredCells());
        renderActiveCells = add(new RenderActiveCells());
        renderGrid = add(new RenderGrid());
        renderCellUnitReferences = add(new RenderCellUnitReferences());
        renderWayGraph = add(new RenderWayGraph());
        renderShots = add(new RenderShots());
        renderDebugMarkInfo = add(new RenderDebugMarkInfo());
        renderDebugInfo = add(new RenderDebugInfo());
        renderRandomLayoutGeneration = add(new RenderRandomLayoutGeneration());

        renderTmDefault = add(new RenderTmDefault());
        renderTmAddRoom = add(new RenderTmAddRoom());
        renderTmAddWalls = add(new RenderTmAddWalls());
        renderTmAddLightSource = add(new RenderTmAddLightSource());
        renderTmAddSigns = add(new RenderTmAddSigns());
        renderTmCheckRooms = add(new RenderTmCheckRooms());
        renderTmChooseCell = add(new RenderTmChooseCell());
        renderTmChooseFurnishingArea = add(new RenderTmChooseFurnishingArea());
        renderTmEditDestinations = add(new RenderTmEditDestinations());
        renderTmMicroControl = add(new RenderTmMicroControl());
        renderTmPlaceFurniture = add(new RenderTmPlaceFurniture());
        renderTmTestPathFind = add(new RenderTmTestPathFind());
        renderTmTestSegmentShootable = add(new RenderTmTestSegmentShootable());
        renderTmTestSegmentValidity = add(new RenderTmTestSegmentValidity());
    }


    /**
     * Returns its argument with its own type, so each field is assigned and listed in one step.
     */
    private <T extends GameRender> T add(T gameRender) {
        gameRenders.add(gameRender);
        return gameRender;
    }


    public void updateGameRenders(GameView gameView) {
        // Called again for each new GameView; the renders then draw with that view's batches.
        for (GameRender gameRender : gameRenders) {
            gameRender.setGameView(gameView);
        }
    }


    /**
     * Expects batchMovable to be drawing (begun) and leaves it so.
     */
    public void render(GameView gameView) {
        // Floors and selections are drawn before the fog section begins, so everything later lies
        // above them.
        renderFloors.render();
        renderSelections.render();
        // Debug cell colours sit just above the floors, under walls and units.
        if (DebugFlags.debugEnabled) {
            renderColoredCells.render();
            renderActiveCells.render();
        }

        // Everything here is seen only where the fog is cleared.
        gameView.batchMovable.end();
        renderFogOfWar.beginFog();
        gameView.batchMovable.begin();
        renderFogOfWar.continueFog();
        renderFurniture.render();
        // Lighting comes after furniture and before walls, units and effects, so those are drawn
        // over it.
        renderLighting.render();
        renderWalls.render();
        renderDoors.render();
        renderWindows.render();
        renderPickableObjects.render();
        renderInteractiveObjects.render();
        renderRagdolls.render();
        // Units follow ragdolls and objects, so they are drawn over them.
        renderUnits.render();
        renderMimics.render();
        renderScouts.render();
        renderGrenades.render();
        renderStickyFakeGrenades.render();
        renderFlashPoints.render();
        renderSmokePoints.render();
        renderInvestigationInfo.render();
        renderSuitcaseHints.render();
        renderFogOfWar.endFog();

        // Ghost info is drawn right after the fog, so it lies on top of it.
        renderFogOfWar.render();
        renderGhostInfo.render();

        // Signs, marks and hints come after the fog, so they sit above it.
        renderSigns.render();
        renderMarks.render();
        renderStormCellHints.render();
        renderHelpfulIndicator.render();
        renderEditorStuff.render();

        renderDebugStuff();

        // The touch mode's render is drawn last, above the debug output. A null mode, or a mode
        // without a render, draws nothing here.
        TouchMode touchMode = gameView.yioGdxGame.gameController.touchMode;
        if (touchMode != null && touchMode.getRender() != null) {
            touchMode.getRender().render();
        }
    }


    private void renderDebugStuff() {
        // These two draw whatever the state of DebugFlags.
        renderRandomLayoutGeneration.render();
        renderDebugInfo.render();
        // The remaining debug renders draw only when debug is enabled.
        if (!DebugFlags.debugEnabled) return;

        renderGrid.render();
        renderCellUnitReferences.render();
        renderWayGraph.render();
        renderShots.render();
        renderDebugMarkInfo.render();
    }

}
