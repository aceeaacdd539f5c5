/*
 * Holds every gameplay manager of one match and drives them as a group. The constructor builds
 * each manager around this layer, and the managers reach one another through its public fields.
 * move() turns the game speed into a number of logic ticks followed by one visual update.
 * onEndCreation() prepares a newly built level in a fixed order, with the full layout update near
 * the end. Raw touch events are declined, and taps come in only through onClick().
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.export_import.ExportManager;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.GridManager;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.base_layout.WallsManager;
import yio.tro.vodobanka.game.gameplay.base_layout.WindowsManager;
import yio.tro.vodobanka.game.gameplay.editor.EditorSelector;
import yio.tro.vodobanka.game.gameplay.flash.FlashPointsManager;
import yio.tro.vodobanka.game.gameplay.fog_of_war.FogOfWarManager;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalManager;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadesManager;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectsManager;
import yio.tro.vodobanka.game.gameplay.lighting.LightingManager;
import yio.tro.vodobanka.game.gameplay.marks.MarksManager;
import yio.tro.vodobanka.game.gameplay.match_end.FinishGameManager;
import yio.tro.vodobanka.game.gameplay.particles.ParticlesManager;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.pickable_objects.PickableObjectsManager;
import yio.tro.vodobanka.game.gameplay.ragdoll.RagdollManager;
import yio.tro.vodobanka.game.gameplay.rooms.RoomsManager;
import yio.tro.vodobanka.game.gameplay.selection.SelectionsManager;
import yio.tro.vodobanka.game.gameplay.shadow_info.GhostInfoManager;
import yio.tro.vodobanka.game.gameplay.shots.ShotsManager;
import yio.tro.vodobanka.game.gameplay.signs.SignsManager;
import yio.tro.vodobanka.game.gameplay.smoke.SmokeManager;
import yio.tro.vodobanka.game.gameplay.storm.StormManager;
import yio.tro.vodobanka.game.gameplay.suitcase_hints.SuitcaseHintsManager;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.attract.AttractManager;
import yio.tro.vodobanka.game.gameplay.units.scout.ScoutsManager;
import yio.tro.vodobanka.game.gameplay.way_graph.GraphsManager;
import yio.tro.vodobanka.game.gameplay.way_graph.SlowPathFinder;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.TouchableYio;

/**
 * Objects layer can move, can be touched
 */

public class ObjectsLayer implements TouchableYio, AcceleratableYio {

    /**
     * Each manager below is given this layer in its constructor and reaches the others through
     * these public fields; this class assigns them only in the constructor.
     */
    public CellField cellField;
    public GridManager gridManager;
    public WallsManager wallsManager;
    public ParticlesManager particlesManager;
    public GraphsManager graphsManager;
    public SlowPathFinder slowPathFinder;
    public GrenadesManager grenadesManager;
    public FlashPointsManager flashPointsManager;
    public SmokeManager smokeManager;
    public ShotsManager shotsManager;
    public ScoutsManager scoutsManager;
    public GhostInfoManager ghostInfoManager;
    public StormManager stormManager;
    public SuitcaseHintsManager suitcaseHintsManager;
    public HelpfulIndicatorManager helpfulIndicatorManager;
    public ExportManager exportManager;
    public LayoutManager layoutManager;
    public FurnitureManager furnitureManager;
    public UnitsManager unitsManager;
    public WindowsManager windowsManager;
    public MarksManager marksManager;
    public PermissionsManager permissionsManager;
    public GoalManager goalManager;
    public LightingManager lightingManager;
    public FogOfWarManager fogOfWarManager;
    public FinishGameManager finishGameManager;
    public InteractiveObjectsManager interactiveObjectsManager;
    public AttractManager attractManager;
    public PickableObjectsManager pickableObjectsManager;
    public RagdollManager ragdollManager;
    public SelectionsManager selectionsManager;
    public EditorSelector editorSelector;
    public DebugProblemChecker debugProblemChecker;
    public SignsManager signsManager;
    /**
     * Supplies the speed that sets how many logic ticks move() runs, and the converted touch point
     * that onClick() forwards.
     */
    public GameController gameController;
    public PointYio tempPoint;


    public ObjectsLayer(GameController gameController) {
        this.gameController = gameController;
        tempPoint = new PointYio();

        // create managers
        cellField = new CellField(this);
        gridManager = new GridManager(this);
        wallsManager = new WallsManager(this);
        selectionsManager = new SelectionsManager(this);
        particlesManager = new ParticlesManager(this);
        layoutManager = new LayoutManager(this);
        unitsManager = new UnitsManager(this);
        graphsManager = new GraphsManager(this);
        furnitureManager = new FurnitureManager(this);
        exportManager = new ExportManager(this);
        fogOfWarManager = new FogOfWarManager(this);
        lightingManager = new LightingManager(this);
        slowPathFinder = new SlowPathFinder(this);
        grenadesManager = new GrenadesManager(this);
        marksManager = new MarksManager(this);
        flashPointsManager = new FlashPointsManager(this);
        smokeManager = new SmokeManager(this);
        editorSelector = new EditorSelector(this);
        windowsManager = new WindowsManager(this);
        shotsManager = new ShotsManager(this);
        scoutsManager = new ScoutsManager(this);
        ghostInfoManager = new GhostInfoManager(this);
        stormManager = new StormManager(this);
        finishGameManager = new FinishGameManager(this);
        permissionsManager = new PermissionsManager(this);
        debugProblemChecker = new DebugProblemChecker(this);
        attractManager = new AttractManager(this);
        interactiveObjectsManager = new InteractiveObjectsManager(this);
        goalManager = new GoalManager(this);
        suitcaseHintsManager = new SuitcaseHintsManager(this);
        signsManager = new SignsManager(this);
        helpfulIndicatorManager = new HelpfulIndicatorManager(this);
        pickableObjectsManager = new PickableObjectsManager(this);
        ragdollManager = new RagdollManager(this);

        // Runs only after every manager exists, so a reset that goes through this layer to another
        // manager finds it already assigned.
        defaultValues();
    }


    /**
     * One logic tick. Managers step in this fixed order, so a manager later in the list sees the
     * changes made earlier in the same tick.
     */
    @Override
    public void moveActually() {
        selectionsManager.moveActually();
        particlesManager.moveActually();
        layoutManager.moveActually();
        unitsManager.moveActually();
        fogOfWarManager.moveActually();
        lightingManager.moveActually();
        furnitureManager.moveActually();
        grenadesManager.moveActually();
        marksManager.moveActually();
        flashPointsManager.moveActually();
        smokeManager.moveActually();
        editorSelector.moveActually();
        windowsManager.moveActually();
        shotsManager.moveActually();
        scoutsManager.moveActually();
        ghostInfoManager.moveActually();
        stormManager.moveActually();
        finishGameManager.moveActually();
        debugProblemChecker.moveActually();
        attractManager.moveActually();
        interactiveObjectsManager.moveActually();
        goalManager.moveActually();
        suitcaseHintsManager.moveActually();
        signsManager.moveActually();
        helpfulIndicatorManager.moveActually();
        pickableObjectsManager.moveActually();
        ragdollManager.moveActually();
    }


    /**
     * One visual update, in the same order as moveActually(). move() calls it once per frame
     * whatever the speed.
     */
    @Override
    public void moveVisually() {
        selectionsManager.moveVisually();
        particlesManager.moveVisually();
        layoutManager.moveVisually();
        unitsManager.moveVisually();
        fogOfWarManager.moveVisually();
        lightingManager.moveVisually();
        furnitureManager.moveVisually();
        grenadesManager.moveVisually();
        marksManager.moveVisually();
        flashPointsManager.moveVisually();
        smokeManager.moveVisually();
        editorSelector.moveVisually();
        windowsManager.moveVisually();
        shotsManager.moveVisually();
        scoutsManager.moveVisually();
        ghostInfoManager.moveVisually();
        stormManager.moveVisually();
        finishGameManager.moveVisually();
        debugProblemChecker.moveVisually();
        attractManager.moveVisually();
        interactiveObjectsManager.moveVisually();
        goalManager.moveVisually();
        suitcaseHintsManager.moveVisually();
        signsManager.moveVisually();
        helpfulIndicatorManager.moveVisually();
        pickableObjectsManager.moveVisually();
        ragdollManager.moveVisually();
    }


    /**
     * Speed works by repeating logic ticks rather than scaling them. With speed 3, moveActually()
     * runs three times and moveVisually() once. With speed 0 or less the logic is frozen, but the
     * visuals still update.
     */
    public void move() {
        int speed = gameController.speedManager.getSpeed();
        for (int i = 0; i<speed; i++) {
            moveActually();
        }
        moveVisually();
    }


    /**
     * Resets only the managers listed here; the others keep whatever state their constructors or
     * onEndCreation() gave them.
     */
    public void defaultValues() {
        unitsManager.defaultValues();
        editorSelector.defaultValues();
        attractManager.defaultValues();
        interactiveObjectsManager.defaultValues();
        goalManager.defaultValues();
        suitcaseHintsManager.defaultValues();
        signsManager.defaultValues();
        helpfulIndicatorManager.defaultValues();
        pickableObjectsManager.defaultValues();
        ragdollManager.defaultValues();
    }


    /**
     * Statistics are cleared and units are prepared before the floor render radius is refreshed
     * and the remaining managers run their own setup.
     */
    public void onEndCreation() {
        MatchStatistics.getInstance().reset();
        unitsManager.onEndCreation();

        GameRendersList gameRendersList = GameRendersList.getInstance();
        gameRendersList.renderFloors.updateTempCircleRadius();

        fogOfWarManager.onEndCreation();
        lightingManager.onEndCreation();
        furnitureManager.onEndCreation();
        grenadesManager.onEndCreation();
        flashPointsManager.onEndCreation();
        smokeManager.onEndCreation();
        editorSelector.onEndCreation();
        windowsManager.onEndCreation();
        shotsManager.onEndCreation();
        scoutsManager.onEndCreation();
        goalManager.onEndCreation();
        finishGameManager.onEndCreation();
        ghostInfoManager.onEndCreation();
        stormManager.onEndCreation();
        debugProblemChecker.onEndCreation();
        selectionsManager.onEndCreation();
        attractManager.onEndCreation();
        interactiveObjectsManager.onEndCreation();
        suitcaseHintsManager.onEndCreation();
        signsManager.onEndCreation();
        helpfulIndicatorManager.onEndCreation();
        pickableObjectsManager.onEndCreation();
        ragdollManager.onEndCreation();

        // The full layout update waits until every manager above has done its setup. Rooms, marks
        // and goal preparations come after it, so they run against the updated layout.
        layoutManager.performFullUpdate();
        getRoomsManager().onEndCreation();
        marksManager.onEndCreation();
        // Goal preparations come last, well after goalManager.onEndCreation() ran earlier in this
        // method.
        goalManager.applyGoalPreparations();
    }


    /**
     * Rebuilds the way graphs whenever the base layout changes; nothing else is refreshed here.
     */
    public void onBaseLayoutUpdated() {
        graphsManager.performFullUpdate();
    }


    /**
     * The layer never claims raw touch events: all three handlers return false, and taps reach it
     * only through onClick().
     */
    @Override
    public boolean onTouchDown(PointYio touchPoint) {
        return false;
    }


    @Override
    public boolean onTouchDrag(PointYio touchPoint) {
        return false;
    }


    @Override
    public boolean onTouchUp(PointYio touchPoint) {
        return false;
    }


    /**
     * Hands the game controller's converted touch point to the cell field, which is the layer's
     * only click handling.
     */
    public void onClick() {
        if (cellField.onClick(gameController.currentTouchConverted)) return;
    }


    /**
     * The layout manager owns the rooms manager, so this returns whichever one it currently holds
     * instead of keeping a copy here.
     */
    public RoomsManager getRoomsManager() {
        return layoutManager.roomsManager;
    }


    /**
     * Only the cell field is torn down; the other managers get no destroy call from here.
     */
    public void onDestroy() {
        cellField.onDestroy();
    }
}
