/*
 * Shows a furniture group as a list item. setGroup sets the title and makes one icon per type,
 * onPositionChanged places the icons in a grid of fixed cells, and move turns those offsets into
 * screen circles. A touch picks an icon, and the click that follows switches the game into
 * furniture placement. The width grows with the number of columns the icons need.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureGroup;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Column block of a horizontal list: the group's name on top and its furniture icons in a grid
 * below. Tapping an icon starts placing that furniture.
 */
public class FurniGroupItem extends AbstractCustomListItem {

    public FurnitureGroup furnitureGroup;
    public RenderableTextYio title;
    public ArrayList<FgiIcon> icons;
    /**
     * Icon chosen by the last touch down; null when that touch missed every icon.
     */
    FgiIcon targetIcon;
    float cellSize;
    float offset;
    float titleSpace;


    @Override
    protected void initialize() {
        furnitureGroup = null;
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        icons = new ArrayList<>();
        targetIcon = null;
        cellSize = 0.16f * GraphicsYio.width;
        offset = 0.03f * GraphicsYio.width;
        titleSpace = 0.06f * GraphicsYio.height;
    }


    public void setGroup(FurnitureGroup furnitureGroup) {
        this.furnitureGroup = furnitureGroup;
        title.setString(furnitureGroup.name);
        // Metrics are measured here because getWidth depends on the title width.
        title.updateMetrics();
        icons.clear();
        for (FurnitureType type : furnitureGroup.types) {
            icons.add(new FgiIcon(type));
        }
    }


    private int getRows() {
        double freeSpace = getHeight() - titleSpace - offset;
        // Whole cells that fit under the title, at least 1, so the divisions by rows never see
        // zero; e.g. free space 310 with cell 160 gives 1 row.
        return Math.max(1, (int) (freeSpace / cellSize));
    }


    private int getColumns() {
        int rows = getRows();
        // Ceiling division: 5 icons in 2 rows need 3 columns, and an empty group still reserves 1
        // column.
        return Math.max(1, (icons.size() + rows - 1) / rows);
    }


    @Override
    protected void onPositionChanged() {
        title.delta.x = offset;
        title.delta.y = (float) (getHeight() - offset);
        int rows = getRows();
        float top = (float) (getHeight() - titleSpace);
        for (int i = 0; i < icons.size(); i++) {
            FgiIcon icon = icons.get(i);
            // Icons fill each column top to bottom before moving right; with 2 rows, icon 3 lands
            // in column 1, row 1.
            int column = i / rows;
            int row = i % rows;
            icon.delta.x = offset + column * cellSize + cellSize / 2;
            icon.delta.y = top - row * cellSize - cellSize / 2;
        }
    }


    @Override
    protected void move() {
        moveRenderableTextByDefault(title);
        for (FgiIcon icon : icons) {
            icon.viewPosition.setRadius(0.4f * cellSize);
            icon.viewPosition.center.x = viewPosition.x + icon.delta.x;
            icon.viewPosition.center.y = viewPosition.y + icon.delta.y;
            // Highlights are advanced only while the list is not being touched.
            if (!customizableListYio.touched) {
                icon.selectionEngineYio.move();
            }
        }
    }


    @Override
    protected double getWidth() {
        double iconsWidth = 2 * offset + getColumns() * cellSize;
        // The item is as wide as the icon grid or the title, whichever needs more.
        return Math.max(iconsWidth, 2 * offset + title.width);
    }


    @Override
    protected double getHeight() {
        return getDefaultHeight();
    }


    @Override
    public void onTouchDown(PointYio touchPoint) {
        targetIcon = null;
        for (FgiIcon icon : icons) {
            if (!icon.isTouchedBy(touchPoint)) continue;
            targetIcon = icon;
            icon.selectionEngineYio.select();
            break;
        }
    }


    @Override
    protected void onClicked() {
        if (targetIcon == null) return;
        GameController gameController = getGameController();
        // the mode clears its type on begin, so the type is set after switching
        gameController.setTouchMode(TouchMode.tmAddFurniture);
        TouchMode.tmAddFurniture.setFurnitureType(targetIcon.furnitureType);
        TouchMode.tmAddFurniture.setParentScene(Scenes.editorAddFurniture);
        // Closes the furniture picker scene once the placement mode is set up.
        Scenes.editorAddFurniture.destroy();
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderFurniGroupItem;
    }
}
