/*
 * Draws the micro-control paths of every SWAT member in the units manager, selected or not. Each
 * member's opacity is tied to its selection animation. For each member, its control lines are
 * drawn first as chains of small circles, then its control points on top, all with the same
 * control point texture. Line circles use the texture at index 0, while control points take their
 * index from the current zoom quality.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlLine;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlPoint;
import yio.tro.vodobanka.game.touch_modes.TmMicroControl;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderTmMicroControl extends GameRender{

    TmMicroControl tm;
    private Storage3xTexture controlPointTexture;


    @Override
    protected void loadTextures() {
        controlPointTexture = load3xTexture("control_point");
    }


    @Override
    public void render() {
        tm = TouchMode.tmMicroControl;
        renderControl();
    }


    private void renderControl() {
        for (SwatMember swatMember : getObjectsLayer().unitsManager.swatList) {
            renderControlForSwatMember(swatMember);
        }
    }


    private void renderControlForSwatMember(SwatMember swatMember) {
        // Alpha runs from 0.1 at selection factor 0 to 1.0 at factor 1. For example, factor 0.5
        // gives 0.55, so paths of unselected members stay faintly visible.
        GraphicsYio.setBatchAlpha(batchMovable, 0.1 + 0.9 * swatMember.selectionEngineYio.factorYio.get());
        for (ControlLine controlLine : swatMember.controlLines) {
            renderControlLine(controlLine);
        }
        for (ControlPoint controlPoint : swatMember.controlPoints) {
            renderControlPoint(controlPoint);
        }
        // Restores full alpha so renders drawn after this member are not faded.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderControlLine(ControlLine controlLine) {
        for (CircleYio circle : controlLine.circles) {
            GraphicsYio.drawByCircle(batchMovable, controlPointTexture.getTexture(0), circle);
        }
    }


    private void renderControlPoint(ControlPoint controlPoint) {
        GraphicsYio.drawByCircle(batchMovable, controlPointTexture.getTexture(getCurrentZoomQuality()), controlPoint.viewPosition);
    }


    @Override
    protected void disposeTextures() {

    }
}
