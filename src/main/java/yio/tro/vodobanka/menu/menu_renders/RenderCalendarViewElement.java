/*
 * Draws a calendar element in its second layer only, fading every part with the element's alpha.
 * renderSecondLayer caches the element and its alpha in fields, then draws in a fixed order:
 * background and border, the title, the two arrows, the week day names, then the day cells. Each
 * day is drawn by the same loop: a green fill, then a frame, then its number, then a press
 * highlight on top. The batch alpha is set back to 1 at the end so later renders start opaque.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.calendar.CalendarViewElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Draws the calendar month: title with arrows, week day names and the day cells. Completed days
 * are green, today is framed, days still to come are faded.
 */
public class RenderCalendarViewElement extends RenderInterfaceElement {

    private TextureRegion whitePixel;
    private TextureRegion greenPixel;
    private CalendarViewElement calendarViewElement;
    private float alpha;


    @Override
    public void loadTextures() {
        whitePixel = getPixel(Color.WHITE);
        greenPixel = getPixel(Color.GREEN);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        calendarViewElement = (CalendarViewElement) element;
        alpha = calendarViewElement.getAlpha();
        // A fully faded calendar draws nothing; the cached fields keep this element for the
        // helpers below.
        if (alpha == 0) return;

        renderBackground();
        GraphicsYio.renderTextOptimized(batch, blackPixel, calendarViewElement.title, alpha);
        renderArrow(calendarViewElement.previousArrow);
        renderArrow(calendarViewElement.nextArrow);
        for (RenderableTextYio weekDayTitle : calendarViewElement.weekDayTitles) {
            // Week day names are drawn at 60% of the element alpha, so they stay lighter than the
            // title.
            GraphicsYio.renderTextOptimized(batch, blackPixel, weekDayTitle, 0.6 * alpha);
        }
        renderDays();
        // The helpers leave the batch at whatever alpha they set last, so it is reset here.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    /**
     * White fill at full alpha, then a black border at half alpha over the same rectangle.
     */
    private void renderBackground() {
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, calendarViewElement.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, calendarViewElement.getViewPosition());
    }


    private void renderArrow(CalendarViewElement.CvArrow arrow) {
        // An unavailable arrow is skipped entirely, title included.
        if (!arrow.available) return;
        GraphicsYio.renderTextOptimized(batch, blackPixel, arrow.title, alpha);
        // The highlight darkens the arrow rectangle with 30% of the selection fade, so it fades
        // out with the selection engine's alpha.
        if (!arrow.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, 0.3 * arrow.selectionEngineYio.getAlpha() * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, arrow.position);
    }


    private void renderDays() {
        for (CalendarViewElement.CvDay day : calendarViewElement.days) {
            // The green fill goes first so the frame and number are drawn over it.
            if (day.completed) {
                GraphicsYio.setBatchAlpha(batch, 0.6 * alpha);
                GraphicsYio.drawByRectangle(batch, greenPixel, day.position);
            }
            // Today gets a double-thickness full-alpha frame; other available days get a faint 20%
            // frame, and unavailable ones none.
            if (day.today) {
                GraphicsYio.setBatchAlpha(batch, alpha);
                GraphicsYio.renderBorder(batch, blackPixel, day.position, 2 * GraphicsYio.borderThickness);
            } else if (day.available) {
                GraphicsYio.setBatchAlpha(batch, 0.2 * alpha);
                GraphicsYio.renderBorder(batch, blackPixel, day.position);
            }
            // Unavailable days show their number at 30% alpha; for example, with element alpha 0.5
            // the text is drawn at 0.15.
            GraphicsYio.renderTextOptimized(batch, blackPixel, day.title, (day.available ? 1 : 0.3) * alpha);
            if (day.selectionEngineYio.isSelected()) {
                GraphicsYio.setBatchAlpha(batch, 0.3 * day.selectionEngineYio.getAlpha() * alpha);
                GraphicsYio.drawByRectangle(batch, blackPixel, day.position);
            }
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
