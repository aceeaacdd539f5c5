/*
 * A row in the permissions list that shows a permission's translated name on the left and its
 * value right-aligned. set stores both values and rebuilds the two texts; move places the texts
 * each frame, and onPositionChanged sets the title's offset inside the row. Clicking replaces the
 * permissions scene with the single-permission editor and passes it this row's type.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class PermissionsListItem extends AbstractCustomListItem{

    public RenderableTextYio title;
    public RenderableTextYio rtValue;
    public PermissionType permissionType;
    public boolean darken;
    public int value;


    @Override
    protected void initialize() {
        // Both texts are created here with the game font; set fills them in later.
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        rtValue = new RenderableTextYio();
        rtValue.setFont(Fonts.gameFont);
        darken = false;
    }


    public void set(PermissionType permissionType, int value) {
        this.permissionType = permissionType;
        this.value = value;
        // The permission type's name is the translation key.
        title.setString(LanguagesManager.getInstance().getString("" + permissionType));
        title.updateMetrics();
        rtValue.setString("" + value);
        rtValue.updateMetrics();
    }


    @Override
    protected void move() {
        moveRenderableTextByDefault(title);
        updateRtValuePosition();
    }


    private void updateRtValuePosition() {
        // Right-aligns the value: its x is the row's right edge minus a margin of 4% of screen
        // width minus the text's width, which comes from the updateMetrics call in set.
        rtValue.position.x = viewPosition.x + viewPosition.width - GraphicsYio.width * 0.04f - rtValue.width;
        rtValue.centerVertical(viewPosition);
        rtValue.updateBounds();
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        return GraphicsYio.height * 0.08f;
    }


    @Override
    protected void onPositionChanged() {
        title.delta.x = GraphicsYio.width * 0.04f;
        // Rows are 0.08 of screen height, so this offset is 0.04 of screen height plus half the
        // title's height.
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    protected void onClicked() {
        // The list scene is destroyed before the editor is created, and the type is passed only
        // after create has run.
        Scenes.editorPermissions.destroy();
        Scenes.editSinglePermission.create();
        Scenes.editSinglePermission.setPermissionType(permissionType);
    }


    public void setDarken(boolean darken) {
        this.darken = darken;
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderPermissionListItem;
    }
}
