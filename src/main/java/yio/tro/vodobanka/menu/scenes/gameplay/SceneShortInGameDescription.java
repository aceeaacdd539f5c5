package yio.tro.vodobanka.menu.scenes.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.SceneYio;

/**
 * A short help text about one grenade or storm command. Closing it returns to the parent scene,
 * if one was given.
 */
public class SceneShortInGameDescription extends ModalSceneYio {

    private ArrayList<String> lines;
    private SceneYio parentScene;


    public SceneShortInGameDescription() {
        lines = new ArrayList<>();
        parentScene = null;
    }


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.3);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Callers set the parent after create(), so a stale one is dropped here.
        parentScene = null;
    }


    @Override
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
                if (parentScene != null) {
                    parentScene.create();
                }
            }
        };
    }


    public void setGrenadeType(GrenadeType grenadeType) {
        PermissionType permissionType = GameTypesConverter.convertGrenadeToPermission(grenadeType);
        applyKey("" + permissionType);
    }


    public void setByStormCommand(StormCommandType stormCommandType) {
        applyKey("" + stormCommandType);
    }


    /**
     * The title is the key itself, the text is "description_" + key.
     */
    private void applyKey(String key) {
        defaultLabel.setTitle(key);
        lines.clear();
        lines.add(languagesManager.getString("description_" + key));
        defaultLabel.applyManyLines(lines);
    }


    public void setParentScene(SceneYio parentScene) {
        this.parentScene = parentScene;
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }
}
