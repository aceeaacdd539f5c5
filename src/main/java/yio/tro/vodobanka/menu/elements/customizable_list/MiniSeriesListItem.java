/*
 * A list item that shows a title above a grid of level icons, five per row, with one MslIcon per
 * level. setLevels builds the icons, giving each an offset from the item's corner, and reads each
 * level's completion and high score; move then places the title and lets each icon follow the
 * item's view position. A touch finds the icon under the finger and remembers it, and a later
 * click launches that icon's level and queues an intro message that names the package author. The
 * height comes from the quantity passed to the constructor, not from the number of levels given to
 * setLevels.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.campaign.AbstractMiniSeriesPackage;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.UserLevelsProgressManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class MiniSeriesListItem extends AbstractCustomListItem{


    AbstractMiniSeriesPackage miniSeriesPackage;
    /**
     * Sets the number of grid rows in getHeight; setLevels lays out icons from the array it is
     * given.
     */
    int quantity;
    float vDelta;
    float titleVerticalDelta;
    float blockSize;
    private final float hDelta;
    float internalBlockDelta;
    int columns;
    public RenderableTextYio title;
    public boolean darken;
    public ArrayList<MslIcon> icons;
    /**
     * The icon found by the last onTouchDown. It is null when that touch hit no icon, and then
     * onClicked does nothing.
     */
    private MslIcon targetIcon;


    public MiniSeriesListItem(int quantity) {
        this.quantity = quantity;
        vDelta = 0.01f * GraphicsYio.height;
        titleVerticalDelta = 0.03f * GraphicsYio.height;
        blockSize = 0.08f * GraphicsYio.height;
        hDelta = 0.02f * GraphicsYio.width;
        internalBlockDelta = 0.008f * GraphicsYio.height;
        columns = 5;
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        darken = false;
        icons = new ArrayList<>();
    }


    public void setDarken(boolean darken) {
        this.darken = darken;
    }


    public void setTitle(String title) {
        this.title.setString(title);
        this.title.updateMetrics();
    }


    public void setLevels(AbstractMiniSeriesPackage miniSeriesPackage, AbstractUserLevel[] levels) {
        this.miniSeriesPackage = miniSeriesPackage;
        icons.clear();
        // The grid is centred on the width of a full row of five blocks even when the last row is
        // shorter, so a partial row starts at the grid's left edge.
        float widthOfCurrentRow = blockSize * columns;
        float x = (float) (getDefaultWidth() / 2 - widthOfCurrentRow / 2);
        // Offsets are relative to the item's bottom-left corner. With two rows, height = 2*vDelta
        // + titleVerticalDelta + 2*blockSize, so y = vDelta + blockSize, the bottom of the top
        // row.
        float y = (float) (getHeight() - vDelta - titleVerticalDelta - blockSize);
        float ix = x;
        float iy = y;
        int j = 0;
        for (int i = 0; i < levels.length; i++) {
            MslIcon icon = new MslIcon(this);
            icon.position.width = blockSize;
            icon.position.height = blockSize;
            icon.delta.set(ix, iy);
            ix += blockSize;
            j++;
            // After every fifth icon the next one moves one block down and back to the left
            // column. With 7 levels, icons 1-5 fill the first row and icons 6-7 the second.
            if (j % columns == 0) {
                iy -= blockSize;
                ix = x;
            }

            // setup
            icon.setUserLevel(levels[i], j);
            String key = levels[i].key;
            icon.completed = UserLevelsProgressManager.getInstance().isLevelCompleted(key);
            // The score is read only for completed levels; the others keep the int default of 0.
            if (icon.completed) icon.score = HighScoresManager.getInstance().getUserLevelScore(key);
            icons.add(icon);
        }
    }


    /**
     * True when every icon is completed, and also when there are no icons.
     */
    public boolean isCompleted() {
        for (MslIcon icon : icons) {
            if (!icon.completed) return false;
        }
        return true;
    }


    /**
     * Returns the lowest icon score, capped at 10. If every score is 10 or more, or there are no
     * icons, the result is 10; an uncompleted icon keeps score 0 and so makes the result 0.
     */
    public int getMinimumScore() {
        int res = 10;
        for (MslIcon icon : icons) {
            if (icon.score < res) {
                res = icon.score;
            }
        }
        return res;
    }

    @Override
    protected void move() {
        // The title is placed first, then the icons. Each icon reads this item's viewPosition to
        // compute its own block.
        updateTitlePosition();
        moveIcons();
    }


    private void moveIcons() {
        for (MslIcon icon : icons) {
            icon.move();
        }
    }


    private void updateTitlePosition() {
        title.position.x = viewPosition.x + hDelta;
        // The title's y is vDelta below the item's top edge.
        title.position.y = viewPosition.y + viewPosition.height - vDelta;
        title.updateBounds();
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        // This is the ceiling of quantity / columns. Quantity 7 gives 6/5 + 1 = 2 rows, and
        // quantity 5 gives 1; quantity 0 still gives one row, because integer division makes -1/5
        // equal to 0.
        int rows = (quantity - 1) / columns + 1;
        return vDelta * 2 + titleVerticalDelta + blockSize * rows;
    }


    private MslIcon getTouchedIcon(PointYio touchPoint) {
        for (MslIcon icon : icons) {
            // The hit test uses each icon's full block rectangle, not the inset view rectangle, so
            // the gap between blocks still counts as a hit.
            if (!icon.isTouchedBy(touchPoint)) continue;
            return icon;
        }
        return null;
    }

    @Override
    public void onTouchDown(PointYio touchPoint) {
        targetIcon = getTouchedIcon(touchPoint);
        if (targetIcon == null) return;
        // This only starts the selection highlight; the level is launched later, in onClicked.
        targetIcon.selectionEngineYio.select();
    }


    @Override
    protected void initialize() {

    }

    @Override
    protected void onLongTapped() {

    }


    @Override
    protected void onClicked() {
        // Relies on targetIcon from the preceding onTouchDown, so a touch that missed every icon
        // makes the click a no-op.
        if (targetIcon == null) return;
        AbstractUserLevel userLevel = targetIcon.userLevel;
        launchUserLevel(userLevel);
        // The intro message is added after launchUserLevel has called startInstantly, using the
        // level name and the package author.
        getGameController().scriptManager.addUlevIntroMessageToStart(userLevel.getName(), miniSeriesPackage.getAuthor());
    }


    /**
     * Hands the loader the level code, the key and the level object itself as named parameters,
     * then starts a user_level load at once.
     */
    public void launchUserLevel(AbstractUserLevel userLevel) {
        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_code", userLevel.getLevelCode());
        loadingParameters.addParameter("key", userLevel.key);
        loadingParameters.addParameter("level_object", userLevel);
        customizableListYio.menuControllerYio.yioGdxGame.loadingManager.startInstantly(LoadingType.user_level, loadingParameters);
    }


    @Override
    protected void onPositionChanged() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderMiniSeriesListItem;
    }

}
