/*
 * Draws one entry of a customizable list that stands for a storm command: a title, an icon picked
 * by the item's command type, and a highlight when selected. loadTextures fills a map from command
 * type to icon before any drawing. renderItem then stores the item in fields that its private
 * helpers read, and draws the title, the icon and the selection overlay in that order.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.StormCustomItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderStormCustomItem extends AbstractRenderCustomListItem{

    private StormCustomItem stormCustomItem;
    private RenderableTextYio title;
    /**
     * Icon per command type, filled by loadTextures; a type that was skipped there has no entry
     * here.
     */
    HashMap<StormCommandType, TextureRegion> mapIconTextures;
    private TextureRegion whitePixel;


    @Override
    public void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
        mapIconTextures = new HashMap<>();
        StormCommandType[] values = StormCommandType.values();
        TextureRegion textureRegion;
        for (StormCommandType stormCommandType : values){
            // No icon is loaded for this type, so the map holds no entry for it.
            if (stormCommandType == StormCommandType.look_at_nearby_doors) continue;
            // The enum constant is turned into text by string concatenation, so the path becomes
            // menu/storm_panel/storm_<constant>.png.
            textureRegion = GraphicsYio.loadTextureRegion("menu/storm_panel/storm_" + stormCommandType + ".png", true);
            mapIconTextures.put(stormCommandType, textureRegion);
        }
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        stormCustomItem = (StormCustomItem) item;

        title = stormCustomItem.title;

        // The selection is drawn last so that its translucent overlay lies over both the title and
        // the icon.
        renderTitle();
        renderIcon();
        renderSelection();
    }


    private void renderIcon(){
        GraphicsYio.drawByCircle(batch, mapIconTextures.get(stormCustomItem.stormCommandType), stormCustomItem.icon);
    }


    private void renderTitle(){
        // While the title moves fast, a pale block is drawn over its bounds instead of the glyphs,
        // at 0.25 of the list alpha; with a list alpha of 0.8 that gives 0.2.
        if (title.isMovingFast()){
            GraphicsYio.setBatchAlpha(batch, 0.25 * stormCustomItem.customizableListYio.getAlpha());
            GraphicsYio.drawByRectangle(batch, whitePixel, title.bounds);
            GraphicsYio.setBatchAlpha(batch, 1);
        } else {
            title.font.setColor(0.9f, 0.9f, 0.9f, 1);
            GraphicsYio.renderText(batch, title);
            // The font is reset to black after drawing so that later text using the same font is
            // not left light grey.
            title.font.setColor(Color.BLACK);
        }
    }


    private void renderSelection(){
        if (!stormCustomItem.selectionEngineYio.isSelected()) return;

        // The highlight fades with both factors; a selection alpha of 0.5 in a fully visible list
        // gives 0.5.
        GraphicsYio.setBatchAlpha(batch, stormCustomItem.selectionEngineYio.getAlpha() * stormCustomItem.customizableListYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, whitePixel, stormCustomItem.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
