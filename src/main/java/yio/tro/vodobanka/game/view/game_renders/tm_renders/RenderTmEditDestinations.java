/*
 * Shows the destination setup of the unit edited in the destination-editing touch mode. Each item
 * is drawn as a thin black line between the centers of its two cells. Every destination of that
 * unit then gets an icon inside its cell. Lines are drawn before icons so the icons appear above
 * them.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.touch_modes.TewpItem;
import yio.tro.vodobanka.game.touch_modes.TmEditDestinations;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderTmEditDestinations extends GameRender{

    private TmEditDestinations tm;
    private TextureRegion destinationTexture;
    /**
     * Scratch rectangle reused for each destination icon within a frame.
     */
    RectangleYio tempRect = new RectangleYio();


    @Override
    protected void loadTextures() {
        destinationTexture = GraphicsYio.loadTextureRegion("menu/editor/add_walk_point_icon.png", true);
    }


    @Override
    public void render() {
        tm = TouchMode.tmEditDestinations;
        renderItems();
        renderDestinations();
    }


    private void renderItems() {
        for (TewpItem item : tm.items) {
            GraphicsYio.drawLine(batchMovable, getBlackPixel(), item.one.cell.center, item.two.cell.center, GraphicsYio.borderThickness);
        }
    }


    private void renderDestinations() {
        for (SuDestination destination : tm.unit.getDestinations()) {
            tempRect.setBy(destination.cell.position);
            // Passes a negative amount to increase, equal to 35% of the cell width (for example
            // -14 for width 40), so the icon rectangle is made smaller than the cell it is copied
            // from.
            tempRect.increase(destination.cell.position.width * -0.35);
            GraphicsYio.drawByRectangle(batchMovable, destinationTexture, tempRect);
        }
    }


    @Override
    protected void disposeTextures() {
        destinationTexture.getTexture().dispose();
    }
}
