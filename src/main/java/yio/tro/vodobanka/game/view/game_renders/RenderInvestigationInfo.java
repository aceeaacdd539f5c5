/*
 * For investigation goals only, draws a status icon for each unit the investigation manager
 * tracks: the def texture for units not yet cleared and the clean texture for cleared ones. An
 * icon is shown only when its appear factor is at least 0.3, its unit is in the normal state, and
 * the unit is not a suspect in panic mode. While the manager's visibility factor is above 0.1,
 * cleared icons are hidden and uncleared ones are drawn enlarged over the unit itself.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.goal.GoalManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.goal.SpotStatusIcon;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class RenderInvestigationInfo extends GameRender{

    private Storage3xTexture defTexture;
    private Storage3xTexture cleanTexture;
    /**
     * A scratch circle, overwritten for each enlarged icon drawn in the high-visibility mode.
     */
    CircleYio tempCircle = new CircleYio();


    @Override
    protected void loadTextures() {
        defTexture = new Storage3xTexture(atlasLoader, "char_def.png");
        cleanTexture = new Storage3xTexture(atlasLoader, "char_clean.png");
    }


    @Override
    public void render() {
        GoalManager goalManager = getObjectsLayer().goalManager;
        if (goalManager.goalType != GoalType.investigation) return;

        for (SpotStatusIcon icon : goalManager.investigationManager.statusIcons) {
            if (icon.appearFactor.get() < 0.3) continue;
            Unit unit = icon.unit;
            if (unit.stateComponent.state != UnitStateType.normal) continue;
            if (unit instanceof Suspect && ((Suspect) unit).isInPanicMode()) continue;
            renderSingleIcon(icon);
        }
    }


    private void renderSingleIcon(SpotStatusIcon icon) {
        // Dead units get no icon, even if they passed the filters in render.
        if (!icon.unit.alive) return;
        FactorYio visibilityFactor = getObjectsLayer().goalManager.investigationManager.visibilityFactor;
        if (visibilityFactor.get() > 0.1) {
            if (icon.clean) return;
            tempCircle.setBy(icon.unit.viewPosition);
            // The unit's radius is scaled by four times the visibility factor; a factor of 0.5
            // gives twice the unit's radius, and a factor of 1 gives four times.
            tempCircle.radius *= 4f * visibilityFactor.get();
            GraphicsYio.drawByCircle(
                    batchMovable,
                    defTexture.getTexture(getCurrentZoomQuality()),
                    tempCircle
            );
            // Returning here keeps the normal-sized icon at the icon's own position from being
            // drawn as well.
            return;
        }
        GraphicsYio.drawByCircle(
                batchMovable,
                getIconTexture(icon).getTexture(getCurrentZoomQuality()),
                icon.viewPosition
        );
    }


    private Storage3xTexture getIconTexture(SpotStatusIcon icon) {
        if (icon.clean) return cleanTexture;
        return defTexture;
    }


    @Override
    protected void disposeTextures() {

    }
}
