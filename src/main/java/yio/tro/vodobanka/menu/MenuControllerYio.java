/*
 * Holds the menu's interface elements and passes frame updates, input and app lifecycle events to
 * them. interfaceElements keeps every registered element in insertion order. visibleElements keeps
 * the shown ones, with later entries treated as higher priority, so touch and action checks walk
 * it from the end. The constructor builds all scenes and then the initial scene, which may add at
 * most one one-time scene. clear rebuilds the scenes from nothing.
 */
package yio.tro.vodobanka.menu;

import java.util.ArrayList;
import java.util.ListIterator;

import yio.tro.vodobanka.OneTimeInfo;
import yio.tro.vodobanka.PlatformType;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.campaign.ProgressSyncEncoder;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class MenuControllerYio {

    public YioGdxGame yioGdxGame;
    /**
     * Every element registered through addElement, in insertion order. It is used for back-button,
     * pause, resume, mouse wheel and key lookups.
     */
    ArrayList<InterfaceElement> interfaceElements;
    /**
     * Elements that are updated and hit-tested. addVisibleElement appends without duplicates, and
     * checkToRemoveInvisibleElements drops the ones no longer visible.
     */
    ArrayList<InterfaceElement> visibleElements;
    private SceneYio currentScene;
    public LanguagesManager languagesManager;


    public MenuControllerYio(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        interfaceElements = new ArrayList<>();
        languagesManager = LanguagesManager.getInstance();
        visibleElements = new ArrayList<>();

        InterfaceElement.initScreenElement(this);

        currentScene = null;

        initRepeats();
        createAllScenes();
        createInitialScene();
    }


    private void initRepeats() {

    }


    /**
     * Always sets up the notification, campaign and main menu scenes. Then at most one one-time
     * scene is created, checked in this order: new-game notice, spread-the-word, promo; each check
     * returns early once it fires.
     */
    public static void createInitialScene() {
        Scenes.notification.initialize();
        Scenes.campaign.create();
        Scenes.mainMenu.create();
        checkForProgressSyncPrompt();

        if (checkToNotifyAboutNewGame()) return;
        if (checkToShowSceneSpreadTheWord()) return;
        if (checkForSteamPromo()) return;
    }


    /**
     * Fires once: it needs the flag unset, isXmlExtensionValid true and at least 20 completed
     * levels. The flag is saved before the scene is created so it does not appear again. For
     * example, with 25 levels and the new-game notice already seen, this check fires, because
     * spread-the-word needs 30.
     */
    static boolean checkForSteamPromo() {
        if (OneTimeInfo.getInstance().steamDrevepsina) return false;
        if (!LanguagesManager.isXmlExtensionValid()) return false;
        if (ProgressSyncEncoder.getInstance().getNumberOfCompletedLevels() < 20) return false;

        OneTimeInfo.getInstance().steamDrevepsina = true;
        OneTimeInfo.getInstance().save();

        Scenes.steamPromo.create();
        return true;
    }


    /**
     * Same once-only pattern, with a 30-level threshold.
     */
    static boolean checkToShowSceneSpreadTheWord() {
        if (OneTimeInfo.getInstance().spreadTheWord) return false;
        if (!LanguagesManager.isXmlExtensionValid()) return false;
        if (ProgressSyncEncoder.getInstance().getNumberOfCompletedLevels() < 30) return false;

        OneTimeInfo.getInstance().spreadTheWord = true;
        OneTimeInfo.getInstance().save();

        Scenes.spreadTheWord.create();
        return true;
    }


    /**
     * Same once-only pattern, with a 5-level threshold. It is checked first, so it takes
     * precedence over the other two.
     */
    private static boolean checkToNotifyAboutNewGame() {
        if (OneTimeInfo.getInstance().psinaRelease) return false;
        if (!LanguagesManager.isXmlExtensionValid()) return false;
        if (ProgressSyncEncoder.getInstance().getNumberOfCompletedLevels() < 5) return false;

        OneTimeInfo.getInstance().psinaRelease = true;
        OneTimeInfo.getInstance().save();

        Scenes.attraction.create();

        return true;
    }


    private static void checkForProgressSyncPrompt() {
        if (YioGdxGame.platformType == PlatformType.ios) return;
    }


    private void createAllScenes() {
        Scenes.createAllScenes();
        SceneYio.updateAllScenes(this);
    }


    /**
     * Moves the scene and every visible element. Then elements from last to first try their
     * pending action, and the first one that performs ends the pass, so at most one action runs
     * per frame.
     */
    public void move() {
        moveScene();

        for (InterfaceElement interfaceElement : visibleElements) {
            interfaceElement.moveElement();
        }

        // we assume "visibleElements" is ordered by priority
        for (int i=visibleElements.size()-1; i>=0; i--) {
            InterfaceElement interfaceElement = visibleElements.get(i);
            if (interfaceElement.checkToPerformAction()) return;
        }
    }


    public void checkToRemoveInvisibleElements() {
        // Walks backwards so that removing an entry does not shift indices not yet visited.
        for (int i=visibleElements.size()-1; i>=0; i--) {
            InterfaceElement element = visibleElements.get(i);
            if (element == null) continue;
            if (element.isVisible()) continue;

            removeVisibleElement(element);
        }
    }


    public void removeVisibleElement(InterfaceElement element) {
        Yio.removeByIterator(visibleElements, element);
    }


    private void moveScene() {
        if (currentScene == null) return;

        currentScene.move();
    }


    public void onReturningBackButtonPressed() {
        for (InterfaceElement element : interfaceElements) {
            element.enableReverseAnimMode();
        }
    }


    public void setCurrentScene(SceneYio currentScene) {
        this.currentScene = currentScene;
    }


    /**
     * Moves the iterator to the end and inserts there, which appends the element.
     */
    public void addElement(InterfaceElement element) {
        ListIterator<InterfaceElement> iterator = interfaceElements.listIterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
        iterator.add(element);
    }


    public void addVisibleElement(InterfaceElement interfaceElement) {
        // Duplicates are ignored, so an element appears at most once.
        if (visibleElements.contains(interfaceElement)) return;

        Yio.addToEndByIterator(visibleElements, interfaceElement);
    }


    public void removeElementFromScene(InterfaceElement element) {
        ListIterator<InterfaceElement> iterator = interfaceElements.listIterator();
        while (iterator.hasNext()) {
            InterfaceElement interfaceElement = iterator.next();
            if (interfaceElement == element) {
                iterator.remove();
                return;
            }
        }
    }


    /**
     * Touches are blocked only when all of these hold: not in editor mode, some script is alive,
     * the game view covers the whole screen, neither the message dialog nor the short in-game
     * description is visible, and the forefinger is absent or its alpha is at most 0.95.
     */
    public boolean isTouchAllowedByScripts() {
        if (yioGdxGame.gameController.gameMode == GameMode.editor) return true;
        if (!yioGdxGame.gameController.scriptManager.hasSomeAliveScripts()) return true;
        if (!yioGdxGame.gameView.coversAllScreen()) return true;

        if (Scenes.messageDialog.isCurrentlyVisible()) return true;
        if (Scenes.shortInGameDescription.isCurrentlyVisible()) return true;

        ForefingerElement forefinger = Scenes.forefinger.forefinger;
        if (forefinger == null) return false;
        if (forefinger.getAlpha() > 0.95) return true;

        return false;
    }


    /**
     * Asks visible, touchable elements from the topmost down. An element that handles the touch
     * and captures it ends the search with true. One that handles it without capturing lets lower
     * elements receive it too, and the result stays false.
     */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!isTouchAllowedByScripts()) return false;

        for (int i=visibleElements.size()-1; i>=0; i--) {
            InterfaceElement interfaceElement = visibleElements.get(i);
            if (!interfaceElement.isVisible()) continue;
            if (!interfaceElement.isTouchable()) continue;
            if (interfaceElement.touchDownElement(screenX, screenY, pointer, button)) {
                if (interfaceElement.isCaptureTouch()) return true;
            }
        }

        return false;
    }


    /**
     * Every visible element gets the drag, with no visibility, touchability or script check.
     */
    public void touchDragged(int screenX, int screenY, int pointer) {
        for (InterfaceElement interfaceElement : visibleElements) {
            interfaceElement.touchDragElement(screenX, screenY, pointer);
        }
    }


    /**
     * Unlike touchDown, neither the script check nor the visibility and touchability filters apply
     * here.
     */
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (int i=visibleElements.size()-1; i>=0; i--) {
            InterfaceElement interfaceElement = visibleElements.get(i);
            if (interfaceElement.touchUpElement(screenX, screenY, pointer, button)) {
                if (interfaceElement.isCaptureTouch()) return true;
            }
        }

        return false;
    }


    /**
     * Walks all registered elements in insertion order, not the visible list. The first visible
     * one that consumes the scroll ends the walk.
     */
    public boolean onMouseWheelScrolled(int amount) {
        for (InterfaceElement interfaceElement : interfaceElements) {
            if (!interfaceElement.isVisible()) continue;
            if (interfaceElement.onMouseWheelScrolled(amount)) return true;
        }
        return false;
    }


    public void onPause() {
        for (InterfaceElement element : interfaceElements) {
            element.onAppPause();
        }
    }


    public void onResume() {
        for (InterfaceElement element : interfaceElements) {
            element.onAppResume();
        }
    }


    /**
     * Elements whose factor gravity is negative are pushed straight to the end of their destroy
     * animation.
     */
    public void forceDyingElementsToEnd() {
        for (InterfaceElement element : interfaceElements) {
            if (element.getFactor().getGravity() >= 0) continue;
            element.forceDestroyToEnd();
        }
    }


    public void destroyGameView() {
        if (yioGdxGame.gameView == null) return;
        yioGdxGame.gameView.destroy();
    }


    public void showVisibleElementsInConsole() {
        System.out.println();
        System.out.println("Visible elements: ");
        for (InterfaceElement interfaceElement : visibleElements) {
            // Prints - for an element whose factor is exactly 0 and + otherwise.
            if (interfaceElement.getFactor().get() == 0) {
                System.out.println("- " + interfaceElement);
            } else {
                System.out.println("+ " + interfaceElement);
            }
        }
        System.out.println();
    }


    /**
     * Empties both element lists and the scene registry before recreating the scenes, then asks
     * the loading manager to recreate its listeners. The initial scene is not created again here.
     */
    public void clear() {
        interfaceElements.clear();
        visibleElements.clear();
        SceneYio.sceneList.clear();

        createAllScenes();
        yioGdxGame.loadingManager.createListeners();
    }


    public ArrayList<InterfaceElement> getInterfaceElements() {
        return interfaceElements;
    }


    /**
     * Linear search by key that returns the first match or null. A null key throws.
     */
    public InterfaceElement getElement(String key) {
        for (InterfaceElement element : interfaceElements) {
            if (!key.equals(element.getKey())) continue;
            return element;
        }

        return null;
    }


    public ArrayList<InterfaceElement> getVisibleElements() {
        return visibleElements;
    }


    public SceneYio getCurrentScene() {
        return currentScene;
    }
}
