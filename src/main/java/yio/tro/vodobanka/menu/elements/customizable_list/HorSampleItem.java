/*
 * A list item with no behaviour of its own: every callback is empty, it is two thirds of the
 * default width at the default height, and it is drawn by its own render.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;

public class HorSampleItem extends AbstractCustomListItem{

    @Override
    protected void initialize() {

    }
    

    @Override
    protected void onLongTapped() {

    }

    @Override
    protected void move() {

    }

    @Override
    protected void onPositionChanged() {

    }

    @Override
    protected double getWidth() {
        // Only the width is scaled, to 0.66 of the default, while getHeight keeps the default
        // height.
        return getDefaultWidth() * 0.66;
    }

    @Override
    protected double getHeight() {
        return getDefaultHeight();
    }


    @Override
    protected void onClicked() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderHorSampleItem;
    }
}
