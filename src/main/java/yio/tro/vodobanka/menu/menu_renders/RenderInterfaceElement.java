/*
 * Base for the menu element renders, holding state shared by every subclass. Each instance adds
 * itself to MenuRenders.list when constructed, and update must run before any render call, because
 * it sets the menu view, the batch and the black pixel, and then calls loadTextures. The menu
 * atlas and the solid-color pixels are static caches built on first request and kept for the whole
 * run. The three render layers do nothing by default; subclasses override the ones they use.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.menu.MenuViewYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.AtlasLoader;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Base of every menu render. Each render is a single shared instance that registers itself in
 * MenuRenders.list; update() gives it the menu view and loads its textures.
 */
public abstract class RenderInterfaceElement {

    public static final String ATLAS_TEXTURE = "menu/atlas/atlas_texture.png";
    public static final String ATLAS_STRUCTURE = "menu/atlas/atlas_structure.txt";
    /**
     * Created on the first getMenuAtlasTexture call and then shared by every render.
     */
    private static AtlasLoader menuAtlas = null;
    /**
     * Pixel textures keyed by the color's string form, shared across all renders.
     */
    private static final HashMap<String, TextureRegion> pixels = new HashMap<>();

    protected MenuViewYio menuViewYio;
    protected SpriteBatch batch;
    protected TextureRegion blackPixel;


    public RenderInterfaceElement() {
        MenuRenders.list.add(this);
    }


    public void update(MenuViewYio menuViewYio) {
        this.menuViewYio = menuViewYio;
        batch = menuViewYio.batch;
        // blackPixel is set before loadTextures so subclasses can rely on it there and in every
        // layer.
        blackPixel = getPixel(Color.BLACK);
        loadTextures();
    }


    public abstract void loadTextures();


    public void renderFirstLayer(InterfaceElement element) {

    }


    public void renderSecondLayer(InterfaceElement element) {

    }


    public void renderThirdLayer(InterfaceElement element) {

    }


    protected TextureRegion getTextureFromAtlas(String name) {
        return getMenuAtlasTexture(name);
    }


    /**
     * Region of the shared menu atlas, loaded on first use.
     */
    public static TextureRegion getMenuAtlasTexture(String name) {
        if (menuAtlas == null) {
            menuAtlas = new AtlasLoader(ATLAS_TEXTURE, ATLAS_STRUCTURE, true);
        }
        return menuAtlas.getTexture(name);
    }


    /**
     * A 1x1 texture of the given color, made once.
     */
    public static TextureRegion getPixel(Color color) {
        // libGDX's Color.toString gives the 8-bit channels as hex, so colors that round to the
        // same bytes share one texture.
        String key = color.toString();
        TextureRegion region = pixels.get(key);
        if (region != null) return region;

        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        region = new TextureRegion(new Texture(pixmap));
        // The pixmap is only needed to build the texture and is disposed right away; the texture
        // is kept in the cache.
        pixmap.dispose();
        pixels.put(key, region);
        return region;
    }


    public static TextureRegion getPixel(float r, float g, float b) {
        return getPixel(new Color(r, g, b, 1));
    }


    /**
     * Draws text in white and then puts back the font's previous color. The original alpha is kept
     * while the text is white.
     */
    protected void renderWhiteText(RenderableTextYio renderableTextYio, TextureRegion pixel, float alpha) {
        Color color = renderableTextYio.font.getColor();
        float r = color.r, g = color.g, b = color.b, a = color.a;
        renderableTextYio.font.setColor(1, 1, 1, a);
        GraphicsYio.renderTextOptimized(batch, pixel, renderableTextYio, alpha);
        renderableTextYio.font.setColor(r, g, b, a);
    }

}
