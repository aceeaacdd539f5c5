/*
 * When showDebugMarkInfo is set, shows marks and the SWAT members that target them, all at 0.2
 * alpha that render resets to 1 at the end. Marks are drawn first as circles coloured by their
 * state. Then each SwatMember is drawn as a green or red circle, with a line to its target mark.
 * getMarkTexture serves both passes, so a line always has the same colour as the mark it leads to.
 * The three single-colour textures are loaded together and disposed together.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.marks.MarksManager;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderDebugMarkInfo extends GameRender {


    private TextureRegion redPixel;
    private TextureRegion greenPixel;
    private TextureRegion yellowPixel;
    /**
     * Cached from the objects layer in renderMarks. renderUnits reads the units through
     * getObjectsLayer instead.
     */
    private MarksManager marksManager;


    @Override
    protected void disposeTextures() {
        greenPixel.getTexture().dispose();
        yellowPixel.getTexture().dispose();
        redPixel.getTexture().dispose();
    }


    @Override
    protected void loadTextures() {
        greenPixel = GraphicsYio.loadTextureRegion("pixels/green.png", false);
        yellowPixel = GraphicsYio.loadTextureRegion("pixels/yellow.png", false);
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
    }


    @Override
    public void render() {
        if (!DebugFlags.showDebugMarkInfo) return;

        GraphicsYio.setBatchAlpha(batchMovable, 0.2);

        renderMarks();

        renderUnits();

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderUnits() {
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            // Units of any other type are not drawn.
            if (unit instanceof SwatMember) {
                TextureRegion texture = greenPixel;
                SwatMember swatMember = (SwatMember) unit;
                // Red marks a member in cautious mode; every other member is green.
                if (swatMember.cautiousMode) texture = redPixel;
                GraphicsYio.drawByCircle(batchMovable, texture, unit.viewPosition);
                Mark mark = swatMember.targetMark;
                // A member with no target mark gets only its circle.
                if (mark == null) continue;
                GraphicsYio.drawLine(batchMovable, getMarkTexture(mark), unit.viewPosition.center, mark.viewPosition.center, GraphicsYio.borderThickness * 2);
            }
        }
    }


    private void renderMarks() {
        marksManager = getObjectsLayer().marksManager;
        for (Mark mark : marksManager.marks) {
            GraphicsYio.drawByCircle(batchMovable, getMarkTexture(mark), mark.viewPosition);
        }
    }


    /**
     * spotted is checked first, so an unspotted mark is green even when it is researched. A
     * spotted and researched mark is red, and a spotted mark alone is yellow.
     */
    private TextureRegion getMarkTexture(Mark mark) {
        if (!mark.spotted) return greenPixel;
        if (mark.researched) return redPixel;
        return yellowPixel;
    }
}
