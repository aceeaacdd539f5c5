package yio.tro.vodobanka.menu.scenes.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * A message over the game, for example from a level script. A tap anywhere closes it.
 */
public class SceneMessageDialog extends ModalSceneYio {

    private ArrayList<String> lines;


    @Override
    protected void initialize() {
        lines = new ArrayList<>();
        createCloseButton();
        createDefaultLabel(0.3);
    }


    /**
     * Call after create(). The message is a language key or plain text; '#' starts a new line.
     */
    public void setMessage(String message) {
        lines.clear();
        for (String line : languagesManager.getString(message).split("#")) {
            lines.add(line);
        }
        defaultLabel.applyManyLines(lines);
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }
}
