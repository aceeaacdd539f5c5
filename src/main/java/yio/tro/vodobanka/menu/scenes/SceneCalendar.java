/*
 * Sets up the calendar scene: a green background, a back button, and one calendar view element
 * centered horizontally, 0.15 above the bottom, that appears with the center animation.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.calendar.CalendarViewElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

/**
 * The calendar of daily levels. The view element itself launches a chosen day.
 */
public class SceneCalendar extends SceneYio {

    public CalendarViewElement calendarViewElement;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        spawnBackButton(getBackReaction());
        calendarViewElement = uiFactory.getCalendarViewElement()
                .setSize(0.9, 0.6)
                .centerHorizontal()
                .alignBottom(0.15)
                .setAnimation(AnimationYio.center);
    }


    /**
     * Back leads to the game mode chooser, not to the main menu.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.chooseGameMode.create();
            }
        };
    }
}
