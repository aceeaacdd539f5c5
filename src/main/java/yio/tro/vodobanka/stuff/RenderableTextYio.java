package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * A string with its font, position (top-left corner of the text) and measured size. Owners keep
 * delta as the offset from their own position when they need one.
 */
public class RenderableTextYio {

    private static final GlyphLayout glyphLayout = new GlyphLayout();
    public String string;
    public BitmapFont font;
    public PointYio position;
    public PointYio delta;
    public float width;
    public float height;
    public RectangleYio bounds;
    private float lastX, lastY;
    private long lastUpdateFrame;
    private boolean movingFast;


    public RenderableTextYio() {
        string = "";
        font = null;
        position = new PointYio();
        delta = new PointYio();
        width = 0;
        height = 0;
        bounds = new RectangleYio();
        movingFast = false;
        lastUpdateFrame = -10;
    }


    public void setString(String string) {
        this.string = string;
    }


    public void setFont(BitmapFont font) {
        this.font = font;
    }


    /**
     * Measures width and height of the string in its font.
     */
    public void updateMetrics() {
        if (font == null || string == null) return;
        glyphLayout.setText(font, string);
        width = glyphLayout.width;
        height = glyphLayout.height;
    }


    /**
     * Call after moving position. The text counts as moving fast when, between updates in
     * consecutive frames, it moved more than 1% of screen width.
     */
    public void updateBounds() {
        long frame = getFrameId();
        float dx = position.x - lastX;
        float dy = position.y - lastY;
        movingFast = frame - lastUpdateFrame <= 1 && Math.abs(dx) + Math.abs(dy) > 0.01f * GraphicsYio.width;
        lastX = position.x;
        lastY = position.y;
        lastUpdateFrame = frame;
        bounds.set(position.x, position.y - height, width, height);
    }


    /**
     * False once the text was not updated in the last frame.
     */
    public boolean isMovingFast() {
        return movingFast && getFrameId() - lastUpdateFrame <= 1;
    }


    private static long getFrameId() {
        if (Gdx.graphics == null) return 0;
        return Gdx.graphics.getFrameId();
    }


    public void centerHorizontal(RectangleYio rectangleYio) {
        position.x = rectangleYio.x + rectangleYio.width / 2 - width / 2;
    }


    public void centerVertical(RectangleYio rectangleYio) {
        position.y = rectangleYio.y + rectangleYio.height / 2 + height / 2;
    }


    public void setBy(RenderableTextYio src) {
        string = src.string;
        font = src.font;
        position.setBy(src.position);
        delta.setBy(src.delta);
        width = src.width;
        height = src.height;
        bounds.setBy(src.bounds);
        movingFast = src.movingFast;
        lastX = src.lastX;
        lastY = src.lastY;
        lastUpdateFrame = src.lastUpdateFrame;
    }


    @Override
    public String toString() {
        return "[RenderableText: " + string + "]";
    }
}
