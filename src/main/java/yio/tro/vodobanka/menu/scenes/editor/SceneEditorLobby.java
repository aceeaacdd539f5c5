/*
 * Builds the editor lobby: a create button, an import button and a list rebuilt from
 * EditorSavesManager.items each time the scene appears. Tapping a row opens it through openSlot,
 * which checks the code and starts editor_load loading with the level code and the slot key. A new
 * level starts editor_create loading, exports the result at once, saves it as a slot and stores
 * that slot's key in GameRules.editorCurrentSlotKey.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import com.badlogic.gdx.Gdx;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.editor.EditorSavesManager;
import yio.tro.vodobanka.game.gameplay.editor.EsmItem;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.DateYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Entry to the level editor: a new level, the saved slots of EditorSavesManager (tap to open,
 * long tap to rename, an empty name removes the slot) and import of a level code from the
 * clipboard. Every editor session works on a slot, which the pause menu writes back.
 */
public class SceneEditorLobby extends SceneYio {

    /**
     * Public, so code outside this scene can reach the create button.
     */
    public ButtonYio creationButton;
    private CustomizableListYio customizableListYio;
    /**
     * This and longTapReaction are made once in initReactions and shared by every row the list
     * gets.
     */
    private SliReaction clickReaction;
    private SliReaction longTapReaction;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        spawnBackButton(getBackReaction());
        // Runs before loadValues first fills the list, which happens in onAppear after initialize.
        initReactions();
        createButtons();
        createList();
    }


    private void createButtons() {
        creationButton = uiFactory.getButton()
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignTop(0.12)
                .applyText("create")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        createNewLevel();
                    }
                });

        uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.015)
                .applyText("import")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        performImportFromClipboard();
                    }
                });
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.62)
                .centerHorizontal()
                .alignBottom(0.05);
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                // The row key holds the slot index. If the slot is gone, getItem gives null and
                // the tap does nothing.
                EsmItem esmItem = getEditorSavesManager().getItem(item.key);
                if (esmItem == null) return;
                openSlot(esmItem);
            }
        };

        longTapReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                EsmItem esmItem = getEditorSavesManager().getItem(item.key);
                if (esmItem == null) return;
                renameSlot(esmItem);
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        // Cleared first, so each appearance does not add the slots a second time.
        customizableListYio.clearItems();
        // Starts darkened, so the first slot row is dark, unlike the language list in the settings
        // menu.
        boolean darken = true;
        for (EsmItem esmItem : getEditorSavesManager().items) {
            ScrollListItem item = new ScrollListItem();
            item.setKey(esmItem.index);
            item.setTitle(esmItem.name);
            item.setHeight(0.07f * GraphicsYio.height);
            item.setDarken(darken);
            item.setClickReaction(clickReaction);
            item.setLongTapReaction(longTapReaction);
            customizableListYio.addItem(item);
            darken = !darken;
        }
    }


    private void renameSlot(final EsmItem esmItem) {
        // The keyboard is created before its value and reaction are set, and it starts with the
        // current name filled in.
        Scenes.keyboard.create();
        Scenes.keyboard.setValue(esmItem.name);
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                // Confirming an empty text removes the slot; any other text renames it. The list
                // is rebuilt in both cases.
                if (value.length() == 0) {
                    getEditorSavesManager().removeItem(esmItem);
                } else {
                    getEditorSavesManager().renameItem(esmItem, value);
                }
                loadValues();
            }
        });
    }


    /**
     * Starts an empty level and gives it a new slot at once.
     */
    private void createNewLevel() {
        yioGdxGame.loadingManager.startInstantly(LoadingType.editor_create, new LoadingParameters());
        // The export right after loading relies on startInstantly having already built the new
        // level.
        String levelCode = getGameController().objectsLayer.exportManager.perform();
        EsmItem esmItem = getEditorSavesManager().addItem(getNewSlotName(), levelCode);
        // Storing the new slot's key as the current slot is what ties this session to that slot.
        GameRules.editorCurrentSlotKey = esmItem.index;
    }


    /**
     * Called also by a hotkey while any menu is shown, so it must not rely on this scene's
     * elements. A valid code becomes a new slot and opens in the editor.
     */
    public void performImportFromClipboard() {
        String levelCode = Gdx.app.getClipboard().getContents();
        // isLevelCodeValid turns away both null contents and text without the marker, and shows a
        // notification instead.
        if (!isLevelCodeValid(levelCode)) {
            Scenes.notification.show("invalid_level_code");
            return;
        }
        // A valid code is stored as a new slot first, then opened through openSlot, which checks
        // it again.
        EsmItem esmItem = getEditorSavesManager().addItem(getNewSlotName(), levelCode);
        openSlot(esmItem);
    }


    private void openSlot(EsmItem esmItem) {
        // Stored slots are checked again here, because a slot can hold any text.
        if (!isLevelCodeValid(esmItem.levelCode)) {
            Scenes.notification.show("invalid_level_code");
            return;
        }
        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_code", esmItem.levelCode);
        // The slot key is passed alongside the code, so the loaded session knows which slot it
        // belongs to.
        loadingParameters.addParameter("slot_key", esmItem.index);
        yioGdxGame.loadingManager.startInstantly(LoadingType.editor_load, loadingParameters);
    }


    private boolean isLevelCodeValid(String levelCode) {
        if (levelCode == null) return false;
        // The only check is this marker; any text containing "#general:" passes, however the rest
        // is formed.
        return levelCode.contains("#general:");
    }


    /**
     * The name is the current day from DateYio, so slots made on the same day share a name.
     */
    private String getNewSlotName() {
        DateYio dateYio = new DateYio();
        dateYio.applyCurrentDay();
        return dateYio.toString();
    }


    private EditorSavesManager getEditorSavesManager() {
        return getGameController().editorSavesManager;
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Back goes to the game mode choice.
                Scenes.chooseGameMode.create();
            }
        };
    }
}
