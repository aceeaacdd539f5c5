/*
 * Displays the campaign map as a vertically scrolling field of level planets joined by links, with
 * animated decorations, drifting stars and two buttons. On every size change the planets and links
 * are rebuilt from a compact layout string, with both coordinates scaled by screen width. Touch
 * handlers only record intent in ready flags, and checkToPerformAction later consumes one flag per
 * call to open a scene, edit an index or launch a level. move() drives scrolling, the long-tap
 * detector and the star pool, while onApplyParent moves planets, ground, decorations and buttons.
 * When the layout-edit debug flag is on, taps, drags and long taps change the map, and
 * exportCampaignLayout writes it back in the same string format.
 */
package yio.tro.vodobanka.menu.elements.campaign;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundElement;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;
import yio.tro.vodobanka.stuff.scroll_engine.ScrollEngineYio;

public class CampaignViewElement extends InterfaceElement<CampaignViewElement> {

    /**
     * Order matters: links are stored and exported as positions in this list, so reordering
     * planets changes which planets an exported link joins.
     */
    public ArrayList<CvePlanet> planets;
    public ArrayList<CveLink> links;
    /**
     * Touch-down point shifted by the scroll offset into map coordinates; the long-tap and
     * layout-edit logic compare planets against it.
     */
    PointYio convertedTouchDownPoint;
    ScrollEngineYio scrollEngineYio;
    PointYio convertedTouchPoint;
    GroundElement linkedGround;
    /**
     * True between touchDown and touchUp; drag and up events are ignored without it, and planets
     * freeze their selection animation while it is set.
     */
    boolean touched;
    /**
     * Each ready flag is set by a touch handler and cleared by checkToPerformAction just before
     * its action runs, so each action fires once.
     */
    boolean readyToLaunchLevel;
    CvePlanet selectedPlanet;
    public ArrayList<CveDecoration> decorations;
    public BitmapFont indexFont;
    boolean readyToEditPlanetIndex;
    public ArrayList<CveButton> buttons;
    boolean readyToProcessButtonClick;
    CveButton targetButton;
    public ArrayList<CveStar> stars;
    /**
     * Pool backed by the stars list, so fresh objects show up in stars and dead ones are taken out
     * of it again.
     */
    ObjectPoolYio<CveStar> poolStars;
    RepeatYio<CampaignViewElement> repeatSpawnStars;
    RepeatYio<CampaignViewElement> repeatRemoveDeadStars;
    boolean firstLaunch;
    /**
     * Stars spawned per spawn action; stays -1 until onAppear computes it, and the spawn loop runs
     * zero times for any value below one.
     */
    int spawnStarsFrequency;
    LongTapDetector longTapDetector;
    /**
     * Set by a long tap in edit mode so the following touchUp does not also move or link the
     * planet.
     */
    boolean longTapWasDetected;


    public CampaignViewElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        planets = new ArrayList<>();
        links = new ArrayList<>();
        convertedTouchDownPoint = new PointYio();
        scrollEngineYio = new ScrollEngineYio();
        // Low friction lets a flick keep the map gliding for a while after release.
        scrollEngineYio.setFriction(0.05);
        convertedTouchPoint = new PointYio();
        linkedGround = null;
        touched = false;
        readyToLaunchLevel = false;
        selectedPlanet = null;
        decorations = new ArrayList<>();
        indexFont = Fonts.miniFont;
        readyToEditPlanetIndex = false;
        buttons = new ArrayList<>();
        readyToProcessButtonClick = false;
        targetButton = null;
        stars = new ArrayList<>();
        firstLaunch = true;
        spawnStarsFrequency = -1;
        // Must run before anything that can touch the detector, and initPools needs stars, which
        // is already built above.
        initLongTapDetector();
        initRepeats();
        initPools();
    }


    private void initRepeats() {
        // Both repeats are ticked only from move(): one keeps adding stars, the other periodically
        // purges stars that have died.
        repeatSpawnStars = new RepeatYio<CampaignViewElement>(this, 3) {
            @Override
            public void performAction() {
                parent.spawnRandomStars(spawnStarsFrequency);
            }
        };
        repeatRemoveDeadStars = new RepeatYio<CampaignViewElement>(this, 120) {
            @Override
            public void performAction() {
                parent.removeDeadStars();
            }
        };
    }


    private void initPools() {
        // The pool shares the stars list, so getFreshObject results are the same objects that
        // moveStars iterates.
        poolStars = new ObjectPoolYio<CveStar>(stars) {
            @Override
            public CveStar makeNewObject() {
                return new CveStar(CampaignViewElement.this);
            }
        };
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                CampaignViewElement.this.onLongTapDetected();
            }
        };
    }


    void removeDeadStars() {
        // Walks backwards so removing a dead star does not shift unvisited elements and skip one.
        for (int i = stars.size() - 1; i >= 0; i--) {
            CveStar cveStar = stars.get(i);
            if (!cveStar.alive) {
                poolStars.removeFromExternalList(cveStar);
            }
        }
    }


    private void onLongTapDetected() {
        // Long taps only matter in layout-edit mode, and only when the press started on a planet;
        // the keyboard edit itself is queued for checkToPerformAction.
        if (!DebugFlags.editCampaignLayout) return;
        CvePlanet planet = findPlanet(convertedTouchDownPoint);
        if (planet == null) return;
        longTapWasDetected = true;
        readyToEditPlanetIndex = true;
        selectedPlanet = planet;
    }


    void spawnRandomStars(int frequency) {
        for (int i = 0; i < frequency; i++) {
            CveStar cveStar = poolStars.getFreshObject();
            // x spans the screen width and y the whole scroll range, so new stars are spread over
            // the entire map, not just the visible part.
            cveStar.spawn(
                    YioGdxGame.random.nextDouble() * GraphicsYio.width,
                    YioGdxGame.random.nextDouble() * scrollEngineYio.getLimits().getLength()
            );
        }
    }


    private void initDefaultPlanets() {
        String layoutCode = getLayoutCode();
        restoreLayoutFromString(layoutCode);
        // Adjacency must be rebuilt after parsing because restoreLayoutFromString fills only the
        // planets and links lists.
        updatePlanetReferences();
    }


    private void updatePlanetReferences() {
        for (CvePlanet planet : planets) {
            // Clearing first keeps repeated calls from adding each link twice to a planet.
            planet.adjacentLinks.clear();
        }
        for (CveLink cveLink : links) {
            cveLink.one.addAdjacentLink(cveLink);
            cveLink.two.addAdjacentLink(cveLink);
        }
    }


    /**
     * Returns 1 when the first link containing both planets has one as its first end, -1 when one
     * is its second end, and 0 when none joins them; for a link (A, B), getRelation(A, B) is 1 and
     * getRelation(B, A) is -1.
     */
    public int getRelation(CvePlanet one, CvePlanet two) {
        CveLink cveLink = null;
        for (CveLink link : one.adjacentLinks) {
            if (link.contains(two)) {
                cveLink = link;
                break;
            }
        }
        if (cveLink == null) {
            return 0;
        } else {
            if (cveLink.one == one) {
                return 1;
            } else {
                return -1;
            }
        }
    }


    public CvePlanet getPlanet(String index) {
        for (CvePlanet planet : planets) {
            // Exact string match, so an index such as 8b is distinct from 8; returns null when
            // nothing matches.
            if (planet.getIndex().equals(index)) {
                return planet;
            }
        }
        return null;
    }


    /**
     * Every planet takes its state from the campaign manager; only completed ones also reload
     * their score, others keep whatever score they had.
     */
    public void loadCampaignProgress() {
        CampaignManager campaignManager = CampaignManager.getInstance();
        for (CvePlanet planet : planets) {
            String levelIndex = planet.getIndex();
            CampaignLevelStatus levelStatus = campaignManager.getLevelStatus(levelIndex);
            planet.setState(levelStatus);

            if (levelStatus == CampaignLevelStatus.completed) {
                planet.score = HighScoresManager.getInstance().getCampaignScore(levelIndex);
            }
        }
    }


    public void onLevelMarkedAsCompleted() {
        loadCampaignProgress();
    }


    /**
     * Format: the planet part before the hash is comma-separated entries of x, y and an optional
     * index, in screen-width units; the link part after it holds pairs of zero-based planet
     * positions. The string must contain a hash, and a link naming a position beyond the planet
     * list throws when planets.get is called.
     */
    private void restoreLayoutFromString(String layoutCode) {
        planets.clear();
        links.clear();
        String[] megaSplit = layoutCode.split("#");
        String[] planetSplit = megaSplit[0].split(",");
        // String.split drops trailing empty strings, so the trailing comma the exporter writes
        // does not create an empty entry.
        String[] linkSplit = megaSplit[1].split(",");

        for (int i = 0; i < planetSplit.length; i++) {
            String[] subSplit = planetSplit[i].split(" ");
            double x = Double.valueOf(subSplit[0]);
            double y = Double.valueOf(subSplit[1]);
            String index = "";
            if (subSplit.length > 2) {
                index = subSplit[2];
            }
            // y is scaled by width too, so the map keeps its proportions on any aspect ratio; an
            // entry reading 0.11 0.26 on a 1000 px wide screen gives a planet at (110, 260).
            addPlanet(x * GraphicsYio.width, y * GraphicsYio.width, index);
        }

        for (int i = 0; i < linkSplit.length; i++) {
            String[] subSplit = linkSplit[i].split(" ");
            int oneIndex = Integer.valueOf(subSplit[0]);
            int twoIndex = Integer.valueOf(subSplit[1]);
            // addLink ignores pairs that are already linked, so repeated pairs in the string
            // collapse into one link.
            addLink(planets.get(oneIndex), planets.get(twoIndex));
        }
    }


    private void addPlanet(double x, double y, String index) {
        CvePlanet cvePlanet = new CvePlanet(this);
        // Radius is 5% of width; findPlanet later uses the view radius as the hit distance.
        cvePlanet.setRadius(0.05f * GraphicsYio.width);
        cvePlanet.setIndex(index);
        cvePlanet.delta.set(x, y);
        planets.add(cvePlanet);
    }


    private void removePlanet(CvePlanet planet) {
        // Drops every link touching the planet, iterating backwards because entries are removed;
        // the planets' adjacentLinks lists are not touched here.
        for (int i = links.size() - 1; i >= 0; i--) {
            CveLink cveLink = links.get(i);
            if (cveLink.contains(planet)) {
                links.remove(cveLink);
            }
        }
        planets.remove(planet);
    }


    public void initButtons() {
        buttons.clear();
        CveButton cveButton = new CveButton(this);
        cveButton.setKey("difficulty");
        cveButton.setTitle(LanguagesManager.getInstance().getString("difficulty"));
        cveButton.position.width = 0.5f * GraphicsYio.width;
        cveButton.position.height = 0.05f * GraphicsYio.height;
        // Horizontal centering: on a 1000 px wide screen the 500 px button starts at 250.
        cveButton.delta.x = (GraphicsYio.width - cveButton.position.width) / 2;
        cveButton.delta.y = 0.02f * GraphicsYio.height;
        cveButton.setSolid(true);
        buttons.add(cveButton);

        // Scrolls with the map, under the first planets.
        CveButton clearButton = new CveButton(this);
        clearButton.setKey("clear");
        clearButton.setTitle(LanguagesManager.getInstance().getString("clear_progress"));
        clearButton.position.width = 0.4f * GraphicsYio.width;
        clearButton.position.height = 0.04f * GraphicsYio.height;
        clearButton.delta.x = (GraphicsYio.width - clearButton.position.width) / 2;
        clearButton.delta.y = 0.09f * GraphicsYio.height;
        buttons.add(clearButton);
    }


    @Override
    protected void onSizeChanged() {
        // Planets must be rebuilt before updateVerticalLimit, which reads their positions; because
        // they come from the layout string, unexported edit-mode changes are discarded here.
        initDefaultPlanets();
        updateVerticalLimit();
        scrollEngineYio.setSlider(position.y, position.y + position.height);
        // Lets the view overscroll by 5% of the element height past its limits.
        scrollEngineYio.setSoftLimitOffset(0.05 * position.height);
        initDecorations();
        initButtons();
    }


    private void initDecorations() {
        // Decorations use the same width-based units as planets; each helper fills a band at a
        // different map height.
        decorations.clear();

        addGreenGearDecoration(1.1, 0.8, 0.4, true, 0);
        addCyanPulsarsDecoration();
        addRedSunDecoration();
        addGreenAsteroidFieldDecoration();
        addFifthDecoration();
    }


    private void addFifthDecoration() {
        PointYio tempPoint = new PointYio();
        // Gears are chained: each relocateRadial moves the point 0.38 width units from the
        // previous gear, and alternating the normal flag makes neighbouring gears spin in opposite
        // directions.
        tempPoint.set(0.25, 7.8);
        addGreenGearDecoration(tempPoint.x, tempPoint.y, 0.2, true, 0);

        tempPoint.relocateRadial(0.38, 0.16 * Math.PI);
        addGreenGearDecoration(tempPoint.x, tempPoint.y, 0.2, false, 0.2);

        tempPoint.relocateRadial(0.38, -0.35 * Math.PI);
        addGreenGearDecoration(tempPoint.x, tempPoint.y, 0.2, true, -0.05);

        tempPoint.relocateRadial(0.38, 0.15 * Math.PI);
        addGreenGearDecoration(tempPoint.x, tempPoint.y, 0.2, false, 0.2);

        // The last gear is placed relative to a fresh point rather than continuing the chain.
        tempPoint.set(0.25, 8);
        tempPoint.relocateRadial(0.38, 1.15 * Math.PI);
        addGreenGearDecoration(tempPoint.x, tempPoint.y, 0.2, false, 0.15);
    }


    private void addGreenAsteroidFieldDecoration() {
        // Forty circles scattered across the full width within a band from 5.3 to 6.5 width units
        // up.
        for (int i = 0; i < 40; i++) {
            double x = YioGdxGame.random.nextDouble();
            double y = 5.3 + YioGdxGame.random.nextDouble() * 1.2;
            double radius = 0.015 + 0.02 * YioGdxGame.random.nextDouble();

            CveDecoration cveDecoration = addDecoration(CveDecType.green_circle, x, y, radius);
            cveDecoration.setBreathingEnabled(true).setBreathingDelta(0.4d);

            cveDecoration.setHorizontalSlideEnabled(true);
            // Slide speed grows with radius: for radius 0.02 it is between 0.0001 and 0.0006 width
            // units.
            double slideSpeed = (0.005 + YioGdxGame.random.nextDouble() * 0.025) * radius;
            cveDecoration.setHorizontalSlideSpeed(slideSpeed * GraphicsYio.width);

            cveDecoration.setVerticalWobbleEnabled(true);
            cveDecoration.setVerticalWobbleSpeed(0.1f);
            double wobbleDelta = (0.5 + YioGdxGame.random.nextDouble()) * radius;
            cveDecoration.setVerticalWobbleDelta(wobbleDelta * GraphicsYio.width);

            // A random starting phase keeps the asteroids from wobbling in step.
            cveDecoration.forceWobble(YioGdxGame.random.nextInt(300));
        }
    }


    private void addRedSunDecoration() {
        CveDecoration main = addDecoration(CveDecType.red_circle, 0.5, 3.8, 0.25);
        main.setBreathingEnabled(true);
        main.setBreathingDelta(0.1);

        int n = 100;
        for (int i = 0; i < n; i++) {
            // Daughters start at distance 0 from the sun at a random angle and then fly outward by
            // a random factor from 1.1 to 1.5.
            CveDecoration daughter = addDecoration(CveDecType.red_circle_low, 0, 0, 0.05 + 0.04 * YioGdxGame.random.nextDouble());
            daughter.setParent(main, 0, Yio.getRandomAngle());
            daughter.setFlyingAwayFromParentEnabled(true);
            double flyAwayDelta = 1.1 + 0.4 * YioGdxGame.random.nextDouble();
            daughter.setFlyAwayDelta(flyAwayDelta);
        }
    }


    private void addCyanPulsarsDecoration() {
        addDecoration(CveDecType.cyan_circle, 0.4, 2.0, 0.15);
        addDecoration(CveDecType.cyan_circle, 0.7, 2.1999999999999997, 0.1);
        addDecoration(CveDecType.cyan_circle, 0.05, 2.1, 0.1);
        addDecoration(CveDecType.cyan_circle, 0.3, 2.4, 0.13);
        addDecoration(CveDecType.cyan_circle, 1.0, 2.3, 0.1);

        addDecoration(CveDecType.cyan_circle, 0.8, 2.05, 0.05);
        addDecoration(CveDecType.cyan_circle, 0.15, 2.15, 0.05);
        addDecoration(CveDecType.cyan_circle, 0.8, 2.5, 0.05);
        addDecoration(CveDecType.cyan_circle, 0.7, 2.55, 0.05);

        // Applies breathing to every cyan circle in the list; in the initDecorations order only
        // the nine added just above are cyan.
        for (CveDecoration cveDecoration : decorations) {
            if (cveDecoration.type != CveDecType.cyan_circle) continue;
            cveDecoration.setBreathingEnabled(true);
            cveDecoration.setBreathingDelta(0.4);
        }
    }


    private void addGreenGearDecoration(double x, double y, double radius, boolean normal, double startAngle) {
        // Normal gears rotate at -0.002 and reversed ones at +0.002.
        double delta = -0.002;
        if (!normal) delta = -delta;
        CveDecoration greenGear = addDecoration(CveDecType.green_circle, x, y, radius);
        greenGear.setRotationEnabled(true);
        greenGear.setRotationSpeed(delta);

        double da = Math.PI / 6;
        // Teeth are placed every pi/6 from startAngle while below 2 pi: a start of 0 or 0.2 gives
        // 12 teeth, while a start of -0.05 gives 13, since -0.05 + 12·pi/6 is still below 2 pi.
        for (double a = startAngle; a < 2 * Math.PI; a += da) {
            // Each tooth is a tenth of the gear radius and sits at factor 0.9 of the parent
            // distance.
            CveDecoration daughter = addDecoration(CveDecType.green_square, 0, 0, radius / 10);
            daughter.setParent(greenGear, 0.9, a);
            daughter.setAngleFromParent(a);
        }
    }


    private CveDecoration addDecoration(CveDecType type, double x, double y, double radius) {
        CveDecoration cveDecoration = new CveDecoration(this);
        cveDecoration.setType(type);
        // Converts width units to pixels for both radius and position.
        cveDecoration.setRadius((float) radius * GraphicsYio.width);
        cveDecoration.delta.set(x * GraphicsYio.width, y * GraphicsYio.width);
        decorations.add(cveDecoration);
        return cveDecoration;
    }


    @Override
    public boolean onMouseWheelScrolled(int amount) {
        // One wheel notch pushes the scroll by 3% of width, with direction taken from the sign;
        // other amounts give no impulse, but hardCorrection runs in every case.
        if (amount == 1) {
            scrollEngineYio.giveImpulse(-0.03 * GraphicsYio.width);
        } else if (amount == -1) {
            scrollEngineYio.giveImpulse(0.03 * GraphicsYio.width);
        }
        scrollEngineYio.hardCorrection();
        return true;
    }


    @Override
    public void move() {
        // The scroll engine moves before updateViewPosition so the view follows the newest slider
        // value in the same frame.
        scrollEngineYio.move();
        updateViewPosition();
        longTapDetector.move();
        moveStars();
        repeatSpawnStars.move();
        repeatRemoveDeadStars.move();
    }


    private void moveStars() {
        for (CveStar cveStar : stars) {
            cveStar.move();
        }
    }


    private void moveDecorations() {
        for (CveDecoration cveDecoration : decorations) {
            cveDecoration.move();
        }
    }


    private void applyScrollToGround() {
        // The ground is shifted by the negated slider start, so it moves together with the map
        // scroll.
        if (linkedGround == null) return;
        linkedGround.setScrollDelta((float) -scrollEngineYio.getSlider().a);
    }


    /**
     * The top limit sits half a width above the highest available planet, but never below the
     * element's own top. Example: y=0, height 1600, width 900, highest available planet at 3000
     * gives max(1600, 3450) = 3450. With no available planet the range equals the element.
     */
    private void updateVerticalLimit() {
        CvePlanet maxPlanet = null;
        for (CvePlanet planet : planets) {
            if (!CampaignManager.getInstance().isLevelAvailable(planet.getIndex())) continue;
            if (maxPlanet != null && planet.delta.y <= maxPlanet.delta.y) continue;
            maxPlanet = planet;
        }
        if (maxPlanet == null) {
            scrollEngineYio.setLimits(position.y, position.y + position.height);
            return;
        }
        scrollEngineYio.setLimits(
                position.y,
                Math.max(position.y + position.height, position.y + maxPlanet.delta.y + 0.5f * GraphicsYio.width)
        );
    }


    @Override
    protected void onApplyParent() {
        movePlanets();
        applyScrollToGround();
        moveDecorations();
        moveButtons();
    }


    private void moveButtons() {
        for (CveButton button : buttons) {
            button.move();
        }
    }


    private void movePlanets() {
        for (CvePlanet planet : planets) {
            planet.move();
            // While a touch is held, selection animations pause, so a pressed planet keeps its
            // highlight until release.
            if (!touched) {
                planet.moveSelection();
            }
        }
    }


    @Override
    public void onAppear() {
        resetSelections();
        prepareDecorations();
        // Clears any button click left pending from the previous visit.
        readyToProcessButtonClick = false;
        targetButton = null;
        updateSpawnStarsFrequency();
        checkForFirstLaunch();
    }


    private void updateSpawnStarsFrequency() {
        // Counts how many screen heights the map spans, truncated: a 3450 px range on a 1600 px
        // screen gives 2, and a map shorter than one screen gives 0.
        spawnStarsFrequency = (int) (scrollEngineYio.getLimits().getLength() / GraphicsYio.height);
    }


    private void checkForFirstLaunch() {
        // Runs once per element; 300 stars are spawned at once with random life counters and
        // almost full appearance, so the first view is not empty.
        if (!firstLaunch) return;
        firstLaunch = false;
        spawnRandomStars(300);
        for (CveStar cveStar : stars) {
            cveStar.lifeCounter = YioGdxGame.random.nextInt(360);
            cveStar.appearFactor.setValue(0.99);
        }
    }


    public void scrollToHighestUnlockedLevel() {
        CvePlanet highestUnlockedPlanet = getHighestUnlockedLevelPlanet();
        if (highestUnlockedPlanet == null) return;
        focusOnPlanet(highestUnlockedPlanet.getIndex());
    }


    private CvePlanet getHighestUnlockedLevelPlanet() {
        CvePlanet result = null;
        for (CvePlanet planet : planets) {
            // Picks the highest unlocked planet by map y, skipping levels registered as
            // mini-games.
            if (planet.state != CampaignLevelStatus.unlocked) continue;
            if (LevelStorage.getInstance().getMiniGame(planet.getIndex()) != null) continue;
            if (result == null || planet.delta.y > result.delta.y) {
                result = planet;
            }
        }
        return result;
    }


    public void focusOnPlanet(String index) {
        CvePlanet planet = getPlanet(index);
        updateViewPosition();
        // Steps the scroll by 10% of screen height until the planet sits in the focus band or the
        // slider top is within one unit of the upper limit. planet.move() runs before each check
        // so the test uses the planet's current view position.
        while (scrollEngineYio.getSlider().b < scrollEngineYio.getLimits().b - 1) {
            planet.move();
            if (isPlanetInFocus(planet)) break;
            scrollEngineYio.relocate(0.1f * GraphicsYio.height);
            scrollEngineYio.hardCorrection();
        }
    }


    private boolean isPlanetInFocus(CvePlanet planet) {
        // In focus means the planet's center lies between 10% and 50% of the element's height,
        // measured from its bottom.
        if (planet.viewPosition.center.y < position.y + 0.1f * position.height) return false;
        if (planet.viewPosition.center.y > position.y + 0.5f * position.height) return false;
        return true;
    }


    private void prepareDecorations() {
        for (CveDecoration cveDecoration : decorations) {
            cveDecoration.onCampaignViewAppear();
        }
    }


    private void resetSelections() {
        for (CvePlanet planet : planets) {
            planet.selectionFactor.reset();
        }
    }


    private void processButtonClick(CveButton targetButton) {
        String key = targetButton.key;
        // Unknown button keys are ignored.
        if (key.equals("difficulty")) {
            Scenes.chooseCampaignDifficulty.create();
            return;
        }

        if (key.equals("clear")) {
            Scenes.clearCampaignProgress.create();
            return;
        }
    }


    @Override
    public boolean checkToPerformAction() {
        // Handles at most one pending action per call, with priority button, then index edit, then
        // level launch.
        if (readyToProcessButtonClick) {
            readyToProcessButtonClick = false;
            processButtonClick(targetButton);
            return true;
        }

        if (readyToEditPlanetIndex) {
            readyToEditPlanetIndex = false;
            processEditPlanet();
            return true;
        }

        if (readyToLaunchLevel) {
            readyToLaunchLevel = false;
            SoundManager.playSound(SoundType.button);
            applyLevel();
            return true;
        }

        return false;
    }


    private void processEditPlanet() {
        // The keyboard opens prefilled with the current index; the reaction renames the planet and
        // clears highlights, but the change is kept only if the layout is later exported.
        Scenes.keyboard.create();
        Scenes.keyboard.setValue(selectedPlanet.getIndex());
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String index) {
                CampaignViewElement.this.selectedPlanet.setIndex(index);
                CampaignViewElement.this.resetSelections();
            }
        });
    }


    private void applyLevel() {
        CampaignManager.getInstance().launchLevel(selectedPlanet.getIndex(), menuControllerYio.yioGdxGame);
    }


    @Override
    public boolean touchDown() {
        // Planets are hit-tested with the scroll-adjusted point, while buttons below are tested
        // with the raw touch.
        convertPoint(currentTouch, convertedTouchDownPoint);

        longTapWasDetected = false;
        longTapDetector.onTouchDown(currentTouch);
        touched = true;
        checkToSelectPlanet(convertedTouchDownPoint);
        checkToSelectButton(currentTouch);
        scrollEngineYio.onTouchDown();
        return true;
    }


    private void checkToSelectButton(PointYio touch) {
        for (CveButton cveButton : buttons) {
            if (cveButton.isTouchedBy(touch)) {
                cveButton.selectionEngineYio.select();
                break;
            }
        }
    }


    private void checkToSelectPlanet(PointYio touch) {
        for (CvePlanet cvePlanet : planets) {
            if (cvePlanet.isTouched(touch)) {
                cvePlanet.select();
                break;
            }
        }
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        if (!DebugFlags.editCampaignLayout) {
            // Dragging scrolls opposite to finger movement at 1.5 times its speed; in edit mode
            // scrolling is disabled so a drag can move or link planets instead.
            scrollEngineYio.setSpeed(-(currentTouch.y - lastTouch.y) * 1.5);
        }

        longTapDetector.onTouchDrag(currentTouch);
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        // The scroll engine is released before the click test so momentum starts regardless of the
        // outcome.
        scrollEngineYio.onTouchUp();
        convertPoint(currentTouch, convertedTouchPoint);
        longTapDetector.onTouchUp(currentTouch);

        // A click goes to onClick; anything else is treated as a drag, which only matters in edit
        // mode.
        if (isClicked()) {
            onClick();
            touched = false;
            return true;
        }

        touched = false;
        checkToEditLayout();

        return true;
    }


    private void checkToEditLayout() {
        if (!DebugFlags.editCampaignLayout) return;

        if (longTapWasDetected) return;

        // Drag outcomes: starting off any planet does nothing, ending on empty space or the same
        // planet moves that planet to the release point, and ending on another planet toggles the
        // link between them.
        CvePlanet planetDown = findPlanet(convertedTouchDownPoint);
        if (planetDown == null) return;
        CvePlanet planetUp = findPlanet(convertedTouchPoint);
        if (planetUp == null || planetUp == planetDown) {
            planetDown.delta.set(convertedTouchPoint.x, convertedTouchPoint.y);
        } else {
            if (!areLinked(planetDown, planetUp)) {
                addLink(planetDown, planetUp);
            } else {
                removeLink(planetDown, planetUp);
            }
        }
    }


    private boolean areLinked(CvePlanet planet1, CvePlanet planet2) {
        for (CveLink cveLink : links) {
            if (cveLink.contains(planet1) && cveLink.contains(planet2)) {
                return true;
            }
        }
        return false;
    }


    private void addLink(CvePlanet planet1, CvePlanet planet2) {
        // Keeps at most one link per unordered pair, in either direction.
        if (areLinked(planet1, planet2)) return;
        links.add(new CveLink(planet1, planet2));
    }


    private void removeLink(CvePlanet planet1, CvePlanet planet2) {
        // Removes only the first matching link, scanning from the end.
        for (int i = links.size() - 1; i >= 0; i--) {
            CveLink cveLink = links.get(i);
            if (cveLink.contains(planet1) && cveLink.contains(planet2)) {
                links.remove(i);
                break;
            }
        }
    }


    private CvePlanet findPlanet(PointYio touchPoint) {
        for (CvePlanet planet : planets) {
            // Compares the map position against the view radius and returns the first planet hit,
            // in list order.
            if (planet.delta.distanceTo(touchPoint) > planet.viewPosition.radius) continue;
            return planet;
        }
        return null;
    }


    private CvePlanet findPlanet(String index) {
        for (CvePlanet planet : planets) {
            if (planet.getIndex().equals(index)) return planet;
        }
        return null;
    }


    public void applyAutoAlign() {
        CvePlanet last = getHighestPlanet();
        // Link length is 17% of width, 170 px on a 1000 px wide screen.
        double linkSize = 0.17f * GraphicsYio.width;

        for (CveLink cveLink : links) {
            CvePlanet one = cveLink.one;
            CvePlanet two = cveLink.two;
            // Orders each pair so one is the lower planet; only the upper one is moved.
            if (two.viewPosition.center.y < one.viewPosition.center.y) {
                CvePlanet temp = one;
                one = two;
                two = temp;
            }
            // Links whose upper end lies more than a screen height below the highest planet are
            // left as they are.
            if (two.viewPosition.center.y < last.viewPosition.center.y - GraphicsYio.height) continue;

            double angleTo = one.viewPosition.center.angleTo(two.viewPosition.center);
            tempPoint.setBy(one.viewPosition.center);
            tempPoint.relocateRadial(linkSize, angleTo);

            // Moves the upper planet so it sits exactly linkSize from the lower one along the same
            // angle; a 500 px link becomes 170 px with its direction unchanged.
            two.delta.x += tempPoint.x - two.viewPosition.center.x;
            two.delta.y += tempPoint.y - two.viewPosition.center.y;
        }
    }


    private CvePlanet getHighestPlanet() {
        CvePlanet result = null;
        for (CvePlanet planet : planets) {
            // Strict comparison keeps the earlier planet on equal heights; returns null for an
            // empty list.
            if (result != null && planet.delta.y <= result.delta.y) continue;
            result = planet;
        }
        return result;
    }


    private void convertPoint(PointYio src, PointYio dst) {
        dst.setBy(src);
        // Adding the slider start turns a screen point into map coordinates, so planets can be
        // compared in their own space.
        dst.y += scrollEngineYio.getSlider().a;
    }


    private CveButton getCurrentlyTouchedButton() {
        for (CveButton button : buttons) {
            if (button.isTouchedBy(currentTouch)) {
                return button;
            }
        }
        return null;
    }


    private void onClickedOnButton(CveButton targetButton) {
        readyToProcessButtonClick = true;
        this.targetButton = targetButton;
        SoundManager.playSound(SoundType.button);
    }


    private void onClick() {
        // Buttons take precedence over planets under the same touch.
        CveButton touchedButton = getCurrentlyTouchedButton();
        if (touchedButton != null) {
            onClickedOnButton(touchedButton);
            return;
        }

        CvePlanet current = findPlanet(convertedTouchPoint);
        if (DebugFlags.editCampaignLayout) {
            // In edit mode a tap on empty space adds an unnamed planet and may link it to the
            // previous one, while a tap on a planet deletes it.
            if (current == null) {
                addPlanet(convertedTouchPoint.x, convertedTouchPoint.y, "");
                linkLastTwoPlanets();
            } else {
                removePlanet(current);
            }
            return;
        }
        if (canPlanetBeLaunched(current)) {
            readyToLaunchLevel = true;
            selectedPlanet = current;
        }
    }


    private boolean canPlanetBeLaunched(CvePlanet current) {
        if (current == null) return false;

        // Locked levels launch only with the super-user flag; any other state can be launched.
        if (current.state == CampaignLevelStatus.locked && !DebugFlags.superUserEnabled) return false;

        return true;
    }


    private void linkLastTwoPlanets() {
        // Needs at least three planets, then links the two newest only when they are closer than
        // 0.3 width.
        if (planets.size() <= 2) return;
        CvePlanet planet1 = planets.get(planets.size() - 2);
        CvePlanet planet2 = planets.get(planets.size() - 1);
        if (planet1.delta.distanceTo(planet2.delta) < 0.3f * GraphicsYio.width) {
            addLink(planet1, planet2);
        }
    }


    public void exportCampaignLayout() {
        System.out.println();
        System.out.println("CampaignViewElement.showPlanetsInConsole");
        StringBuilder stringBuilder = new StringBuilder();
        for (CvePlanet planet : planets) {
            // Inverse of restoreLayoutFromString: divides by width, rounds to two decimals and
            // writes links as indexOf positions, each entry followed by a comma.
            double px = planet.delta.x / GraphicsYio.width;
            double py = planet.delta.y / GraphicsYio.width;
            px = Yio.roundUp(px, 2);
            py = Yio.roundUp(py, 2);
            stringBuilder.append(px);
            stringBuilder.append(" ");
            stringBuilder.append(py);
            stringBuilder.append(" ");
            stringBuilder.append(planet.getIndex());
            stringBuilder.append(",");
        }
        stringBuilder.append("#");
        for (CveLink cveLink : links) {
            int oneIndex = planets.indexOf(cveLink.one);
            int twoIndex = planets.indexOf(cveLink.two);
            stringBuilder.append(oneIndex);
            stringBuilder.append(" ");
            stringBuilder.append(twoIndex);
            stringBuilder.append(",");
        }
        String string = stringBuilder.toString();
        System.out.println("result = " + string);
        // The result is printed, copied to the clipboard and announced; the vertical limit is
        // refreshed because planets may have moved.
        Gdx.app.getClipboard().setContents(string);
        Scenes.notification.show("Campaign layout exported");
        updateVerticalLimit();
    }


    /**
     * Returns this so it can be chained while building the scene.
     */
    public CampaignViewElement setLinkedGround(GroundElement groundElement) {
        this.linkedGround = groundElement;
        return this;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCampaignView;
    }


    private String getLayoutCode() {
        // Parsed by restoreLayoutFromString each time the size changes, and can be regenerated
        // with exportCampaignLayout.
        return "0.11 0.26 1,0.23 0.4 2,0.39 0.35 3,0.56 0.34 4,0.69 0.45 5,0.65 0.62 6,0.49 0.68 7,0.41 0.83 8,0.56 0.9 9,0.54 1.05 10,0.38 1.09 11,0.23 0.81 8b,0.11 0.94 8c,0.25 1.2 12,0.29 1.37 13,0.43 1.44 14,0.59 1.47 15,0.71 1.58 16,0.69 1.73 17,0.55 1.82 18,0.39 1.9 19,0.25 2.01 20,0.24 2.17 21,0.29 2.35 22,0.87 1.85 16c,0.46 2.34 23,0.56 2.47 24,0.8 2.72 26,0.41 2.52 24b,0.27 2.61 24c,0.8 2.89 27,0.64 2.99 28,0.5 2.87 29,0.35 2.91 30,0.24 3.05 31,0.27 3.2 32,0.85 1.68 16b,0.7 2.58 25,0.49 2.05 20b,0.54 2.18 21b,0.43 3.3 33,0.57 3.41 34,0.72 3.49 35,0.84 3.59 37,0.91 3.75 39,0.9 3.92 41,0.85 4.08 43,0.68 4.1 45,0.51 4.12 46,0.41 3.47 36,0.25 3.53 38,0.16 3.69 40,0.17 3.86 42,0.21 4.01 44,0.34 4.13 47,0.27 4.3 48,0.33 4.43 50,0.7 4.28 49,0.72 4.45 51,0.62 4.58 53,0.49 4.7 54,0.34 4.61 52,0.18 4.61 52b,0.61 4.84 55,0.74 4.92 56,0.79 5.09 57,0.13 4.77 52c,0.67 5.21 58,0.54 5.3 59,0.38 5.38 60,0.28 5.51 61,0.66 5.44 59b,0.78 5.53 59c,0.85 5.69 59d,0.27 5.68 62,0.34 5.82 63,0.43 5.98 64,0.38 6.13 65,0.27 6.27 66,0.23 6.43 67,0.35 6.52 68,0.54 6.49 69,0.61 6.64 73,0.74 6.76 74,0.77 6.92 75,0.67 6.4 70,0.76 6.28 71,0.87 6.15 71b,0.91 5.97 71c,0.64 6.17 72,0.63 6.0 72b,0.61 5.83 72c,0.28 5.21 60b,0.24 5.07 60c,0.63 7.03 76,0.47 7.07 77,0.3 7.14 78,0.2 7.25 79,0.27 7.41 80,0.19 7.58 81,0.31 7.71 82,0.45 7.66 83,0.57 7.55 84,0.76 7.55 85,0.86 7.69 86,0.84 7.86 87,0.71 7.97 88,0.55 8.03 89,0.39 8.12 90,0.5 7.22 77b,0.5 7.41 77c,0.82 7.07 75b,0.86 7.23 75c,0.82 7.41 75d,0.27 6.67 68b,0.18 6.83 68c,0.21 6.98 68d,0.29 8.26 91,0.29 8.42 92,#1 2,2 3,3 4,4 5,5 6,0 1,6 7,7 8,8 9,9 10,11 12,13 14,14 15,15 16,16 17,17 18,18 19,19 20,20 21,21 22,22 23,25 26,28 29,30 31,31 32,32 33,34 35,17 36,36 24,7 11,10 13,23 25,26 28,27 30,33 34,26 37,37 27,20 38,38 39,39 25,35 40,40 41,41 42,42 43,43 44,44 45,45 46,46 47,47 48,41 49,49 50,50 51,51 52,52 53,53 54,48 54,54 55,55 56,57 58,47 57,58 59,59 60,61 60,56 61,61 62,60 63,63 64,64 65,62 66,65 67,67 68,68 69,69 70,71 72,72 73,68 71,70 74,74 75,75 76,76 77,77 78,78 79,79 80,80 81,81 82,82 83,83 84,81 85,85 86,86 87,87 88,86 89,89 90,90 91,92 93,69 92,94 95,95 96,96 97,84 94,97 98,98 99,99 100,100 101,101 102,102 103,103 104,104 105,105 106,106 107,107 108,95 109,110 102,109 110,111 112,112 113,84 111,113 103,114 115,115 116,116 96,80 114,108 117,117 118,";
    }


    @Override
    protected CampaignViewElement getThis() {
        return this;
    }


    @Override
    public void onDestroy() {

    }
}
