/*
 * Keeps the list of text signs placed on cells, finds them by cell and writes them to a save
 * string, and it owns the bitmap font used for sign text. defaultValues empties the list and
 * builds the font lazily, only when DebugFlags.abrikosStuff is set and no font exists yet, so font
 * stays null otherwise. addSign creates each Sign with a reference back to this manager, and
 * getSign finds it again by cell identity.
 */
package yio.tro.vodobanka.game.gameplay.signs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class SignsManager implements IGameplayManager, SavableYio {

    ObjectsLayer objectsLayer;
    public ArrayList<Sign> signs;
    public BitmapFont font;


    public SignsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        signs = new ArrayList<>();
        font = null;
    }


    @Override
    public void defaultValues() {
        signs.clear();
        checkToInitFont();
    }


    public void initFont() {
        FileHandle fileHandle = Gdx.files.internal("font.ttf");
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(fileHandle);
        FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontParameter.characters = Fonts.getAllCharacters();
        fontParameter.flip = false;
        // Font size follows screen height: at 1080 pixels, 1080 * 0.041 = 44.28, cast down to 44;
        // the 0.4 scale below then draws it at about 17.6 pixels.
        fontParameter.size = (int) (Gdx.graphics.getHeight() * 0.041);
        font = fontGenerator.generateFont(fontParameter);
        font.setColor(Color.BLACK);
        font.getData().setScale(0.4f);
        // The generator is only needed to build the font, so it is disposed once the BitmapFont
        // exists, while the font itself stays in use.
        fontGenerator.dispose();
    }


    @Override
    public void onEndCreation() {

    }


    public void removeSign(Sign sign) {
        signs.remove(sign);
    }


    /**
     * Compares cells by reference and returns the first match, so if addSign put two signs on one
     * cell only the earlier one is found; returns null when there is none.
     */
    public Sign getSign(Cell cell) {
        for (Sign sign : signs) {
            if (sign.cell != cell) continue;
            return sign;
        }
        return null;
    }


    public void addSign(Cell cell, String string) {
        Sign sign = new Sign(this);
        sign.setCell(cell);
        sign.setString(string);
        signs.add(sign);
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {

    }


    @Override
    public String saveToString() {
        StringBuilder builder = new StringBuilder();
        for (Sign sign : signs) {
            // Each sign becomes x>y>text followed by ^, so a sign at (3, 7) reading hi gives
            // 3>7>hi^; an empty list gives an empty string.
            builder.append(sign.cell.x).append(">");
            builder.append(sign.cell.y).append(">");
            builder.append(sign.title.string).append("^");
        }

        return builder.toString();
    }


    private void checkToInitFont() {
        if (!DebugFlags.abrikosStuff) return;
        if (font != null) return;

        initFont();
    }
}
