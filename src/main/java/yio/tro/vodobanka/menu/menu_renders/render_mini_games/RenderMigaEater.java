/*
 * Draws one mini-game element on its second layer: a background, then circular heads in three
 * textures for friends, the player and enemies. renderSecondLayer stores the cast element in a
 * field that the helpers read, applies the element alpha and restores it to 1 afterwards. Friends
 * are drawn first, then the player, then enemies, so enemies appear on top.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MgEaHead;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MgEaType;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MigaEater;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaEater extends RenderInterfaceElement{

    private MigaEater game;
    private TextureRegion background;
    private TextureRegion mainHead;
    private TextureRegion friendlyHead;
    private TextureRegion enemyHead;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        mainHead = loadMigaTexture("miga_circle1", true);
        friendlyHead = loadMigaTexture("miga_circle3", true);
        enemyHead = loadMigaTexture("miga_circle6", true);
    }


    /**
     * Builds the path game/mini_games/<fileName>.png and passes the filter flag through.
     */
    private TextureRegion loadMigaTexture(String fileName, boolean filter){
        return GraphicsYio.loadTextureRegion("game/mini_games/" + fileName + ".png", filter);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaEater) element;

        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // Each pass over the heads picks out one type, which sets the layering: friends at the
        // bottom, the player in the middle and enemies on top.
        for (MgEaHead head : game.heads) {
            if (head.type != MgEaType.friend) continue;
            renderSingleHead(head);
        }

        // The player head may be null; renderSingleHead returns early in that case.
        renderSingleHead(game.getPlayerHead());

        for (MgEaHead head : game.heads) {
            if (head.type != MgEaType.enemy) continue;
            renderSingleHead(head);
        }
    }


    private void renderSingleHead(MgEaHead head) {
        if (head == null) return;

        // Heads that report themselves as not currently visible are skipped.
        if (!head.isCurrentlyVisible()) return;

        // A dying friend fades out. With an element alpha of 1 and a dyingFactor of 0.3, it is
        // drawn at alpha 0.7. Alpha is then restored to the element alpha so that the next head is
        // unaffected.
        if (head.type == MgEaType.friend && head.dyingFactor.get() > 0){
            GraphicsYio.setBatchAlpha(batch, game.getAlpha() * (1 - head.dyingFactor.get()));
            GraphicsYio.drawByCircle(batch, getHeadTexture(head), head.viewPosition);
            GraphicsYio.setBatchAlpha(batch, game.getAlpha());
            return;
        }

        GraphicsYio.drawByCircle(batch, getHeadTexture(head), head.viewPosition);
    }


    private TextureRegion getHeadTexture(MgEaHead head) {
        // Enemy and friend have their own textures; any other type, such as the player's, falls to
        // the default main head texture.
        switch (head.type) {
            default:
                return mainHead;
            case enemy:
                return enemyHead;
            case friend:
                return friendlyHead;
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
