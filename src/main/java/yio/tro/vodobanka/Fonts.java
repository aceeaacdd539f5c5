/*
 * Builds the three shared bitmap fonts from a TrueType file chosen by the current language.
 * initFonts loads the language first, because the font file, the glyph set and the quality factor
 * all depend on it. It then generates the button, game and mini fonts at shrinking sizes from one
 * generator and scales each back up by the inverse of the quality factor. The languages zh_CN,
 * ja_JP, ko_KR and th_TH use their own font file, a lower Android quality and a glyph set gathered
 * from every language string.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import java.util.ArrayList;

import yio.tro.vodobanka.menu.CustomLanguageLoader;
import yio.tro.vodobanka.menu.LanguagesManager;

public class Fonts {


    public static BitmapFont gameFont;
    public static BitmapFont buttonFont;
    public static BitmapFont miniFont;
    public static int FONT_SIZE;
    public static final String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<^>∞ö";

    public static void initFonts() {
        CustomLanguageLoader.loadLanguage();
        FileHandle fontFile = loadFontFile();
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(fontFile);
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();


        // Example: a 1080-pixel-high screen with quality 1.0 gives 44; with the Android
        // custom-font quality 0.45 it gives 19, and the 1/0.45 scale below draws those glyphs at
        // about 42 pixels.
        FONT_SIZE = (int) (0.041 * getFontQuality() * Gdx.graphics.getHeight());
        parameter.size = FONT_SIZE;
        parameter.characters = getAllCharacters();
        parameter.flip = false;
        buttonFont = generator.generateFont(parameter);
        buttonFont.setColor(Color.BLACK);
        buttonFont.getData().setScale((float) (1d / getFontQuality()));

        // The game font uses 80% and the mini font 65% of the button size, with the same glyph
        // set.
        parameter.size = (int) (FONT_SIZE * 0.8f);
        parameter.flip = false;
        gameFont = generator.generateFont(parameter);
        gameFont.setColor(Color.BLACK);
        gameFont.getData().setScale((float) (1d / getFontQuality()));

        parameter.size = (int) (FONT_SIZE * 0.65);
        parameter.flip = false;
        miniFont = generator.generateFont(parameter);
        miniFont.setColor(Color.BLACK);
        miniFont.getData().setScale((float) (1d / getFontQuality()));

        // Disposed only after the last of the three fonts has been generated from it.
        generator.dispose();
    }


    /**
     * Platforms other than android and ios fall through to the default of 1.0.
     */
    public static double getFontQuality() {
        switch (YioGdxGame.platformType) {
            default:
                return 1.0;
            case android:
                if (isCustomFontFileRequired()) {
                    return 0.45;
                } else {
                    return 1.0;
                }
            case ios:
                return 0.75;
        }
    }


    private static FileHandle loadFontFile() {
        if (isCustomFontFileRequired()) {
            return Gdx.files.internal(LanguagesManager.getInstance().getLanguage() + ".ttf");
        } else {
            return Gdx.files.internal("font.ttf");
        }
    }


    public static String getAllCharacters() {
        String result = "";
        String charactersPart;
        charactersPart = LanguagesManager.getInstance().getString("lang_characters");
        // For custom-font languages the "lang_characters" string is replaced by every distinct
        // character found in the language's strings.
        if (isCustomFontFileRequired()) {
            charactersPart = collectAllCharactersFromLanguage();
        }
        result = FONT_CHARACTERS + charactersPart;
        return result;
    }


    public static boolean isCustomFontFileRequired() {
        String language = LanguagesManager.getInstance().getLanguage();
        int languageIndex = -1;
        switch (language) {
            case "zh_CN":
                languageIndex = 1;
                break;
            case "ja_JP":
                languageIndex = 2;
                break;
            case "ko_KR":
                languageIndex = 3;
                break;
            case "th_TH":
                languageIndex = 4;
                break;
        }
        // Only the four listed languages map to an index from 1 to 4, so any other language,
        // including one matching no case, returns false.
        return languageIndex == 1 || languageIndex == 2 || languageIndex == 3 || languageIndex == 4;
    }


    /**
     * Walks every language string one char (UTF-16 unit) at a time. It keeps each character that
     * is not already in FONT_CHARACTERS or already collected, in order of first appearance; for
     * example, "aéöé" contributes only é.
     */
    static String collectAllCharactersFromLanguage() {
        ArrayList<String> characters = new ArrayList<>();
        for (String value : LanguagesManager.getInstance().getAllValues()) {
            int index = 0;
            while (index < value.length()) {
                String character = value.substring(index, index + 1);
                index++;
                if (FONT_CHARACTERS.contains(character)) continue;
                if (characters.contains(character)) continue;
                characters.add(character);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String character : characters) {
            stringBuilder.append(character);
        }
        return stringBuilder.toString();
    }
}
