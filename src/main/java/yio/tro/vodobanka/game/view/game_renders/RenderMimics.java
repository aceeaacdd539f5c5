/*
 * Draws every visible mimic unit: first a black line from the body centre to each visible paw,
 * then the body on top. The body uses the mimic texture, or, when the mimic has a furniture type,
 * the matching furniture texture from RenderFurniture, so it looks like that furniture. The units
 * manager's hasMimics flag lets render skip the unit scan entirely.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.units.MiPaw;
import yio.tro.vodobanka.game.gameplay.units.Mimic;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderMimics extends GameRender{

    private Storage3xTexture mimic3xTexture;
    CircleYio tempBodyCircle = new CircleYio();


    @Override
    protected void loadTextures() {
        mimic3xTexture = new Storage3xTexture(roughAtlasLoader, "mimic.png");
    }


    @Override
    public void render() {
        UnitsManager unitsManager = getObjectsLayer().unitsManager;
        if (!unitsManager.hasMimics) return;
        for (Unit unit : unitsManager.units) {
            // The cast in the next call is valid only because units of any other type are skipped
            // here.
            if (unit.isNot(UnitType.mimic)) continue;
            if (!unit.isCurrentlyVisible()) continue;
            renderMimic((Mimic) unit);
        }
    }


    void renderMimic(Mimic mimic) {
        for (MiPaw paw : mimic.paws) {
            // Paws are drawn before the body so the body texture covers the inner ends of the paw
            // lines.
            renderMiPaw(paw);
        }
        tempBodyCircle.setBy(mimic.viewPosition);
        GraphicsYio.drawByCircle(batchMovable, getMimicTexture(mimic), tempBodyCircle);
    }


    private void renderMiPaw(MiPaw paw) {
        if (!paw.isCurrentlyVisible()) return;

        // Paws that are still appearing are drawn at their appear factor's opacity; fully appeared
        // ones leave alpha untouched.
        if (paw.appearFactor.get() < 1) {
            GraphicsYio.setBatchAlpha(batchMovable, paw.appearFactor.get());
        }

        // Each paw is the black pixel stretched into a line of border thickness, from the mimic's
        // centre to the paw's view position.
        GraphicsYio.drawLine(
                batchMovable,
                getBlackPixel(),
                paw.mimic.viewPosition.center,
                paw.viewPosition,
                GraphicsYio.borderThickness
        );

        if (paw.appearFactor.get() < 1) {
            GraphicsYio.setBatchAlpha(batchMovable, 1);
        }
    }


    TextureRegion getMimicTexture(Mimic mimic) {
        if (mimic.furnitureType == null) {
            return mimic3xTexture.getTexture(getCurrentZoomQuality());
        }
        // The furniture texture comes from the shared furniture renderer at the same zoom quality.
        return GameRendersList.getInstance().renderFurniture.getFurnitureTexture(mimic.furnitureType, getCurrentZoomQuality());
    }


    @Override
    protected void disposeTextures() {

    }
}
