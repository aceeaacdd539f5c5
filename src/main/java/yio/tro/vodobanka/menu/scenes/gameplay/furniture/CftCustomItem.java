/*
 * One list row of up to five furniture-type icons. Icon offsets are kept relative to the row and
 * turned into circles in move(). A touch-down records the hit icon, and the click after it
 * switches the game into furniture placement with that icon's type, then closes the furniture-type
 * scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class CftCustomItem extends AbstractCustomListItem {


    public ArrayList<CftIcon> icons;
    CftIcon targetIcon;


    @Override
    protected void initialize() {
        icons = new ArrayList<>();
        targetIcon = null;
    }


    @Override
    protected void move() {
        for (CftIcon cftIcon : icons) {
            cftIcon.position.setRadius(getIconRadius());
            cftIcon.position.center.x = viewPosition.x + cftIcon.delta.x;
            cftIcon.position.center.y = viewPosition.y + cftIcon.delta.y;

            // Highlights stay frozen while the list is touched, so the pressed icon remains lit
            // until release.
            if (!customizableListYio.touched) {
                cftIcon.selectionEngineYio.move();
            }
        }
    }


    private float getIconRadius() {
        return 0.4f * viewPosition.height;
    }


    public void addFurnitureType(FurnitureType furnitureType) {
        CftIcon cftIcon = new CftIcon();
        cftIcon.furnitureType = furnitureType;
        updateIconDeltas();
        icons.add(cftIcon);
    }


    /**
     * Spacing assumes a full row of five, so partial rows align with full ones. Example with
     * height h: radius 0.4h, step 0.96h, first centre at width/2 - 1.92h, last at width/2 + 1.92h.
     */
    private void updateIconDeltas() {
        int rowQuantity = getRowQuantity();

        float iconDelta = 2.4f * getIconRadius();
        float x = viewPosition.width / 2 - (rowQuantity - 1) * iconDelta / 2;
        float y = viewPosition.height / 2;

        for (CftIcon cftIcon : icons) {
            cftIcon.delta.y = y;
            cftIcon.delta.x = x;
            x += iconDelta;
        }
    }


    public static int getRowQuantity() {
        return 5;
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        return 0.08f * GraphicsYio.height;
    }


    @Override
    protected void onPositionChanged() {
        updateIconDeltas();
    }


    @Override
    public void onTouchDown(PointYio touchPoint) {
        // Reset on every touch so that a touch between icons makes the following click do nothing.
        targetIcon = null;

        CftIcon cftIcon = findTouchedIcon(touchPoint);
        if (cftIcon == null) return;

        cftIcon.selectionEngineYio.select();
        targetIcon = cftIcon;
    }


    private CftIcon findTouchedIcon(PointYio touchPoint) {
        for (CftIcon cftIcon : icons) {
            // Hit radius is 1.1 times the drawn radius; the first matching icon in list order
            // wins.
            if (cftIcon.position.center.distanceTo(touchPoint) > 1.1f * cftIcon.position.radius) continue;

            return cftIcon;
        }

        return null;
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    protected void onClicked() {
        if (targetIcon == null) return;

        // The mode is activated first, then the shared tmAddFurniture object is given the chosen
        // type and the furniture-type scene as its parent.
        getGameController().setTouchMode(TouchMode.tmAddFurniture);
        TouchMode.tmAddFurniture.setFurnitureType(targetIcon.furnitureType);
        TouchMode.tmAddFurniture.setParentScene(Scenes.chooseFurnitureType);

        Scenes.chooseFurnitureType.destroy();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderCftCustomItem;
    }
}
