/*
 * A rectangular labelled button in the campaign view that follows the view's position on every
 * move. move() places the rectangle at the view position plus a fixed offset, minus the scroll
 * slider value unless the button is solid. It then centres the title inside that rectangle and
 * advances the selection engine while the view is not being touched. Visibility rules out buttons
 * above or below the screen, and non-solid buttons while the view's factor is under 0.8.
 */
package yio.tro.vodobanka.menu.elements.campaign;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class CveButton {

    CampaignViewElement campaignViewElement;
    public RectangleYio position;
    PointYio delta;
    public String key;
    public RenderableTextYio title;
    public SelectionEngineYio selectionEngineYio;
    boolean solid;


    public CveButton(CampaignViewElement campaignViewElement) {
        this.campaignViewElement = campaignViewElement;
        position = new RectangleYio();
        delta = new PointYio();
        key = "";

        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);

        selectionEngineYio = new SelectionEngineYio();

        solid = false;
    }


    /**
     * The title is centred on the rectangle computed just before it, so swapping these steps would
     * leave the label one frame behind the button.
     */
    void move() {
        updatePosition();
        updateTextPosition();

        moveSelection();
    }


    private void moveSelection() {
        // While the view is touched, the selection engine is not advanced and keeps its current
        // value.
        if (campaignViewElement.touched) return;

        selectionEngineYio.move();
    }


    boolean isTouchedBy(PointYio point) {
        return position.isPointInside(point);
    }


    public boolean isCurrentlyVisible() {
        if (position.y > GraphicsYio.height) return false;
        if (position.y + position.height < 0) return false;

        // Solid buttons are visible during the whole appear animation of the view; other buttons
        // show up only once its factor reaches 0.8.
        if (!solid && campaignViewElement.getFactor().get() < 0.8) return false;

        return true;
    }


    private void updateTextPosition() {
        title.centerVertical(position);
        title.centerHorizontal(position);
        title.updateBounds();
    }


    private void updatePosition() {
        position.x = campaignViewElement.getViewPosition().x + delta.x;
        position.y = campaignViewElement.getViewPosition().y + delta.y;

        if (!solid) {
            // Solid buttons ignore scrolling. For example, with the slider at 50 and delta.y of
            // 100, a non-solid button sits 50 above the view's y and a solid one sits 100 above
            // it.
            position.y -= campaignViewElement.scrollEngineYio.getSlider().a;
        }
    }


    public void setKey(String key) {
        this.key = key;
    }


    public void setSolid(boolean solid) {
        this.solid = solid;
    }


    public void setTitle(String title) {
        this.title.setString(title);
        this.title.updateMetrics();
    }
}
