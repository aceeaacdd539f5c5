/*
 * Draws the campaign map element from back to front: faint stars, decorations, links between
 * planets, planets with selection halos, index labels, buttons and, in layout-editing debug mode,
 * link markers and outlines of planets that have content. Textures come from two atlases built in
 * loadTextures, which has to run before any rendering. Each second-layer pass stores the element
 * in a field that every helper reads. While the element is being destroyed, the whole pass is
 * clipped to the element's view rectangle through a stencil mask. Most helpers set the batch alpha
 * from the element's alpha, and the pass resets it to 1 at the end.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.campaign.CampaignViewElement;
import yio.tro.vodobanka.menu.elements.campaign.CveButton;
import yio.tro.vodobanka.menu.elements.campaign.CveDecType;
import yio.tro.vodobanka.menu.elements.campaign.CveDecoration;
import yio.tro.vodobanka.menu.elements.campaign.CveLink;
import yio.tro.vodobanka.menu.elements.campaign.CvePlanet;
import yio.tro.vodobanka.menu.elements.campaign.CveStar;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.AtlasLoader;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Masking;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderCampaignView extends RenderInterfaceElement{

    private CampaignViewElement campaignViewElement;
    private TextureRegion selectionTexture, linkTexture;
    private TextureRegion buttonTexture, starTexture, grayTriangleTexture;
    private TextureRegion redCircleTexture, lowRedCircleTexture;
    private TextureRegion greenCircleTexture, greenPixelTexture;
    private TextureRegion cyanCircleTexture, cyanPixelTexture;
    private TextureRegion lockedPlanet;
    private TextureRegion unlockedPlanet;
    private TextureRegion perfectCompletionTexture, goodCompletionTexture, badCompletionTexture;
    private TextureRegion indexBackgroundTexture;
    private TextureRegion populatedPixel;
    /**
     * Scratch circle reused by renderGrayTriangle for every debug link marker, so no circle is
     * allocated per link per frame.
     */
    CircleYio tempCircle;
    /**
     * Created by createAtlas; decoration textures are cut from this atlas and planet textures from
     * atlasPlanets.
     */
    public AtlasLoader atlasDecorations;
    public AtlasLoader atlasPlanets;


    public RenderCampaignView(){
        tempCircle = new CircleYio();
    }


    @Override
    public void loadTextures() {
        // Must come first: every loadDecorationTexture and loadPlanetTexture call below reads the
        // atlas fields this assigns.
        createAtlas();
        linkTexture = loadDecorationTexture("link");
        selectionTexture = loadDecorationTexture("campaign_selection");
        greenCircleTexture = loadDecorationTexture("cve_green_circle");
        greenPixelTexture = loadDecorationTexture("cve_green_pixel");
        cyanCircleTexture = loadDecorationTexture("cve_cyan_circle");
        cyanPixelTexture = loadDecorationTexture("cve_cyan_pixel");
        redCircleTexture = loadDecorationTexture("cve_red_circle");
        // Same image as redCircleTexture, but the low variant is taken, and it is used for the
        // red_circle_low decoration type.
        lowRedCircleTexture = new Storage3xTexture(atlasDecorations, "cve_red_circle.png").getLow();
        lockedPlanet = loadPlanetTexture("cve_locked");
        unlockedPlanet = loadPlanetTexture("cve_unlocked");
        perfectCompletionTexture = loadPlanetTexture("cve_completed_perfect");
        goodCompletionTexture = loadPlanetTexture("cve_completed_good");
        badCompletionTexture = loadPlanetTexture("cve_completed_bad");
        indexBackgroundTexture = GraphicsYio.loadTextureRegion("menu/campaign/cve_index_bck.png", true);
        buttonTexture = loadDecorationTexture("button");
        grayTriangleTexture = loadDecorationTexture("gray_triangle");
        starTexture = loadDecorationTexture("camp_star");
        populatedPixel = GraphicsYio.loadTextureRegion("pixels/green.png", false);
    }


    /**
     * Appends ".png" to the name and takes the normal variant from the decoration atlas;
     * loadPlanetTexture does the same with the planet atlas.
     */
    private TextureRegion loadDecorationTexture(String name) {
        return new Storage3xTexture(atlasDecorations, name + ".png").getNormal();
    }


    private TextureRegion loadPlanetTexture(String name) {
        return new Storage3xTexture(atlasPlanets, name + ".png").getNormal();
    }


    private void createAtlas() {
        atlasDecorations = new AtlasLoader("menu/campaign/atlas_texture.png", "menu/campaign/atlas_structure.txt", false);
        atlasPlanets = new AtlasLoader("menu/campaign/planets/atlas_texture.png", "menu/campaign/planets/atlas_structure.txt", true);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        // Every helper reads this field, so it has to be assigned before either rendering path
        // runs.
        campaignViewElement = (CampaignViewElement) element;
        // During the destroy animation the content is drawn through a mask, so nothing spills
        // outside the element's rectangle.
        if (campaignViewElement.getFactor().isInDestroyState()) {
            renderWithMasking();
            return;
        }
        renderInternals();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    /**
     * The batch is ended so the shape renderer can fill the view rectangle into the mask. The
     * batch is then restarted, and continueAfterBatchBegin makes the following draws show only
     * inside that rectangle until Masking.end.
     */
    private void renderWithMasking() {
        batch.end();
        Masking.begin();

        ShapeRenderer shapeRenderer = menuViewYio.shapeRenderer;
        shapeRenderer.setProjectionMatrix(menuViewYio.orthoCam.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        RectangleYio viewPosition = campaignViewElement.getViewPosition();
        shapeRenderer.rect(viewPosition.x, viewPosition.y, viewPosition.width, viewPosition.height);
        shapeRenderer.end();

        batch.begin();
        Masking.continueAfterBatchBegin();
        renderInternals();
        Masking.end(batch);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }


    /**
     * The call order sets the layering: stars sit at the back, links lie under planets, labels
     * cover planets, and buttons and debug outlines are on top.
     */
    private void renderInternals() {
        renderStars();
        renderDecorations();
        renderLinks();
        renderPlanets();
        renderIndexes();
        renderButtons();
        renderPopulatedStatuses();
    }


    /**
     * Only drawn in layout-editing debug mode: a green border at twice the normal thickness around
     * each visible planet that has a level or mini-game.
     */
    private void renderPopulatedStatuses() {
        if (!DebugFlags.editCampaignLayout) return;
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        for (CvePlanet planet : campaignViewElement.planets) {
            if (!planet.isVisible()) continue;
            if (!isPlanetPopulated(planet)) continue;
            GraphicsYio.renderBorder(
                    batch,
                    populatedPixel,
                    planet.increasedBounds,
                    GraphicsYio.borderThickness * 2
            );
        }
    }


    /**
     * True when LevelStorage holds a mini-game or a level under the planet's index string; the
     * mini-game lookup is checked first.
     */
    private boolean isPlanetPopulated(CvePlanet planet) {
        LevelStorage storage = LevelStorage.getInstance();
        String index = planet.getIndex();
        if (storage.getMiniGame(index) != null) return true;
        return storage.getLevel(index) != null;
    }


    private void renderStars() {
        // Stars are drawn at a tenth of the element alpha, so an element alpha of 0.8 gives 0.08.
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha() * 0.1);
        for (CveStar star : campaignViewElement.stars) {
            if (!star.isCurrentlyVisible()) continue;
            GraphicsYio.drawByCircle(batch, starTexture, star.viewPosition);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderButtons() {
        for (CveButton button : campaignViewElement.buttons) {
            if (!button.isCurrentlyVisible()) continue;
            renderButton(button);
        }
    }


    private void renderButton(CveButton button) {
        // While the element's factor is below 0.5, no part of a button is drawn, neither its
        // shape, its text nor its highlight.
        if (campaignViewElement.getFactor().get() < 0.5) return;
        MenuRenders.renderRoundShape.renderRoundShape(button.position, GroundIndex.BUTTON_WHITE, button.position.height / 2);
        // The title fades with the factor value, not with the element alpha.
        GraphicsYio.renderTextOptimized(batch, blackPixel, button.title, campaignViewElement.getFactor().get());

        if (button.selectionEngineYio.isSelected()) {
            // The black overlay uses 1.2 × element alpha × selection alpha; for example, 1 × 1.2 ×
            // 0.5 gives 0.6. The alpha is then returned to the element alpha.
            GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha() * 1.2 * button.selectionEngineYio.getAlpha());
            MenuRenders.renderRoundShape.renderRoundShape(button.position, GroundIndex.BLACK, button.position.height / 2);
            GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        }
    }


    /**
     * The two loops draw all backgrounds first and then all titles, so a neighbouring planet's
     * background can never cover a title.
     */
    private void renderIndexes() {
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        GraphicsYio.setFontAlpha(campaignViewElement.indexFont, campaignViewElement.getAlpha());
        for (CvePlanet planet : campaignViewElement.planets) {
            if (!planet.isVisible()) continue;
            if (!planet.isIndexVisible()) continue;
            GraphicsYio.drawByRectangle(batch, indexBackgroundTexture, planet.increasedBounds);
        }
        for (CvePlanet planet : campaignViewElement.planets) {
            if (!planet.isVisible()) continue;
            if (!planet.isIndexVisible()) continue;
            GraphicsYio.renderTextOptimized(
                    batch,
                    blackPixel,
                    planet.title,
                    campaignViewElement.getAlpha()
            );
        }
        // The element's index font is reset to full alpha so that later text drawn with it is not
        // left faded.
        GraphicsYio.setFontAlpha(campaignViewElement.indexFont, 1);
    }


    private void renderDecorations() {
        // Decorations disappear during destruction once the factor falls below 0.5; during
        // appearance they are drawn at every factor.
        if (campaignViewElement.getFactor().isInDestroyState()) {
            if (campaignViewElement.getFactor().get() < 0.5) return;
        }
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        for (CveDecoration decoration : campaignViewElement.decorations) {
            if (!decoration.isVisible()) continue;
            GraphicsYio.drawByCircle(batch, getDecorationTexture(decoration.type), decoration.viewPosition);
        }
    }


    private void renderLinks() {
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        for (CveLink link : campaignViewElement.links) {
            if (!link.isVisible()) continue;
            // Each link is drawn as a line between the centres of its two end objects, with the
            // link's own thickness.
            GraphicsYio.drawLine(
                    batch,
                    linkTexture,
                    link.one.viewPosition.center,
                    link.two.viewPosition.center,
                    link.getThickness()
            );
            renderGrayTriangle(link);
        }
    }


    /**
     * Debug marker: a triangle with a radius of 3% of screen width, centred on the link midpoint
     * and rotated to the link direction. For example, a = (0,0) and b = (100,0) give angle 0 and
     * distance 100, so the centre is at (50,0).
     */
    private void renderGrayTriangle(CveLink link) {
        if (!DebugFlags.editCampaignLayout) return;

        tempCircle.setRadius(GraphicsYio.width * 0.03f);
        PointYio a = link.one.viewPosition.center;
        PointYio b = link.two.viewPosition.center;
        double angle = a.angleTo(b);
        float distance = a.distanceTo(b);
        tempCircle.center.setBy(a);
        tempCircle.center.relocateRadial(distance / 2, angle);
        tempCircle.setAngle(angle);
        GraphicsYio.drawByCircle(batch, grayTriangleTexture, tempCircle);
    }


    private void renderPlanets() {
        GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
        for (CvePlanet planet : campaignViewElement.planets) {
            if (!planet.isVisible()) continue;
            GraphicsYio.drawByCircle(batch, getPlanetTexture(planet), planet.viewPosition);
            if (planet.isSelected()) {
                // The halo is drawn at 1.5× the planet radius and at most 0.3 of the element
                // alpha; at a selection factor of 0.5 and element alpha 1, it is drawn at 0.15.
                GraphicsYio.setBatchAlpha(batch, planet.selectionFactor.get() * 0.3 * campaignViewElement.getAlpha());
                GraphicsYio.drawFromCenter(batch, selectionTexture, planet.viewPosition.center.x, planet.viewPosition.center.y, planet.viewPosition.radius * 1.5);
                GraphicsYio.setBatchAlpha(batch, campaignViewElement.getAlpha());
            }
        }
    }


    /**
     * Any state other than unlocked or completed shows the locked texture. A completed planet is
     * picked by score: 10 gives perfect, 7 to 9 give good, and any other score, such as 6, gives
     * bad.
     */
    private TextureRegion getPlanetTexture(CvePlanet planet) {
        switch (planet.state) {
            default:
                return lockedPlanet;
            case unlocked:
                return unlockedPlanet;
            case completed:
                switch (planet.score) {
                    default:
                        return badCompletionTexture;
                    case 7:
                    case 8:
                    case 9:
                        return goodCompletionTexture;
                    case 10:
                        return perfectCompletionTexture;
                }
        }
    }


    /**
     * A type with no case here falls back to the black pixel texture.
     */
    private TextureRegion getDecorationTexture(CveDecType type) {
        switch (type) {
            default:
                return blackPixel;
            case green_circle:
                return greenCircleTexture;
            case green_square:
                return greenPixelTexture;
            case cyan_circle:
                return cyanCircleTexture;
            case cyan_square:
                return cyanPixelTexture;
            case red_circle:
                return redCircleTexture;
            case red_circle_low:
                return lowRedCircleTexture;
        }
    }
}
