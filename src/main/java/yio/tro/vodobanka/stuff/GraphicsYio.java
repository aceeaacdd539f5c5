package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

/**
 * Screen size and the drawing helpers every render uses. Angles are in radians.
 */
public class GraphicsYio {

    public static float width;
    public static float height;
    public static float screenRatio; // height / width
    public static float borderThickness;
    private static final HashMap<String, Texture> loadedTextures = new HashMap<>();


    /**
     * Called once by YioGdxGame.create(), before anything reads the screen size.
     */
    public static void initScreen(float screenWidth, float screenHeight) {
        width = screenWidth;
        height = screenHeight;
        screenRatio = height / width;
        borderThickness = Math.max(1, 0.0035f * width);
    }


    /**
     * A fraction of screen height expressed as a fraction of screen width.
     */
    public static double convertToWidth(double heightFraction) {
        return heightFraction * height / width;
    }


    /**
     * A fraction of screen width expressed as a fraction of screen height.
     */
    public static double convertToHeight(double widthFraction) {
        return widthFraction * width / height;
    }


    /**
     * Antialias gives linear filtering, otherwise nearest. A texture loaded once is reused.
     */
    public static TextureRegion loadTextureRegion(String path, boolean antialias) {
        String key = path + (antialias ? "#linear" : "#nearest");
        Texture texture = loadedTextures.get(key);
        if (texture == null) {
            texture = new Texture(Gdx.files.internal(path));
            Texture.TextureFilter filter = antialias ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
            texture.setFilter(filter, filter);
            loadedTextures.put(key, texture);
        }
        return new TextureRegion(texture);
    }


    public static void setBatchAlpha(Batch batch, double alpha) {
        Color color = batch.getColor();
        batch.setColor(color.r, color.g, color.b, (float) alpha);
    }


    public static void setFontAlpha(BitmapFont font, double alpha) {
        Color color = font.getColor();
        font.setColor(color.r, color.g, color.b, (float) alpha);
    }


    /**
     * Fills the circle's bounding square, rotated by the circle's angle.
     */
    public static void drawByCircle(Batch batch, TextureRegion textureRegion, CircleYio circleYio) {
        float r = circleYio.radius;
        batch.draw(
                textureRegion,
                circleYio.center.x - r,
                circleYio.center.y - r,
                r, r,
                2 * r, 2 * r,
                1, 1,
                (float) Math.toDegrees(circleYio.angle)
        );
    }


    public static void drawByRectangle(Batch batch, TextureRegion textureRegion, RectangleYio rectangleYio) {
        batch.draw(textureRegion, rectangleYio.x, rectangleYio.y, rectangleYio.width, rectangleYio.height);
    }


    /**
     * Square of side 2 * radius centred on (x, y).
     */
    public static void drawFromCenter(Batch batch, TextureRegion textureRegion, double x, double y, double radius) {
        batch.draw(
                textureRegion,
                (float) (x - radius),
                (float) (y - radius),
                (float) (2 * radius),
                (float) (2 * radius)
        );
    }


    public static void drawFromCenterRotated(Batch batch, TextureRegion textureRegion, double x, double y, double radius, double angle) {
        float r = (float) radius;
        batch.draw(
                textureRegion,
                (float) x - r,
                (float) y - r,
                r, r,
                2 * r, 2 * r,
                1, 1,
                (float) Math.toDegrees(angle)
        );
    }


    /**
     * A rectangle of full size width x height centred on (x, y), its width along the angle.
     */
    public static void drawRectangleRotatedByCenter(Batch batch, TextureRegion textureRegion, double x, double y,
                                                    double width, double height, double angle) {
        float w = (float) width;
        float h = (float) height;
        batch.draw(
                textureRegion,
                (float) x - w / 2,
                (float) y - h / 2,
                w / 2, h / 2,
                w, h,
                1, 1,
                (float) Math.toDegrees(angle)
        );
    }


    /**
     * A strip of the given thickness from one to two, centred on the line.
     */
    public static void drawLine(Batch batch, TextureRegion textureRegion, PointYio one, PointYio two, double thickness) {
        drawLine(batch, textureRegion, one.x, one.y, two.x, two.y, thickness);
    }


    public static void drawLine(Batch batch, TextureRegion textureRegion, double x1, double y1, double x2, double y2, double thickness) {
        float t = (float) thickness;
        float length = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        float angle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        batch.draw(
                textureRegion,
                (float) x1,
                (float) y1 - t / 2,
                0, t / 2,
                length, t,
                1, 1,
                angle
        );
    }


    /**
     * Like drawLine, but the strip is lengthened by amplification at both ends.
     */
    public static void drawAmplifiedLine(Batch batch, TextureRegion textureRegion, PointYio one, PointYio two,
                                         double thickness, double amplification) {
        double angle = Math.atan2(two.y - one.y, two.x - one.x);
        double dx = amplification * Math.cos(angle);
        double dy = amplification * Math.sin(angle);
        drawLine(batch, textureRegion, one.x - dx, one.y - dy, two.x + dx, two.y + dy, thickness);
    }


    public static void renderBorder(Batch batch, TextureRegion textureRegion, RectangleYio rectangleYio) {
        renderBorder(batch, textureRegion, rectangleYio, borderThickness);
    }


    /**
     * Four strips along the inside of the rectangle's edges.
     */
    public static void renderBorder(Batch batch, TextureRegion textureRegion, RectangleYio rectangleYio, double thickness) {
        float t = (float) thickness;
        float x = rectangleYio.x;
        float y = rectangleYio.y;
        float w = rectangleYio.width;
        float h = rectangleYio.height;
        batch.draw(textureRegion, x, y, w, t);
        batch.draw(textureRegion, x, y + h - t, w, t);
        batch.draw(textureRegion, x, y + t, t, h - 2 * t);
        batch.draw(textureRegion, x + w - t, y + t, t, h - 2 * t);
    }


    /**
     * The text's position is its top-left corner. A null string (e.g. a user level without an
     * author) draws nothing.
     */
    public static void renderText(Batch batch, RenderableTextYio renderableTextYio) {
        if (renderableTextYio.string == null) return;
        renderableTextYio.font.draw(
                batch,
                renderableTextYio.string,
                renderableTextYio.position.x,
                renderableTextYio.position.y
        );
    }


    /**
     * While the text moves fast a faint box of the given pixel stands in for it; otherwise the
     * text is drawn with its font at the given alpha.
     */
    public static void renderTextOptimized(Batch batch, TextureRegion pixel, RenderableTextYio renderableTextYio, double alpha) {
        if (renderableTextYio.isMovingFast()) {
            float batchAlpha = batch.getColor().a;
            setBatchAlpha(batch, 0.15 * alpha);
            drawByRectangle(batch, pixel, renderableTextYio.bounds);
            setBatchAlpha(batch, batchAlpha);
            return;
        }
        BitmapFont font = renderableTextYio.font;
        float fontAlpha = font.getColor().a;
        if (alpha < 1) {
            setFontAlpha(font, alpha);
        }
        renderText(batch, renderableTextYio);
        setFontAlpha(font, fontAlpha);
    }
}
