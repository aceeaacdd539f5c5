/*
 * Edits the filters for the user level list: a hide-completed checkbox, a name filter entered
 * through the on-screen keyboard, and a maximum-results slider. The values are kept in the libGDX
 * Preferences store named by PREFS. They are read into the widgets each time the scene appears and
 * written back when the back button is pressed, just before the user levels scene opens.
 * nameFilter is the one piece of state that is not stored in a widget, and syncChkWithNameFilter
 * is what keeps the name checkbox's label and checked state in line with it.
 */
package yio.tro.vodobanka.menu.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneUlFilters extends SceneYio{

    public static final String PREFS = "yio.tro.vodobanka.ul_filters";
    private ButtonYio label;
    private CheckButtonYio chkHideCompleted;
    private CheckButtonYio chkFilterByName;
    private SliderYio maxResultSlider;
    /**
     * Current name filter text; an empty string means no name filtering.
     */
    String nameFilter;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        createInternals();
        spawnBackButton(getBackReaction());

        // Starts empty so that syncChkWithNameFilter can run on it before onAppear loads the
        // stored value.
        nameFilter = "";
    }


    private void createInternals() {
        label = uiFactory.getButton()
                .setSize(0.9, 0.4)
                .centerHorizontal()
                .alignBottom(0.25)
                .setTouchable(false);
        label.applyText(" ");

        chkHideCompleted = uiFactory.getCheckButton()
                .setParent(label)
                .alignTop(0.04)
                .setName("hide_completed");

        chkFilterByName = uiFactory.getCheckButton()
                .setParent(label)
                .alignBottom(previousElement)
                .setReaction(getChkFilterByNameReaction())
                .setName("filter_by_name");

        // The slider shows its value index as its label (see getMaxSliderBehavior), and that index
        // is what saveValues stores under "max_result".
        maxResultSlider = uiFactory.getSlider()
                .setParent(label)
                .alignBottom(previousElement, 0.03)
                .setName("max_result")
                .setValues(1, 11)
                .setBehavior(getMaxSliderBehavior());
    }


    private Reaction getChkFilterByNameReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onChkFilterByNamePressed();
            }
        };
    }


    /**
     * The checkbox state read here is the state after the tap. Unchecking clears the filter at
     * once, and checking opens the keyboard so the user can type a filter.
     */
    private void onChkFilterByNamePressed() {
        if (!chkFilterByName.isChecked()) {
            nameFilter = "";
            syncChkWithNameFilter();
            return;
        }

        Scenes.keyboard.create();
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String string) {
                nameFilter = string;
                syncChkWithNameFilter();
                // For example, nameFilter "bank" labels the checkbox 'bank' and checks it, while
                // an empty entry leaves it unchecked with its default name.
                if (nameFilter.length() == 0) {
                    chkFilterByName.setChecked(false);
                }
            }


            @Override
            public void onInputCancelled() {
                // Cancelling restores the checkbox to match the current filter. With no filter
                // yet, the tick just made by the tap is undone.
                syncChkWithNameFilter();
            }
        });
    }


    void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putBoolean("hide_completed", chkHideCompleted.isChecked());
        preferences.putInteger("max_result", maxResultSlider.getValueIndex());
        preferences.putString("name_filter", nameFilter);
        // flush writes the values to storage; the put calls alone only change the store in memory.
        preferences.flush();
    }


    private void loadValues() {
        Preferences preferences = getPreferences();
        chkHideCompleted.setChecked(preferences.getBoolean("hide_completed"));
        // Missing keys fall back to libGDX defaults: false for hide_completed and "" for
        // name_filter. max_result has an explicit default of 10.
        maxResultSlider.setValueIndex(preferences.getInteger("max_result", 10));
        nameFilter = preferences.getString("name_filter");
        syncChkWithNameFilter();
    }


    /**
     * An empty filter shows the default "filter_by_name" name unchecked. Any other filter shows
     * the filter in single quotes with the box checked.
     */
    void syncChkWithNameFilter() {
        if (nameFilter.length() == 0) {
            chkFilterByName.setName("filter_by_name");
            chkFilterByName.setChecked(false);
        } else {
            chkFilterByName.setName("'" + nameFilter + "'");
            chkFilterByName.setChecked(true);
        }
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                saveValues();
                Scenes.userLevels.create();
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private SliderBehavior getMaxSliderBehavior() {
        return new SliderBehavior() {
            @Override
            public String getValueString(LanguagesManager lm, SliderYio slider) {
                return "" + slider.getValueIndex();
            }
        };
    }


    /**
     * Each call asks Gdx.app for the store named PREFS. saveValues and loadValues both go through
     * here, so they read and write the same store.
     */
    Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }
}
