/*
 * Info scene describing the pro version, shown on a green ground. Its back reaction pauses the
 * game and opens the choose-game-mode scene. A load button at the bottom of the info panel opens
 * the store link registered under vodobanka_pro.
 */
package yio.tro.vodobanka.menu.scenes;

import com.badlogic.gdx.Gdx;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.info.AbstractInfoScene;
import yio.tro.vodobanka.stuff.StoreLinksYio;

public class SceneAboutProVersion extends AbstractInfoScene {


    @Override
    protected void initialize() {
        createInfoMenu("about_pro_version", new Reaction() {
            @Override
            protected void reaction() {
                yioGdxGame.setGamePaused(true);
                Scenes.chooseGameMode.create();
            }
        }, GroundIndex.GREEN);

        createLoadButton();
    }


    private void createLoadButton() {
        uiFactory.getButton()
                .setParent(infoPanel)
                .setSize(0.5, 0.055)
                .centerHorizontal()
                .alignBottom(0.019)
                .applyText("load")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Gdx.net.openURI(StoreLinksYio.getInstance().getLink("vodobanka_pro"));
                    }
                });
    }


    @Override
    protected void initInfoLabelPosition() {
        // The default position is computed first, and only y and height are then replaced (0.05
        // and 0.80), keeping the default x and width.
        super.initInfoLabelPosition();

        infoLabelPosition.y = 0.05f;
        infoLabelPosition.height = 0.80f;
    }
}
