/*
 * One row in a list of a unit's destinations, titled with the string form of the destination's
 * cell. A tap closes the destinations list and opens the single-destination editor with this unit
 * and destination.
 */
package yio.tro.vodobanka.game.gameplay.editor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class DestListItem extends AbstractSingleLineItem{

    public SuDestination suDestination;
    public Unit unit;


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    /**
     * Must be called before the row is shown or tapped, since the title and the click handler both
     * depend on these fields.
     */
    public void set(Unit unit, SuDestination suDestination) {
        this.unit = unit;
        this.suDestination = suDestination;
        setTitle("" + suDestination.cell);
    }


    @Override
    protected double getHeight() {
        return GraphicsYio.height * 0.1f;
    }


    @Override
    protected void onClicked() {
        // The editor scene gets both values before create, so it is built with them already set.
        Scenes.destinationsList.destroy();
        Scenes.editSingleDestination.setUnit(unit);
        Scenes.editSingleDestination.setSuDestination(suDestination);
        Scenes.editSingleDestination.create();
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
