/*
 * Builds a magenta settings screen whose large untouchable label acts as a panel and parents four
 * check boxes and a graphics quality slider. Two buttons below the panel lead to progress sync and
 * the about screen, and a scrolling list of languages sits at the bottom. Every control writes
 * straight into the SettingsManager singleton and calls its onValuesChanged. loadValues copies the
 * stored values back into the controls each time the scene appears and after each check box
 * toggle. Choosing a language rebuilds the whole menu and reopens this scene.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.menu.CustomLanguageLoader;
import yio.tro.vodobanka.menu.LanguageChooseItem;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Every setting SettingsManager keeps, the language list, and the ways to progress sync and the
 * about screen. Each change is saved at once.
 */
public class SceneSettingsMenu extends SceneYio {

    /**
     * Slider positions map to these keys by index. Position 0 shows the translated "low" string
     * and 2 shows "high", and the same index is stored as graphicsQuality.
     */
    private static final String[] QUALITY_KEYS = {"low", "normal", "high"};
    /**
     * Untouchable panel. The check boxes and the slider are parented to it, and the two buttons
     * are aligned below it.
     */
    private ButtonYio label;
    private CheckButtonYio chkSound;
    private CheckButtonYio chkStartPaused;
    private CheckButtonYio chkSelectionPanel;
    private CheckButtonYio chkFullScreen;
    private SliderYio graphicsSlider;
    private CustomizableListYio languagesList;


    /**
     * Order matters. The label must exist before the check boxes name it as parent, and the slider
     * aligns under previousElement, which at that point is the last check box.
     */
    @Override
    protected void initialize() {
        // Called first, so the ground becomes the first local element and appear shows it before
        // everything else.
        setBackground(GroundIndex.MAGENTA);
        spawnBackButton(getBackReaction());
        createLabel();
        createCheckButtons();
        createGraphicsSlider();
        createButtons();
        createLanguagesList();
    }


    private void createLabel() {
        label = uiFactory.getButton()
                .setSize(0.9, 0.42)
                .centerHorizontal()
                .alignTop(0.11)
                .setTouchable(false);
        // A blank text turns the label into a plain panel.
        label.applyText(" ");
    }


    /**
     * Each box after the first sits right below the previous one. Every reaction flips the setting
     * and reloads all boxes from SettingsManager.
     */
    private void createCheckButtons() {
        // Only the first box aligns to the panel top. Each later box uses
        // alignBottom(previousElement) to sit under the box made just before it.
        chkSound = uiFactory.getCheckButton()
                .setParent(label)
                .alignTop(0.02)
                .setName("sound")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        // Flips the stored value rather than reading the box's own state.
                        // onSettingChanged then saves it and reloads every box, so the boxes show
                        // what SettingsManager holds.
                        getSettingsManager().soundEnabled = !getSettingsManager().soundEnabled;
                        onSettingChanged();
                    }
                });

        chkStartPaused = uiFactory.getCheckButton()
                .setParent(label)
                .alignBottom(previousElement)
                .setName("start_paused")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        getSettingsManager().startPaused = !getSettingsManager().startPaused;
                        onSettingChanged();
                    }
                });

        chkSelectionPanel = uiFactory.getCheckButton()
                .setParent(label)
                .alignBottom(previousElement)
                .setName("selection_panel")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        getSettingsManager().selectionPanel = !getSettingsManager().selectionPanel;
                        onSettingChanged();
                    }
                });

        chkFullScreen = uiFactory.getCheckButton()
                .setParent(label)
                .alignBottom(previousElement)
                .setName("full_screen")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        getSettingsManager().fullScreen = !getSettingsManager().fullScreen;
                        onSettingChanged();
                    }
                });
    }


    private void createGraphicsSlider() {
        // QUALITY_KEYS.length is passed to setValues, and getValueIndex is later used as a raw
        // index into QUALITY_KEYS, so the slider's range and that array must match.
        graphicsSlider = uiFactory.getSlider()
                .setParent(label)
                .alignBottom(previousElement, 0.01)
                .setName("graphics_quality")
                .setValues(0, QUALITY_KEYS.length)
                .setBehavior(new SliderBehavior() {
                    @Override
                    public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                        // The text for a position is the translated key; for example, index 1
                        // gives languagesManager.getString("normal").
                        return languagesManager.getString(QUALITY_KEYS[sliderYio.getValueIndex()]);
                    }


                    @Override
                    public void onValueChanged(SliderYio sliderYio) {
                        // super runs first so the slider's own handling happens. Then the index is
                        // stored and saved. Unlike the check boxes, this path does not call
                        // loadValues.
                        super.onValueChanged(sliderYio);
                        getSettingsManager().graphicsQuality = sliderYio.getValueIndex();
                        getSettingsManager().onValuesChanged();
                    }
                });
    }


    private void createButtons() {
        // With 0.05 margins on both sides, two 0.43-wide buttons leave a 0.04 gap between them:
        // 0.05 + 0.43 + 0.04 + 0.43 + 0.05 = 1.
        uiFactory.getButton()
                .setSize(0.43, 0.06)
                .alignLeft(0.05)
                .alignBottom(label, 0.02)
                .applyText("transfer_progress")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.progressSync.create();
                    }
                });

        // Clones the transfer button, which is previousElement here, so it keeps that size and
        // vertical place; alignRight moves it to the right edge.
        uiFactory.getButton()
                .clone(previousElement)
                .alignRight(0.05)
                .applyText("about")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.aboutGame.create();
                    }
                });
    }


    private void createLanguagesList() {
        languagesList = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.3)
                .centerHorizontal()
                .alignBottom(0.03);

        // One reaction is shared by every row. It reads the row's key, which holds the language
        // name set below.
        SliReaction clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                onLanguageChosen(item.key);
            }
        };

        // Rows alternate starting undarkened: the first is plain, the second darkened, and so on,
        // giving a striped list.
        boolean darken = false;
        for (LanguageChooseItem chooseItem : LanguagesManager.getInstance().getChooseListItems()) {
            ScrollListItem item = new ScrollListItem();
            item.setKey(chooseItem.name);
            item.setTitle(chooseItem.title);
            // Row height is 0.06 of GraphicsYio.height; for a height of 1000 that gives 60.
            item.setHeight(0.06f * GraphicsYio.height);
            item.setDarken(darken);
            item.setClickReaction(clickReaction);
            languagesList.addItem(item);
            darken = !darken;
        }
    }


    /**
     * Texts and fonts depend on the language, so every scene is built anew.
     */
    private void onLanguageChosen(String languageName) {
        // The language is saved first, so everything rebuilt below picks it up.
        CustomLanguageLoader.setAndSaveLanguage(languageName);
        // Fonts are rebuilt before any scene is created again, so the scenes created below use
        // them.
        Fonts.initFonts();
        // Drops all current elements, so no scene keeps text in the old language.
        menuControllerYio.clear();
        MenuControllerYio.createInitialScene();
        // Opened last, so the user lands back here instead of on the initial scene.
        Scenes.settingsMenu.create();
    }


    @Override
    protected void onAppear() {
        // Runs on every create(), not only the first. The controls are built once, but they still
        // show the current settings.
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        SettingsManager settingsManager = getSettingsManager();
        chkSound.setChecked(settingsManager.soundEnabled);
        chkStartPaused.setChecked(settingsManager.startPaused);
        chkSelectionPanel.setChecked(settingsManager.selectionPanel);
        chkFullScreen.setChecked(settingsManager.fullScreen);
        // graphicsQuality must be an index below QUALITY_KEYS.length, because getValueString uses
        // the slider index to read that array.
        graphicsSlider.setValueIndex(settingsManager.graphicsQuality);
    }


    /**
     * Every check box reaction ends here. It saves through onValuesChanged, then refreshes every
     * control from the stored values.
     */
    private void onSettingChanged() {
        getSettingsManager().onValuesChanged();
        loadValues();
    }


    private SettingsManager getSettingsManager() {
        return SettingsManager.getInstance();
    }


    /**
     * Back always goes to the main menu.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }
}
