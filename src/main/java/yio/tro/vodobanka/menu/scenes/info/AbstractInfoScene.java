package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * A page of text: a back button and a panel with an article. The article is a language key or the
 * text itself; '#' starts a new line and long lines are wrapped.
 */
public abstract class AbstractInfoScene extends SceneYio {

    protected ButtonYio infoPanel;
    /**
     * Place of the panel in screen fractions.
     */
    protected RectangleYio infoLabelPosition;


    public AbstractInfoScene() {
        infoPanel = null;
        infoLabelPosition = new RectangleYio();
    }


    protected void initInfoLabelPosition() {
        infoLabelPosition.set(0.05, 0.1, 0.9, 0.75);
    }


    protected void createInfoMenu(String key, Reaction backReaction, int backgroundIndex) {
        setBackground(backgroundIndex);
        spawnBackButton(backReaction);
        initInfoLabelPosition();

        infoPanel = uiFactory.getButton()
                .setPosition(infoLabelPosition.x, infoLabelPosition.y, infoLabelPosition.width, infoLabelPosition.height)
                .setTouchable(false)
                .setFont(Fonts.miniFont)
                .applyText(convertStringToArray(languagesManager.getString(key)));
    }

}
