package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

/**
 * Reads an atlas: one png image and a text file that names its regions.
 *
 * Format of atlas_structure.txt: one region per line,
 *     name x y width height
 * where name is the region's file name (e.g. "wall.png") and x, y, width, height are in pixels
 * of atlas_texture.png, with (0, 0) its top-left corner. Empty lines and lines starting with #
 * are skipped.
 */
public class AtlasLoader {

    private final Texture texture;
    private final HashMap<String, TextureRegion> mapRegions;


    public AtlasLoader(String texturePath, String structurePath, boolean antialias) {
        texture = new Texture(Gdx.files.internal(texturePath));
        Texture.TextureFilter filter = antialias ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
        texture.setFilter(filter, filter);
        mapRegions = new HashMap<>();
        readStructure(Gdx.files.internal(structurePath).readString());
    }


    private void readStructure(String structure) {
        for (String line : structure.split("\n")) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) continue;
            String[] split = line.split("\\s+");
            if (split.length < 5) continue;
            mapRegions.put(split[0], new TextureRegion(
                    texture,
                    Integer.parseInt(split[1]),
                    Integer.parseInt(split[2]),
                    Integer.parseInt(split[3]),
                    Integer.parseInt(split[4])
            ));
        }
    }


    public boolean contains(String name) {
        return mapRegions.containsKey(name);
    }


    /**
     * A name missing from the atlas gives the whole atlas image (and a console line).
     */
    public TextureRegion getTexture(String name) {
        TextureRegion region = mapRegions.get(name);
        if (region == null) {
            System.out.println("AtlasLoader: no region " + name);
            region = new TextureRegion(texture);
            mapRegions.put(name, region);
        }
        return region;
    }
}
