/*
 * Shows the user-level browser: a scrollable list of stored user levels and mini-series packages,
 * filtered by settings read from the preferences named by SceneUlFilters.PREFS, and ending with an
 * entry that explains how to add a level. Each time the scene appears, loadValues rebuilds the
 * list from LevelStorage and reads the filters first. Tapping a level entry looks up the stored
 * level by its key and starts loading it at once. The top-right button opens the filters scene,
 * and the back button returns to game-mode choice.
 */
package yio.tro.vodobanka.menu.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import yio.tro.vodobanka.game.campaign.AbstractMiniSeriesPackage;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.campaign.UserLevelsProgressManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.MiniSeriesListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.customizable_list.UlevListItem;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneUserLevels extends SceneYio{

    /**
     * The constructor sets this to null and initialize creates it, so loadValues relies on
     * initialize having run before the scene appears.
     */
    private CustomizableListYio customizableListYio;
    /**
     * The filter values are cached by loadFilters at the start of every rebuild and read by the
     * two allowed-by-filters checks.
     */
    boolean filterHideCompleted;
    int filterMaxResult;
    String filterName;


    public SceneUserLevels() {
        customizableListYio = null;
    }


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        createList();
        spawnBackButton(getBackReaction());
        createFiltersButton();
    }


    private void createFiltersButton() {
        CircleButtonYio circleButtonYio = uiFactory.getCircleButton()
                .setSize(GraphicsYio.convertToWidth(0.09))
                .alignRight(0.04)
                .alignTop(0.02)
                .setTouchOffset(0.05)
                .loadTexture("menu/user_levels/params_icon.png")
                .setAnimation(AnimationYio.none);
        circleButtonYio.setReaction(getFiltersReaction());
    }


    private Reaction getFiltersReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.ulFilters.create();
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        customizableListYio.clearItems();
        loadFilters();
        // Neighbouring entries get alternating shading; darken flips once per shown entry.
        boolean darken = true;
        // The storage array can hold null slots, and the first null ends the scan, so no level
        // stored after a null slot is ever listed.
        AbstractUserLevel[] userLevels = LevelStorage.getInstance().userLevels;
        for (AbstractUserLevel userLevel : userLevels) {
            if (userLevel == null) break;
            // The item count before this entry lets the mini-series branch tell whether its item
            // survived filtering. checkForMiniSeries adds the item and may remove it again, so an
            // unchanged count means the package was filtered out and darken must not flip.
            int shownItems = customizableListYio.items.size();
            if (!checkForMiniSeries(userLevel, darken)) {
                UlevListItem ulevListItem = new UlevListItem();
                ulevListItem.setDarken(darken);
                ulevListItem.setKey(userLevel.key);
                ulevListItem.setTitle(userLevel.getName());
                ulevListItem.setCompleted(UserLevelsProgressManager.getInstance().isLevelCompleted(userLevel.key));
                // A score is fetched only for completed levels.
                if (ulevListItem.completed) ulevListItem.setScore(HighScoresManager.getInstance().getUserLevelScore(userLevel.key));
                ulevListItem.setDescription(userLevel.getAuthor());
                ulevListItem.setReaction(getUlevReaction(ulevListItem));
                // Filtering runs after the item is fully built because the check reads its
                // completed flag and score. A rejected item skips the darken flip.
                if (!isUserLevelAllowedByFilters(ulevListItem, userLevel)) continue;
                customizableListYio.addItem(ulevListItem);
            } else if (customizableListYio.items.size() == shownItems) continue;
            darken = !darken;
        }

        // The hint entry takes the next shade in the alternation. For example, darken starts true,
        // turns false after one shown entry and is true again after two.
        addAdditionHintListItem(darken);
    }


    private boolean checkForMiniSeries(AbstractUserLevel userLevel, boolean darken) {
        // Anything that is not a package returns false, so the caller builds a plain level entry
        // instead.
        if (!(userLevel instanceof AbstractMiniSeriesPackage)) return false;
        AbstractMiniSeriesPackage amsp = (AbstractMiniSeriesPackage) userLevel;
        AbstractUserLevel[] levels = amsp.getLevels();
        MiniSeriesListItem msli = new MiniSeriesListItem(levels.length);
        msli.setDarken(darken);
        msli.setTitle(amsp.getName());
        customizableListYio.addItem(msli);
        msli.setLevels(amsp, levels);
        if (!areMiniSeriesAllowedByFilters(msli, amsp)) {
            customizableListYio.removeItem(msli);
        }
        // This returns true even when the item was removed, and the caller detects the removal by
        // comparing item counts.
        return true;
    }


    private void loadFilters() {
        Preferences preferences = getPreferences();
        // If a key is unset, hide_completed defaults to false, max_result to 10 and name_filter to
        // an empty string.
        filterHideCompleted = preferences.getBoolean("hide_completed");
        filterMaxResult = preferences.getInteger("max_result", 10);
        filterName = preferences.getString("name_filter");
    }


    private boolean isUserLevelAllowedByFilters(UlevListItem ulevListItem, AbstractUserLevel userLevel) {
        if (filterHideCompleted && ulevListItem.completed) return false;
        // Scores above the limit are hidden. With the default limit of 10, a completed level
        // scored 12 is dropped, while one scored 10 passes.
        if (ulevListItem.score > filterMaxResult) return false;

        // name
        if (filterName.length() > 0) {
            // The name check is a case-insensitive substring match, and an empty filter skips it.
            if (!userLevel.getName().toLowerCase().contains(filterName.toLowerCase())) return false;
        }

        return true;
    }


    private boolean areMiniSeriesAllowedByFilters(MiniSeriesListItem msli, AbstractMiniSeriesPackage amsp) {
        if (filterHideCompleted && msli.isCompleted()) return false;
        // A package is judged by its minimum score against the same limit that single levels use.
        if (msli.getMinimumScore() > filterMaxResult) return false;

        // name
        if (filterName.length() > 0) {
            if (!amsp.getName().toLowerCase().contains(filterName.toLowerCase())) return false;
        }

        return true;
    }


    private SliReaction getAddNewLevelReaction() {
        return new SliReaction() {
            @Override
            public void apply(ScrollListItem scrollListItem) {
                onAddNewLevelButtonPressed();
            }
        };
    }


    private void onAddNewLevelButtonPressed() {
        Scenes.howToAddYourUserLevel.create();
    }


    private Reaction getUlevReaction(final UlevListItem ulevListItem) {
        return new Reaction() {
            @Override
            protected void reaction() {
                onListItemClicked(ulevListItem);
            }
        };
    }


    private void onListItemClicked(UlevListItem ulevListItem) {
        launchUserLevel(ulevListItem.key);
    }


    /**
     * An unknown key returns without loading anything. Otherwise the level code, key and level
     * object are passed to the loading manager, which starts a user_level load immediately.
     */
    public void launchUserLevel(String userLevelKey) {
        AbstractUserLevel ul = LevelStorage.getInstance().getUserLevel(userLevelKey);
        if (ul == null) return;
        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", ul.getLevelCode());
        parameters.addParameter("key", ul.key);
        parameters.addParameter("level_object", ul);
        menuControllerYio.yioGdxGame.loadingManager.startInstantly(LoadingType.user_level, parameters);
    }


    /**
     * Clicking this last entry opens the scene that explains how to add a user level.
     */
    private void addAdditionHintListItem(boolean darken) {
        ScrollListItem item = new ScrollListItem();
        item.setTitle(languagesManager.getString("add_your_level"));
        item.setCentered(true);
        item.setDarken(darken);
        item.setClickReaction(getAddNewLevelReaction());
        customizableListYio.addItem(item);
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05);
    }


    /**
     * These are the preferences that SceneUlFilters.PREFS names, and loadFilters reads the filter
     * keys from them.
     */
    Preferences getPreferences() {
        return Gdx.app.getPreferences(SceneUlFilters.PREFS);
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.chooseGameMode.create();
            }
        };
    }
}
