/*
 * One list row holding up to five floor-type icons in a horizontal line. Layout offsets are kept
 * relative to the row, move() turns them into screen circles every frame, a touch-down records
 * which icon was hit, and the click that follows passes that icon's floor type to the reaction
 * assigned by the owning scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class CFlorCustomItem extends AbstractCustomListItem{

    /**
     * Left-to-right order of the icons; it decides each icon's slot and which icon wins when touch
     * areas overlap.
     */
    public ArrayList<CFlorIcon> icons;
    public CFlorIcon targetIcon;
    CFlorReaction reaction;


    @Override
    protected void initialize() {
        icons = new ArrayList<>();
        targetIcon = null;
        reaction = null;
    }


    @Override
    protected void move() {
        for (CFlorIcon cFlorIcon : icons) {
            // Radius follows the row's current view height, so icons scale with the row as it
            // animates.
            cFlorIcon.position.setRadius(getIconRadius());
            cFlorIcon.position.center.x = viewPosition.x + cFlorIcon.delta.x;
            cFlorIcon.position.center.y = viewPosition.y + cFlorIcon.delta.y;

            // Selection highlights only advance while the list is not being touched, so a pressed
            // icon keeps its highlight until the finger is lifted.
            if (!customizableListYio.touched) {
                cFlorIcon.selectionEngineYio.move();
            }
        }
    }


    private float getIconRadius() {
        return 0.4f * viewPosition.height;
    }


    public void addFloorType(FloorType floorType) {
        CFlorIcon cFlorIcon = new CFlorIcon();
        cFlorIcon.floorType = floorType;
        updateIconDeltas();
        icons.add(cFlorIcon);
    }


    /**
     * Slots are spaced as if the row were full, so a partial row stays left-aligned with full rows
     * above it. Example with row height h: radius 0.4h, step 0.96h, first x = width/2 - 1.92h,
     * giving five centres from -1.92h to +1.92h around the middle.
     */
    private void updateIconDeltas() {
        int rowQuantity = getRowQuantity();

        float iconDelta = 2.4f * getIconRadius();
        float x = viewPosition.width / 2 - (rowQuantity - 1) * iconDelta / 2;
        float y = viewPosition.height / 2;

        for (CFlorIcon cFlorIcon : icons) {
            cFlorIcon.delta.y = y;
            cFlorIcon.delta.x = x;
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
        // Offsets depend on the view width and height, so they are laid out again whenever the row
        // moves or resizes.
        updateIconDeltas();
    }


    @Override
    public void onTouchDown(PointYio touchPoint) {
        // Cleared first so that a touch between icons leaves nothing chosen and the following
        // click is ignored.
        targetIcon = null;

        CFlorIcon cFlorIcon = findTouchedIcon(touchPoint);
        if (cFlorIcon == null) return;

        cFlorIcon.selectionEngineYio.select();
        targetIcon = cFlorIcon;
    }


    private CFlorIcon findTouchedIcon(PointYio touchPoint) {
        for (CFlorIcon cFlorIcon : icons) {
            // The hit area is 10% larger than the drawn radius; the first icon in list order that
            // qualifies is returned.
            if (cFlorIcon.position.center.distanceTo(touchPoint) > 1.1f * cFlorIcon.position.radius) continue;

            return cFlorIcon;
        }

        return null;
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    protected void onClicked() {
        if (targetIcon == null) return;

        // A reaction must have been given through setReaction before any click lands on an icon.
        reaction.perform(getGameController(), targetIcon.floorType);
    }


    public void setReaction(CFlorReaction reaction) {
        this.reaction = reaction;
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderCFlorCustomItem;
    }
}
