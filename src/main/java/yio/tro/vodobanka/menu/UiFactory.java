/*
 * Builds menu interface elements for one scene. Each getter constructs an element with the scene's
 * menu controller and a fresh numeric id, hands it to addElementToScene, and returns it as its
 * concrete type. addElementToScene registers the element with both the scene's local list and the
 * controller. Ids come from a single static counter, so every factory instance draws from the same
 * sequence. Buttons and customizable lists also take the ground index of the scene when the scene
 * has a ground; every other getter leaves that setting alone.
 */
package yio.tro.vodobanka.menu;

import yio.tro.vodobanka.menu.elements.AdvancedLabelElement;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.DarkPanelElement;
import yio.tro.vodobanka.menu.elements.ImportantConfirmationButton;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.InterrogationViewElement;
import yio.tro.vodobanka.menu.elements.LabelElement;
import yio.tro.vodobanka.menu.elements.LightBottomPanelElement;
import yio.tro.vodobanka.menu.elements.LoadingScreenView;
import yio.tro.vodobanka.menu.elements.MatchResultIcon;
import yio.tro.vodobanka.menu.elements.MmGearElement;
import yio.tro.vodobanka.menu.elements.NotificationElement;
import yio.tro.vodobanka.menu.elements.ScrollableAreaYio;
import yio.tro.vodobanka.menu.elements.calendar.CalendarViewElement;
import yio.tro.vodobanka.menu.elements.campaign.CampaignViewElement;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.menu.elements.gameplay.CluesPanelElement;
import yio.tro.vodobanka.menu.elements.gameplay.FollowGameViewElement;
import yio.tro.vodobanka.menu.elements.gameplay.QuickDifficultyReminder;
import yio.tro.vodobanka.menu.elements.gameplay.SignalButton;
import yio.tro.vodobanka.menu.elements.gameplay.SwatSelectionElement;
import yio.tro.vodobanka.menu.elements.gameplay.ViewTouchModeElement;
import yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel.ClunkySelectionPanelElement;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.ContextMenuElement;
import yio.tro.vodobanka.menu.elements.gameplay.manual_controls.ManualControlsElement;
import yio.tro.vodobanka.menu.elements.gameplay.micro_control.ChooseControlActionTypeElement;
import yio.tro.vodobanka.menu.elements.gameplay.storm_panel.StormPanelElement;
import yio.tro.vodobanka.menu.elements.ground.GroundElement;
import yio.tro.vodobanka.menu.elements.keyboard.NativeKeyboardElement;
import yio.tro.vodobanka.menu.elements.mini_games.MigaScoreElement;
import yio.tro.vodobanka.menu.elements.mini_games.chekanka.MigaChekanka;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MigaEater;
import yio.tro.vodobanka.menu.elements.mini_games.flappy.MigaFlappy;
import yio.tro.vodobanka.menu.elements.mini_games.frogger.MigaFrogger;
import yio.tro.vodobanka.menu.elements.mini_games.jumper.MigaJumper;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MigaKnives;
import yio.tro.vodobanka.menu.elements.mini_games.pong.MigaPong;
import yio.tro.vodobanka.menu.elements.mini_games.rubber_band.MigaRubberBand;
import yio.tro.vodobanka.menu.elements.mini_games.walker.MigaWalker;
import yio.tro.vodobanka.menu.elements.progress_sync.ProgressSyncElement;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.elements.test_elements.FaDecorTestElement;
import yio.tro.vodobanka.menu.elements.test_elements.TestGraphic3xBugElement;
import yio.tro.vodobanka.menu.scenes.SceneYio;

public class UiFactory {

    /**
     * Owning scene: every created element is added to its local list, and its ground, if any, is
     * read when creating buttons and lists.
     */
    SceneYio sceneYio;
    /**
     * Controller reference read from the scene once in the constructor; every element built here
     * receives this same reference, even if the scene's field is reassigned later.
     */
    MenuControllerYio menuControllerYio;
    /**
     * Shared by all factory instances, so ids keep rising across scenes rather than restarting at
     * each new factory.
     */
    private static int currentID;


    /**
     * The scene's menuControllerYio must already be set when the factory is created, because it is
     * copied here and never reread.
     */
    public UiFactory(SceneYio sceneYio) {
        this.sceneYio = sceneYio;
        menuControllerYio = sceneYio.menuControllerYio;
    }


    /**
     * Plain button whose ground index follows the scene's ground. It is registered first and
     * configured after, so the ground index is set on an element that is already in the scene and
     * controller lists.
     */
    public ButtonYio getButton() {
        ButtonYio button = new ButtonYio(menuControllerYio, getNewID());

        addElementToScene(button);
        // Scenes without a ground skip this, and the button keeps whatever ground index its own
        // constructor gave it.
        if (sceneYio.getGround() != null) {
            button.setGroundIndex(sceneYio.getGround().getGroundIndex());
        }

        return button;
    }


    /**
     * Pattern shared by the plain getters below: construct with controller and a new id, register,
     * then cast back. The cast cannot fail because addElementToScene returns the very object
     * passed in.
     */
    public SliderYio getSlider() {
        return (SliderYio) addElementToScene(new SliderYio(menuControllerYio, getNewID()));
    }


    public CheckButtonYio getCheckButton() {
        return (CheckButtonYio) addElementToScene(new CheckButtonYio(menuControllerYio, getNewID()));
    }


    public CircleButtonYio getCircleButton() {
        return (CircleButtonYio) addElementToScene(new CircleButtonYio(menuControllerYio, getNewID()));
    }


    public ScrollableAreaYio getScrollableAreaYio() {
        return (ScrollableAreaYio) addElementToScene(new ScrollableAreaYio(menuControllerYio, getNewID()));
    }


    public LoadingScreenView getLoadingScreen() {
        return (LoadingScreenView) addElementToScene(new LoadingScreenView(menuControllerYio, getNewID()));
    }


    public NotificationElement getNotificationElement() {
        return (NotificationElement) addElementToScene(new NotificationElement(menuControllerYio, getNewID()));
    }


    public GroundElement getGroundElement() {
        return (GroundElement) addElementToScene(new GroundElement(menuControllerYio, getNewID()));
    }


    public CampaignViewElement getCampaignViewElement() {
        return (CampaignViewElement) addElementToScene(new CampaignViewElement(menuControllerYio, getNewID()));
    }


    public MmGearElement getMmGearElement() {
        return (MmGearElement) addElementToScene(new MmGearElement(menuControllerYio, getNewID()));
    }


    public FollowGameViewElement getFollowGameViewElement() {
        return (FollowGameViewElement) addElementToScene(new FollowGameViewElement(menuControllerYio, getNewID()));
    }


    public ViewTouchModeElement getViewTouchModeElement() {
        return (ViewTouchModeElement) addElementToScene(new ViewTouchModeElement(menuControllerYio, getNewID()));
    }


    /**
     * Unlike getButton, the list is configured before it is registered, so it is already set up
     * when the scene and controller first see it.
     */
    public CustomizableListYio getCustomizableListYio() {
        CustomizableListYio listYio = new CustomizableListYio(menuControllerYio, getNewID());

        // On a ground, the list's shadow is switched off and it takes the ground index; without a
        // ground, both settings stay as the list's constructor left them.
        if (sceneYio.getGround() != null) {
            listYio.setShadowEnabled(false);
            listYio.setGroundIndex(sceneYio.getGround().getGroundIndex());
        }

        // Registered only after the ground-dependent settings, then cast back to the list type it
        // already is.
        return (CustomizableListYio) addElementToScene(listYio);
    }


    public ContextMenuElement getContextMenuElement() {
        return (ContextMenuElement) addElementToScene(new ContextMenuElement(menuControllerYio, getNewID()));
    }


    public ClunkySelectionPanelElement getClunkySelectionPanelElement() {
        return (ClunkySelectionPanelElement) addElementToScene(new ClunkySelectionPanelElement(menuControllerYio, getNewID()));
    }


    public FaDecorTestElement getFaDecorTestElement() {
        return (FaDecorTestElement) addElementToScene(new FaDecorTestElement(menuControllerYio, getNewID()));
    }


    public NativeKeyboardElement getNativeKeyboardElement() {
        return (NativeKeyboardElement) addElementToScene(new NativeKeyboardElement(menuControllerYio, getNewID()));
    }


    public StormPanelElement getStormPanelElement() {
        return (StormPanelElement) addElementToScene(new StormPanelElement(menuControllerYio, getNewID()));
    }


    public TestGraphic3xBugElement getTestGraphic3xBugElement() {
        return (TestGraphic3xBugElement) addElementToScene(new TestGraphic3xBugElement(menuControllerYio, getNewID()));
    }


    public MatchResultIcon getMatchResultIcon() {
        return (MatchResultIcon) addElementToScene(new MatchResultIcon(menuControllerYio, getNewID()));
    }


    /**
     * From here to the end, each getter follows the plain pattern: no ground index is applied,
     * even when the scene has a ground.
     */
    public MigaFlappy getMigaFlappy() {
        return (MigaFlappy) addElementToScene(new MigaFlappy(menuControllerYio, getNewID()));
    }


    public MigaScoreElement getMigaScoreElement() {
        return (MigaScoreElement) addElementToScene(new MigaScoreElement(menuControllerYio, getNewID()));
    }


    /**
     * Returns a MigaKnives element; the method name's spelling differs from the class name, and
     * callers must use the method name as written.
     */
    public MigaKnives getMigaKnifes() {
        return (MigaKnives) addElementToScene(new MigaKnives(menuControllerYio, getNewID()));
    }


    public MigaJumper getMigaJumper() {
        return (MigaJumper) addElementToScene(new MigaJumper(menuControllerYio, getNewID()));
    }


    public MigaWalker getMigaWalker() {
        return (MigaWalker) addElementToScene(new MigaWalker(menuControllerYio, getNewID()));
    }


    public MigaEater getMigaEater() {
        return (MigaEater) addElementToScene(new MigaEater(menuControllerYio, getNewID()));
    }


    public MigaPong getMigaPong() {
        return (MigaPong) addElementToScene(new MigaPong(menuControllerYio, getNewID()));
    }


    public MigaChekanka getMigaChekanka() {
        return (MigaChekanka) addElementToScene(new MigaChekanka(menuControllerYio, getNewID()));
    }


    public MigaFrogger getMigaFrogger() {
        return (MigaFrogger) addElementToScene(new MigaFrogger(menuControllerYio, getNewID()));
    }


    public ForefingerElement getForefingerElement() {
        return (ForefingerElement) addElementToScene(new ForefingerElement(menuControllerYio, getNewID()));
    }


    public LabelElement getLabelElement() {
        return (LabelElement) addElementToScene(new LabelElement(menuControllerYio, getNewID()));
    }


    public MigaRubberBand getMigaRubberBand() {
        return (MigaRubberBand) addElementToScene(new MigaRubberBand(menuControllerYio, getNewID()));
    }


    public SwatSelectionElement getSwatSelectionElement() {
        return (SwatSelectionElement) addElementToScene(new SwatSelectionElement(menuControllerYio, getNewID()));
    }


    public QuickDifficultyReminder getQuickDifficultyReminder() {
        return (QuickDifficultyReminder) addElementToScene(new QuickDifficultyReminder(menuControllerYio, getNewID()));
    }


    public SignalButton getSignalButton() {
        return (SignalButton) addElementToScene(new SignalButton(menuControllerYio, getNewID()));
    }


    /**
     * Same registration path as the plain label above; both receive their own id from the shared
     * counter.
     */
    public AdvancedLabelElement getAdvancedLabelElement() {
        return (AdvancedLabelElement) addElementToScene(new AdvancedLabelElement(menuControllerYio, getNewID()));
    }


    public InterrogationViewElement getInterrogationViewElement() {
        return (InterrogationViewElement) addElementToScene(new InterrogationViewElement(menuControllerYio, getNewID()));
    }


    public ImportantConfirmationButton getImportantConfirmationButton() {
        return (ImportantConfirmationButton) addElementToScene(new ImportantConfirmationButton(menuControllerYio, getNewID()));
    }


    public DarkPanelElement getDarkPanelElement() {
        return (DarkPanelElement) addElementToScene(new DarkPanelElement(menuControllerYio, getNewID()));
    }


    public CluesPanelElement getCluesPanelElement() {
        return (CluesPanelElement) addElementToScene(new CluesPanelElement(menuControllerYio, getNewID()));
    }


    public LightBottomPanelElement getLightBottomPanelElement() {
        return (LightBottomPanelElement) addElementToScene(new LightBottomPanelElement(menuControllerYio, getNewID()));
    }


    public ChooseControlActionTypeElement getChooseControlActionTypeElement() {
        return (ChooseControlActionTypeElement) addElementToScene(new ChooseControlActionTypeElement(menuControllerYio, getNewID()));
    }


    public ProgressSyncElement getProgressSyncElement() {
        return (ProgressSyncElement) addElementToScene(new ProgressSyncElement(menuControllerYio, getNewID()));
    }


    public ManualControlsElement getManualControlsElement() {
        return (ManualControlsElement) addElementToScene(new ManualControlsElement(menuControllerYio, getNewID()));
    }


    /**
     * Last plain getter; like the rest, it leaves all further setup to the caller after the
     * element is already registered.
     */
    public CalendarViewElement getCalendarViewElement() {
        return (CalendarViewElement) addElementToScene(new CalendarViewElement(menuControllerYio, getNewID()));
    }


    /**
     * Increments before returning, so the first id ever handed out is 1. Example: a first factory
     * creates a button (id 1) and a slider (id 2); a second factory then creates a label, which
     * gets id 3, not 1. The counter is an int, so after Integer.MAX_VALUE increments it wraps to
     * negative values.
     */
    private int getNewID() {
        currentID++;
        return currentID;
    }


    /**
     * Registers the element in the scene's local list first, then with the controller, and returns
     * the same reference so getters can cast it to the type they built.
     */
    private InterfaceElement addElementToScene(InterfaceElement element) {
        sceneYio.addLocalElement(element);
        menuControllerYio.addElement(element);
        return element;
    }

}
