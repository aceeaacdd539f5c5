/*
 * Shows short messages in a full-width strip along the top of the screen (y from 0.95, height
 * 0.05) that is also drawn above the game view.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.NotificationElement;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class SceneNotification extends SceneYio{

    public NotificationElement notificationElement = null;


    @Override
    public void initialize() {
        notificationElement = uiFactory.getNotificationElement()
                .setPosition(0, 0.95, 1, 0.05)
                .setOnTopOfGameView(true);
    }


    public void show(String msg) {
        show(msg, true);
    }


    /**
     * Forcing the element to the top after appear keeps the message above any other scene's
     * elements. Without autoHide the message stays until something else hides it.
     */
    public void show(String msg, boolean autoHide) {
        appear();
        forceElementToTop(notificationElement);
        notificationElement.setMessage(msg);
        if (autoHide) {
            notificationElement.enableAutoHide();
        }
    }

    @Override
    public boolean isCurrentlyVisible() {
        if (notificationElement == null) return false;

        FactorYio factorYio = notificationElement.getFactor();
        // A notification that is fading out still counts as visible while its factor is above 0.1.
        return factorYio.isInAppearState() || factorYio.get() > 0.1;
    }
}
