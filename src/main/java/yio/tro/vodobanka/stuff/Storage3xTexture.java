package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One image at three zoom qualities, taken from an atlas: "name_low.png" (quality 0), "name.png"
 * (quality 1) and "name_high.png" (quality 2). A missing low or high variant uses the normal one.
 */
public class Storage3xTexture {

    private TextureRegion low;
    private TextureRegion normal;
    private TextureRegion high;


    public Storage3xTexture(AtlasLoader atlasLoader, String fileName) {
        String base = fileName;
        if (base.endsWith(".png")) base = base.substring(0, base.length() - 4);
        normal = atlasLoader.getTexture(fileName);
        low = loadVariant(atlasLoader, base + "_low.png");
        high = loadVariant(atlasLoader, base + "_high.png");
    }


    private TextureRegion loadVariant(AtlasLoader atlasLoader, String name) {
        if (!atlasLoader.contains(name)) return normal;
        return atlasLoader.getTexture(name);
    }


    public TextureRegion getTexture(int zoomQuality) {
        switch (zoomQuality) {
            case 0:
                return low;
            case 2:
                return high;
            default:
                return normal;
        }
    }


    public TextureRegion getLow() {
        return low;
    }


    public TextureRegion getNormal() {
        return normal;
    }
}
