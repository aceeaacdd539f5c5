/*
 * Shows one suspect as a list row: the name as the title, a one-line summary of the sex, height,
 * weight and weapon evidence as the description, and a highlight that animates in while the
 * suspect is tagged as clean. setSuspect must run before the row is moved, clicked or long tapped,
 * because the text builders and both tap handlers read suspect and characterization. Each move
 * lays out the icon first, then places the title and description relative to that circle, then
 * advances the highlight. A tap toggles the clean tag and notifies the investigation manager. A
 * long tap focuses the camera on the suspect unless its cell is under fog.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.goal.CharDataType;
import yio.tro.vodobanka.game.gameplay.goal.Characterization;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class CharListItem extends AbstractCustomListItem{

    public Characterization characterization;
    public RenderableTextYio title;
    public RenderableTextYio description;
    public CircleYio iconPosition;
    public FactorYio highlightFactor;
    public Suspect suspect;


    @Override
    protected void initialize() {
        // Stays null until setSuspect supplies the suspect's characterization.
        characterization = null;
        iconPosition = new CircleYio();
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        description = new RenderableTextYio();
        description.setFont(Fonts.miniFont);
        highlightFactor = new FactorYio();
    }


    /**
     * Rebuilds both strings from the new characterization, so the row can be pointed at another
     * suspect.
     */
    public void setSuspect(Suspect suspect) {
        this.suspect = suspect;
        characterization = suspect.characterization;
        updateTitleString();
        updateDescriptionString();
        checkToLaunchHighlight();
    }


    /**
     * Skips a factor that is already fully on, so repeated calls for a clean suspect don't restart
     * the animation.
     */
    private void checkToLaunchHighlight() {
        if (highlightFactor.get() == 1) return;
        if (!suspect.characterization.taggedAsClean) return;

        highlightFactor.appear(3, 1);
    }


    private void updateDescriptionString() {
        String sexInfo = characterization.getEvidence(CharDataType.sex).getEqualsInfo();
        String heightInfo = characterization.getEvidence(CharDataType.height).getEqualsInfo();
        String weightInfo = characterization.getEvidence(CharDataType.weight).getEqualsInfo();
        String weaponInfo = characterization.getEvidence(CharDataType.weapon).getEqualsInfo();
        String summary = sexInfo + ", " + heightInfo + ", " + weightInfo + ", " + weaponInfo;
        // Only the first character is capitalized, e.g. "a, b, c, d" becomes "A, b, c, d". The
        // separators make summary at least six characters long, so substring never gets an empty
        // string.
        String s = summary.substring(0, 1).toUpperCase() + summary.substring(1);
        description.setString(s);
    }


    private void updateTitleString() {
        title.setString(characterization.name + " " + characterization.surname);
        title.updateMetrics();
    }


    @Override
    protected void move() {
        updateIconPosition();
        updateTitlePosition();
        updateDescriptionPosition();

        highlightFactor.move();
    }


    private void updateDescriptionPosition() {
        description.position.x = viewPosition.x + 0.01f * GraphicsYio.width;
        // Places the description a 0.02-width gap below the icon's bottom edge and aligns it with
        // the view's left margin.
        description.position.y = iconPosition.center.y - iconPosition.radius - 0.02f * GraphicsYio.width;
        description.updateBounds();
    }


    private void updateTitlePosition() {
        title.position.x = iconPosition.center.x + iconPosition.radius + 0.02f * GraphicsYio.width;
        // The offset uses title.height, which is set by updateMetrics in updateTitleString, so
        // setSuspect has to run first.
        title.position.y = iconPosition.center.y + title.height / 2;
        title.updateBounds();
    }


    private void updateIconPosition() {
        // The radius scales with screen height while the margins scale with width. With a height
        // of 1000 the radius is 15, and the center sits one margin plus 15 in from the view's left
        // edge.
        iconPosition.radius = 0.015f * GraphicsYio.height;
        iconPosition.center.x = viewPosition.x + 0.01f * GraphicsYio.width + iconPosition.radius;
        iconPosition.center.y = viewPosition.y + viewPosition.height - 0.01f * GraphicsYio.width - iconPosition.radius;
    }


    @Override
    protected void onPositionChanged() {

    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        // A fixed tenth of the screen height, whatever the text length.
        return 0.1f * GraphicsYio.height;
    }


    @Override
    protected void onClicked() {
        // Tagging reuses checkToLaunchHighlight, while untagging destroys the highlight directly.
        if (!suspect.characterization.taggedAsClean) {
            suspect.characterization.setTaggedAsClean(true);
            checkToLaunchHighlight();
        } else {
            suspect.characterization.setTaggedAsClean(false);
            highlightFactor.destroy(1, 2);
        }

        // Runs after either branch, so the manager sees every change of the clean state.
        GameController gameController = customizableListYio.menuControllerYio.yioGdxGame.gameController;
        gameController.objectsLayer.goalManager.investigationManager.onPlayerChangedCleanState();
    }


    @Override
    protected void onLongTapped() {
        // A suspect standing in a fogged cell gives no camera move and no effect.
        if (suspect.currentCell.isCoveredByFog()) return;

        GameController gameController = customizableListYio.menuControllerYio.yioGdxGame.gameController;
        gameController.cameraController.focusOnPoint(suspect.viewPosition.center);

        // The selection effect is sized to one cell of the field.
        float r = gameController.objectsLayer.cellField.cellSize;
        gameController.objectsLayer.selectionsManager.launchEffect(suspect.viewPosition.center, r);

        Scenes.investigation.destroy();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderCharListItem;
    }
}
