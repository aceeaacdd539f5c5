/*
 * Runs a mini-game in which the player hops along a winding chain of plates. A tap on the left
 * half advances one plate, a tap on the right half advances two, and landing on a hidden plate
 * ends the game. Plates are kept in path order in a pooled list: new ones are appended ahead of
 * the last along a drifting spawn angle, and old ones are trimmed from the front. After each hop,
 * every plate's logical position shifts so the selected plate sits at the screen center. From a
 * score of 10, plates behind the player are killed on a timer, and killing the selected plate also
 * ends the game.
 */
package yio.tro.vodobanka.menu.elements.mini_games.walker;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaWalker extends AbstractMiniGameElement{


    public ArrayList<MgWaPlate> plates;
    ObjectPoolYio<MgWaPlate> poolPlates;
    public CircleYio selectionPosition;
    RepeatYio<MigaWalker> repeatCheckToSpawnPlate;
    public MgWaPlate selectedPlate;
    RepeatYio<MigaWalker> repeatRemoveDeadPlates;
    RepeatYio<MigaWalker> repeatHurry;
    public RenderableTextYio leftSign;
    public RenderableTextYio rightSign;
    /**
     * spawnAngle is the heading for the next plate; deltaAngle is its per-spawn drift, clamped to
     * ±0.15.
     */
    double spawnAngle;
    double deltaAngle;
    double selectionAngle;
    /**
     * Set by landing on a hidden plate or by the selected plate being killed; isReadyToFinish
     * returns it.
     */
    boolean steppedOnHiddenPlate;
    PointYio tempPoint;
    PointYio centerPoint;


    public MigaWalker(MenuControllerYio menuController, int id) {
        super(menuController, id);
        plates = new ArrayList<>();
        selectionPosition = new CircleYio();
        tempPoint = new PointYio();
        centerPoint = new PointYio();
        // Screen center, fixed at construction; the selected plate is moved here after each hop.
        centerPoint.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        createSigns();
        initPools();
        initRepeats();
    }


    private void createSigns() {
        leftSign = new RenderableTextYio();
        leftSign.setFont(Fonts.gameFont);
        leftSign.setString("+1");
        leftSign.updateMetrics();
        rightSign = new RenderableTextYio();
        rightSign.setFont(Fonts.gameFont);
        rightSign.setString("+2");
        rightSign.updateMetrics();
    }


    private void initRepeats() {
        repeatCheckToSpawnPlate = new RepeatYio<MigaWalker>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToSpawnNewPlates();
            }
        };

        repeatRemoveDeadPlates = new RepeatYio<MigaWalker>(this, 15) {
            @Override
            public void performAction() {
                parent.removeDeadPlates();
            }
        };

        repeatHurry = new RepeatYio<MigaWalker>(this, 20) {
            @Override
            public void performAction() {
                parent.hurryUp();
            }
        };
    }


    private void initPools() {
        poolPlates = new ObjectPoolYio<MgWaPlate>(plates) {
            @Override
            public MgWaPlate makeNewObject() {
                return new MgWaPlate(MigaWalker.this);
            }
        };
    }


    @Override
    public int getRandomCircleColor() {
        // Returns a color index from 0 to 6.
        return YioGdxGame.random.nextInt(7);
    }


    @Override
    protected void defaultValues() {
        poolPlates.clearExternalList();
        selectedPlate = null;
        selectionAngle = Yio.getRandomAngle();
        spawnAngle = Yio.getRandomAngle();
        deltaAngle = 0;
        steppedOnHiddenPlate = false;
    }


    void removeDeadPlates() {
        // Trims plates from the front while the third plate is off-screen, always leaving at least
        // four.
        while (true) {
            if (plates.size() < 5) break;
            if (plates.get(2).isCurrentlyVisible()) break;
            MgWaPlate plate = plates.get(0);
            poolPlates.removeFromExternalList(plate);
        }
    }


    @Override
    protected void start() {
        // Places the first plate, then fills the chain ahead of it in one go.
        spawnInitialPlate();
        checkToSpawnNewPlates();
    }


    @Override
    protected void moveMiniGame() {
        repeatCheckToSpawnPlate.move();
        repeatRemoveDeadPlates.move();
        movePlates();
        updateSelectionPosition();
        moveSigns();
        repeatHurry.move();
    }


    /**
     * Keeps the signs 2% of the width in from each side and 5% of the height above viewPosition.y;
     * the right sign subtracts its own width to stay right-aligned.
     */
    private void moveSigns() {
        leftSign.position.x = GraphicsYio.width * 0.02f;
        leftSign.position.y = viewPosition.y + GraphicsYio.height * 0.05f;
        leftSign.updateBounds();
        rightSign.position.x = GraphicsYio.width - GraphicsYio.width * 0.02f - rightSign.width;
        rightSign.position.y = viewPosition.y + GraphicsYio.height * 0.05f;
        rightSign.updateBounds();
    }


    private void moveSpawnAngle() {
        spawnAngle += deltaAngle;
        // A random walk pulled back toward straight: da starts in [-1, 1) and is pushed 0.33
        // against the current drift. For example, a deltaAngle of 0.1 and a raw 0.5 give da 0.17,
        // so deltaAngle becomes 0.134.
        double da = YioGdxGame.random.nextDouble() * 2f - 1;
        if (deltaAngle > 0) {
            da -= 0.33;
        } else {
            da += 0.33;
        }
        deltaAngle += da * 0.2;
        if (deltaAngle > 0.15) deltaAngle = 0.15;
        if (deltaAngle < -0.15) deltaAngle = -0.15;
    }


    void hurryUp() {
        // Nothing is hurried below a score of 10.
        if (score < 10) return;
        int index = plates.indexOf(selectedPlate);

        boolean somethingWasHurried = false;

        // Kills every live plate more than three behind the selected one; with the player at index
        // 6, that is indices 0 to 2. If none was killed, the oldest live plate is killed instead,
        // which may be the selected plate and so ends the game.
        for (int i = 0; i < index - 3; i++) {
            MgWaPlate plate = plates.get(i);
            if (plate.appearFactor.isInDestroyState()) continue;
            plate.kill();
            somethingWasHurried = true;
        }
        if (somethingWasHurried) return;

        MgWaPlate firstAlivePlate = getFirstAlivePlate();
        if (firstAlivePlate == null) return;
        firstAlivePlate.kill();
    }


    private MgWaPlate getFirstAlivePlate() {
        for (MgWaPlate plate : plates) {
            if (plate.appearFactor.isInDestroyState()) continue;
            return plate;
        }
        return null;
    }


    private void updateSelectionPosition() {
        if (selectedPlate == null) return;
        selectionPosition.setBy(selectedPlate.viewPosition);
        // The ring is 1.6 times the plate's drawn radius, scaled by this element's appear factor,
        // and its angle drops by 0.02 each tick.
        selectionPosition.radius *= 1.6 * appearFactor.get();
        selectionAngle -= 0.02;
        selectionPosition.setAngle(selectionAngle);
    }


    void jumpToNextPlate() {
        // Does nothing, and adds no score, when there is no selection, the selection has left the
        // list, or it is already the last plate.
        if (selectedPlate == null) return;
        int index = plates.indexOf(selectedPlate);
        if (index == -1) return;
        index++;
        if (index >= plates.size()) return;

        selectedPlate = plates.get(index);
        centerOnSelectedPlate();
        score++;
    }


    void centerOnSelectedPlate() {
        // Only the logical centers shift, all by the same offset; the drawn circles follow through
        // the plates' easing.
        tempPoint.x = centerPoint.x - selectedPlate.position.center.x;
        tempPoint.y = centerPoint.y - selectedPlate.position.center.y;
        for (MgWaPlate plate : plates) {
            plate.position.center.add(tempPoint);
        }
    }


    void checkToSpawnNewPlates() {
        while (needToSpawnNewPlate()) {
            spawnNewPlate();
        }
    }


    void spawnInitialPlate() {
        MgWaPlate plate = poolPlates.getFreshObject();
        plate.position.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        // Snaps the drawn center to the logical one so the plate does not slide in from a stale
        // position.
        plate.viewPosition.center.setBy(plate.position.center);
        plate.move();
        selectedPlate = plate;
    }


    private void spawnNewPlate() {
        MgWaPlate lastPlate = plates.get(plates.size() - 1);
        MgWaPlate plate = poolPlates.getFreshObject();
        plate.position.setBy(lastPlate.position);
        // Places the plate three radii from the previous one along spawnAngle, with up to ±0.05 of
        // jitter; the angle then advances for the next spawn.
        plate.position.center.relocateRadial(plate.position.radius * 3, spawnAngle + (YioGdxGame.random.nextDouble() * 2 - 1) * 0.05);
        plate.viewPosition.center.setBy(plate.position.center);
        plate.move();
        moveSpawnAngle();

        if (needToSetNewPlateHidden(lastPlate)) {
            plate.setHidden(true);
        }
    }


    private boolean needToSetNewPlateHidden(MgWaPlate lastPlate) {
        // No plate is hidden at score 0 or directly after a hidden plate. Otherwise the chance is
        // 0.75 when the run of non-hidden plates at the list's end is odd and 0.25 when it is
        // even; a run of 3 gives 0.75.
        if (score == 0) return false;
        if (lastPlate.hidden) return false;
        if (YioGdxGame.random.nextDouble() > getHideChance()) return false;

        return true;
    }


    private double getHideChance() {
        int n = countNumberOfVisiblePlatesFromEnd();
        if (n % 2 != 0) return 0.75;
        return 0.25;
    }


    private int countNumberOfVisiblePlatesFromEnd() {
        int count = 0;
        for (int i = plates.size() - 1; i >= 0; i--) {
            MgWaPlate plate = plates.get(i);
            if (plate.hidden) break;
            count ++;
        }
        return count;
    }


    boolean needToSpawnNewPlate() {
        // Below 17 plates, a new one is always wanted. From 17 on, spawning stops once the plate
        // 15th from the end is off-screen, which is index 2 when there are 17 plates.
        if (plates.size() >= 17) {
            MgWaPlate badPlate = plates.get(plates.size() - 15);
            if (!badPlate.isCurrentlyVisible()) return false;
        }
        return true;
    }


    private void movePlates() {
        for (MgWaPlate plate : plates) {
            plate.move();
        }
    }


    @Override
    protected boolean isReadyToFinish() {
        return steppedOnHiddenPlate;
    }


    @Override
    public boolean touchDown() {
        // The left half hops once and the right half twice, matching the +1 and +2 signs.
        if (currentTouch.x < GraphicsYio.width / 2) {
            jumpToNextPlate();
        } else {
            jumpToNextPlate();
            jumpToNextPlate();
        }
        // Checked only after all hops, so a hidden plate passed over by a double hop is harmless.
        checkToDie();

        return false;
    }


    private void checkToDie() {
        if (selectedPlate == null) return;
        if (!selectedPlate.hidden) return;
        steppedOnHiddenPlate = true;
    }


    @Override
    public void onDestroy() {
        // Fades out every plate along with the element.
        super.onDestroy();
        for (MgWaPlate plate : plates) {
            plate.destroy();
        }
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaWalker;
    }


    @Override
    protected String getGameKey() {
        return "walker";
    }
}
