/*
 * Lets the player set up a random level with three sliders for level size, difficulty and SWAT
 * count, plus two buttons that open the task and equipment choice scenes. Those choice scenes
 * report back through TaskChoiceListener and EquipmentChoiceListener. Slider values are kept in
 * the preferences named PREFS: they are restored on every appearance and saved when leaving by
 * back or start. Task and equipment are written to the same preferences the moment they are
 * chosen. Start saves the values, reads everything back and hands it to Scenes.loadingSkirmish,
 * then creates that scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Settings of a random level: size, difficulty, number of SWAT, task and equipment. They are kept
 * in the preferences from getPreferences(); start hands them to the skirmish loading scene.
 */
public class SceneSkirmishMenu extends SceneYio implements TaskChoiceListener, EquipmentChoiceListener {

    /**
     * Name of the preferences store; getPreferences opens it through Gdx.app on each call.
     */
    public static final String PREFS = "yio.tro.vodobanka.skirmish";
    // The loading process reads "level_size" as an index into LevelSize; the largest sizes are
    // left out of random levels.
    private static final int LEVEL_SIZES = 3;
    /**
     * The SWAT slider index is one less than the count it shows, so index 0 shows 1.
     */
    private static final int MAX_SWAT_QUANTITY = 6;
    private ButtonYio label;
    private SliderYio levelSizeSlider;
    private SliderYio difficultySlider;
    private SliderYio swatSlider;
    public ButtonYio startButton;
    /**
     * Every Difficulty except def, in enum order. The difficulty slider indexes this list, not
     * Difficulty.values(), and that index is what gets saved.
     */
    private ArrayList<Difficulty> difficulties;


    public SceneSkirmishMenu() {
        // def is the level's own difficulty, a random level has none.
        difficulties = new ArrayList<>();
        for (Difficulty difficulty : Difficulty.values()) {
            if (difficulty == Difficulty.def) continue;
            difficulties.add(difficulty);
        }
    }


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        spawnBackButton(getBackReaction());
        createLabel();
        createSliders();
        createChoiceButtons();
        createStartButton();
    }


    private void createLabel() {
        label = uiFactory.getButton()
                .setSize(0.9, 0.47)
                .centerHorizontal()
                .alignTop(0.12)
                .setTouchable(false);
        // The label holds only a blank text and serves as the panel the sliders and choice buttons
        // are placed in.
        label.applyText(" ");
    }


    private void createSliders() {
        // Each slider after the first aligns below previousElement, so the order of creation sets
        // the vertical order inside the label.
        levelSizeSlider = uiFactory.getSlider()
                .setParent(label)
                .alignTop(0.02)
                .setName("level_size")
                .setValues(0, LEVEL_SIZES)
                .setBehavior(new SliderBehavior() {
                    @Override
                    public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                        // The slider index picks a LevelSize constant whose name is used as the
                        // language key. Index 1 is the default that loadValues applies.
                        return languagesManager.getString("" + LevelSize.values()[sliderYio.getValueIndex()]);
                    }
                });

        difficultySlider = uiFactory.getSlider()
                .setParent(label)
                .alignBottom(previousElement)
                .setName("difficulty")
                .setValues(0, difficulties.size())
                .setBehavior(new SliderBehavior() {
                    @Override
                    public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                        // The same index is what saveValues stores under "difficulty" and what
                        // onStartButtonPressed uses to look up the Difficulty.
                        return languagesManager.getString("" + difficulties.get(sliderYio.getValueIndex()));
                    }
                });

        swatSlider = uiFactory.getSlider()
                .setParent(label)
                .alignBottom(previousElement)
                .setName("swat_quantity")
                .setValues(0, MAX_SWAT_QUANTITY)
                .setBehavior(new SliderBehavior() {
                    @Override
                    public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                        // For example, index 2 shows "3", which matches the default of 3 SWAT in
                        // loadValues.
                        return "" + (sliderYio.getValueIndex() + 1);
                    }
                });
    }


    private void createChoiceButtons() {
        // Placed 0.02 below the SWAT slider, which is previousElement at this point, inside the
        // label.
        uiFactory.getButton()
                .setParent(label)
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignBottom(previousElement, 0.02)
                .applyText("task")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        // The listener is set right after create(), so the chosen task arrives in
                        // onTaskChosen and is written to preferences.
                        Scenes.chooseSkirmishTask.create();
                        Scenes.chooseSkirmishTask.setTaskChoiceListener(SceneSkirmishMenu.this);
                    }
                });

        uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.01)
                .applyText("equipment")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        // Same pattern as the task button: the chosen equipment comes back through
                        // onEquipmentTypeChosen.
                        Scenes.chooseSkirmishEquipment.create();
                        Scenes.chooseSkirmishEquipment.setEquipmentChoiceListener(SceneSkirmishMenu.this);
                    }
                });
    }


    private void createStartButton() {
        startButton = uiFactory.getButton()
                .setSize(0.6, 0.07)
                .centerHorizontal()
                .alignBottom(label, 0.04)
                .applyText("start")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        onStartButtonPressed();
                    }
                });
    }


    private void onStartButtonPressed() {
        // Saved first so the values passed on match what the next appearance restores.
        saveValues();
        Preferences preferences = getPreferences();
        Scenes.loadingSkirmish.setLevelSize(levelSizeSlider.getValueIndex());
        Scenes.loadingSkirmish.setDifficulty(difficulties.get(difficultySlider.getValueIndex()));
        // The slider index plus one, so index 2 starts a level with 3 SWAT.
        Scenes.loadingSkirmish.setSwatQuantity(swatSlider.getValueIndex() + 1);
        // Falls back to the constants named "def" and "random" when nothing has been chosen. Enum
        // valueOf throws if a stored string does not name a constant.
        Scenes.loadingSkirmish.setGoalType(GoalType.valueOf(preferences.getString("goal_type", "def")));
        Scenes.loadingSkirmish.setEquipmentType(EquipmentType.valueOf(preferences.getString("equipment_type", "random")));
        // Created only after all the setters have run, so the loading scene holds these values
        // when it appears.
        Scenes.loadingSkirmish.create();
    }


    @Override
    public void onTaskChosen(GoalType goalType) {
        Preferences preferences = getPreferences();
        // Stored as the enum name, so GoalType.valueOf in onStartButtonPressed can read it back.
        preferences.putString("goal_type", "" + goalType);
        preferences.flush();
    }


    @Override
    public void onEquipmentTypeChosen(EquipmentType equipmentType) {
        Preferences preferences = getPreferences();
        preferences.putString("equipment_type", "" + equipmentType);
        preferences.flush();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Runs on every appearance, so the sliders show the values saved by the last start or
        // back.
        loadValues();
    }


    private void loadValues() {
        Preferences preferences = getPreferences();
        // The defaults are size index 1, normal's position in the filtered difficulties list, and
        // a stored count of 3 that becomes slider index 2.
        levelSizeSlider.setValueIndex(preferences.getInteger("level_size", 1));
        difficultySlider.setValueIndex(preferences.getInteger("difficulty", difficulties.indexOf(Difficulty.normal)));
        swatSlider.setValueIndex(preferences.getInteger("swat_quantity", 3) - 1);
    }


    private void saveValues() {
        Preferences preferences = getPreferences();
        // level_size and difficulty are stored as slider indexes, while swat_quantity is stored as
        // the count, hence +1 here and -1 in loadValues.
        preferences.putInteger("level_size", levelSizeSlider.getValueIndex());
        preferences.putInteger("difficulty", difficultySlider.getValueIndex());
        preferences.putInteger("swat_quantity", swatSlider.getValueIndex() + 1);
        preferences.flush();
    }


    public Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Back saves too, so slider changes are kept even when no level is started.
                saveValues();
                Scenes.chooseGameMode.create();
            }
        };
    }
}
