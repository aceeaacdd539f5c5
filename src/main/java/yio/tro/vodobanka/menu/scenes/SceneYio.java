/*
 * Base of every menu scene. Each constructed scene adds itself to the static sceneList, and
 * updateAllScenes must run before any create(), because create relies on menuControllerYio,
 * yioGdxGame and uiFactory. create() runs beginCreation, then the one-time initialize through
 * checkToInitialize, then appear, which moves every local element to the end of the controller's
 * visible list and starts the background change. Elements join through addLocalElement, which also
 * shifts previousElement and currentAddedElement, so builders can align a new element to the one
 * before it.
 */
package yio.tro.vodobanka.menu.scenes;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.loading.LoadingListener;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.UiFactory;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundElement;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * A menu screen: a group of elements built once by initialize() and then shown by create() and
 * hidden by destroy(). Creating a plain scene destroys every other visible element; modal scenes
 * override beginCreation to keep them.
 */
public abstract class SceneYio implements LoadingListener {

    /**
     * Every scene constructed so far, in construction order. updateAllScenes walks it to hand out
     * the controller links.
     */
    public static ArrayList<SceneYio> sceneList = new ArrayList<>();

    public MenuControllerYio menuControllerYio;
    protected YioGdxGame yioGdxGame;
    protected UiFactory uiFactory;
    protected LanguagesManager languagesManager;
    /**
     * The element added just before currentAddedElement, or null until two elements exist.
     * Builders read it right after a uiFactory call, when it is the element made by the previous
     * call.
     */
    protected InterfaceElement previousElement;
    protected InterfaceElement currentAddedElement;
    private ArrayList<InterfaceElement> localElements;
    private GroundElement ground;
    private int backgroundIndex;
    /**
     * Set by checkToInitialize and cleared by tagAsNotInitialized. While it is true, create()
     * skips initialize.
     */
    boolean initialized;


    public SceneYio() {
        localElements = new ArrayList<>();
        previousElement = null;
        currentAddedElement = null;
        ground = null;
        // -1 means no background was set, so appear leaves the background alone.
        backgroundIndex = -1;
        initialized = false;
        // Each new instance registers itself here, so a second instance of the same scene class
        // adds a second entry.
        sceneList.add(this);
    }


    public static void updateAllScenes(MenuControllerYio menuControllerYio) {
        for (SceneYio sceneYio : sceneList) {
            sceneYio.updateLinks(menuControllerYio);
        }
    }


    private void updateLinks(MenuControllerYio menuControllerYio) {
        this.menuControllerYio = menuControllerYio;
        yioGdxGame = menuControllerYio.yioGdxGame;
        languagesManager = LanguagesManager.getInstance();
        // Each call makes a new UiFactory bound to this scene, replacing any earlier one.
        uiFactory = new UiFactory(this);
    }


    protected abstract void initialize();


    /**
     * If this scene is already shown, beginCreation destroys its elements too, and appear brings
     * them back, so calling create again replays the appearance.
     */
    public void create() {
        beginCreation();
        checkToInitialize();
        appear();
    }


    /**
     * Makes this the current scene and hides everything that is shown now.
     */
    protected void beginCreation() {
        menuControllerYio.setCurrentScene(this);
        ArrayList<InterfaceElement> visibleElements = menuControllerYio.getVisibleElements();
        // Elements already being destroyed are skipped, so destroy is not started twice on them.
        for (int i = visibleElements.size() - 1; i >= 0; i--) {
            InterfaceElement element = visibleElements.get(i);
            if (element.getFactor().isInDestroyState()) continue;
            element.destroy();
        }
        menuControllerYio.checkToRemoveInvisibleElements();
    }


    private void checkToInitialize() {
        if (initialized) return;
        // The flag is set before initialize runs, so initialize runs only once until
        // tagAsNotInitialized clears it.
        initialized = true;
        // On a rebuild this removes the old elements from the controller and resets ground, so
        // setBackground makes a fresh ground element.
        clearLocalElements();
        prepareGround();
        initialize();
        endInitialization();
    }


    /**
     * The next create() builds the scene again from scratch.
     */
    public void tagAsNotInitialized() {
        initialized = false;
    }


    private void clearLocalElements() {
        for (InterfaceElement element : localElements) {
            menuControllerYio.removeVisibleElement(element);
            menuControllerYio.removeElementFromScene(element);
        }
        localElements.clear();
        previousElement = null;
        currentAddedElement = null;
        ground = null;
    }


    /**
     * Runs before initialize, so that elements made here come first.
     */
    protected void prepareGround() {

    }


    protected void endInitialization() {

    }


    public void appear() {
        // Elements are shown in the order they were added, so later ones end up after earlier ones
        // in the visible list.
        for (InterfaceElement element : localElements) {
            appearElement(element);
        }
        if (backgroundIndex >= 0) {
            yioGdxGame.beginBackgroundChange(backgroundIndex);
        }
        onAppear();
    }


    /**
     * Shows one element on top of the visible ones. Subclasses may skip elements.
     */
    protected void appearElement(InterfaceElement element) {
        element.appear();
        // Removing first keeps an element that is already visible from being listed twice.
        menuControllerYio.removeVisibleElement(element);
        menuControllerYio.addVisibleElement(element);
    }


    protected void onAppear() {

    }


    /**
     * Only starts each element's destroy. Unlike beginCreation, it does not change the
     * controller's current scene.
     */
    public void destroy() {
        for (InterfaceElement element : localElements) {
            element.destroy();
        }
        onDestroy();
    }


    protected void onDestroy() {

    }


    public void move() {

    }


    public boolean isCurrentlyVisible() {
        // Returns true as soon as any one element is in its appear state. A scene with no elements
        // reports false.
        for (InterfaceElement element : localElements) {
            if (element.getFactor().isInAppearState()) return true;
        }
        return false;
    }


    public void addLocalElement(InterfaceElement element) {
        // After adding A and then B, previousElement is A and currentAddedElement is B.
        previousElement = currentAddedElement;
        currentAddedElement = element;
        localElements.add(element);
        element.setSceneOwner(this);
    }


    public ArrayList<InterfaceElement> getLocalElementsList() {
        return localElements;
    }


    protected void forceElementToTop(InterfaceElement element) {
        // Hidden elements are skipped, so this only reorders elements that are already visible.
        if (!element.isVisible()) return;
        menuControllerYio.removeVisibleElement(element);
        menuControllerYio.addVisibleElement(element);
    }


    protected void forceElementsToTop() {
        for (InterfaceElement element : localElements) {
            forceElementToTop(element);
        }
    }


    /**
     * Gives the scene a ground element (the menu background) of the given index.
     */
    protected void setBackground(int index) {
        backgroundIndex = index;
        // The ground is made once per build; later calls only change its index.
        if (ground == null) {
            ground = uiFactory.getGroundElement()
                    .setPosition(0, 0, 1, 1)
                    .setAnimation(AnimationYio.none);
        }
        ground.setGroundIndex(index);
    }


    public GroundElement getGround() {
        return ground;
    }


    /**
     * The round back button in the top left corner.
     */
    protected CircleButtonYio spawnBackButton(Reaction reaction) {
        CircleButtonYio backButton = uiFactory.getCircleButton()
                .setSize(GraphicsYio.convertToWidth(0.07))
                .alignLeft(0.04)
                .alignTop(0.02)
                .setTouchOffset(0.05)
                .setAnimation(AnimationYio.up)
                .setReaction(reaction);
        backButton.tagAsBackButton();
        return backButton;
    }


    /**
     * Splits a text into lines at '#'.
     */
    protected ArrayList<String> convertStringToArray(String text) {
        ArrayList<String> list = new ArrayList<>();
        // Splits on a literal '#'. "a#b" gives [a, b], trailing empty pieces are dropped so "a#b#"
        // also gives [a, b], and "a##b" keeps an empty middle line.
        for (String line : text.split("#")) {
            list.add(line);
        }
        return list;
    }


    protected TextureRegion getTextureFromAtlas(String name) {
        return RenderInterfaceElement.getMenuAtlasTexture(name);
    }


    protected TextureRegion getSelectionTexture() {
        return GraphicsYio.loadTextureRegion("menu/selection.png", true);
    }


    /**
     * This getter and getObjectsLayer reach through yioGdxGame, so they need updateLinks to have
     * run.
     */
    public GameController getGameController() {
        return yioGdxGame.gameController;
    }


    protected ObjectsLayer getObjectsLayer() {
        return yioGdxGame.gameController.objectsLayer;
    }


    /**
     * This and onLevelCreationEnd are empty LoadingListener hooks that subclasses override as
     * needed.
     */
    @Override
    public void makeExpensiveLoadingStep(int step) {

    }


    @Override
    public void onLevelCreationEnd() {

    }
}
