/*
 * Draws a notification in the second layer over its view position: the white ground texture taken
 * from the shared round shape render, then a dark line, then the title.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.NotificationElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * A light strip with a thin dark line under it and the message in the middle.
 */
public class RenderNotification extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        NotificationElement notification = (NotificationElement) element;
        float alpha = notification.getAlpha();
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, MenuRenders.renderRoundShape.getBackgroundTexture(GroundIndex.WHITE), notification.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, 0.3 * alpha);
        // The line runs along the rectangle's y edge at the notification's full width, and is at
        // least 1 unit thick even when the border thickness is below 1.
        batch.draw(
                blackPixel,
                notification.getViewPosition().x,
                notification.getViewPosition().y,
                notification.getViewPosition().width,
                Math.max(1, GraphicsYio.borderThickness)
        );
        // Full alpha is restored before the text, which receives the notification alpha as its own
        // argument.
        GraphicsYio.setBatchAlpha(batch, 1);
        GraphicsYio.renderTextOptimized(batch, blackPixel, notification.title, alpha);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
