package yio.tro.vodobanka.menu;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.util.ArrayList;

/**
 * Wraps text into lines that fit a given width in a given font.
 */
public class TextFitParser {

    private static TextFitParser instance;
    private final GlyphLayout glyphLayout;


    private TextFitParser() {
        glyphLayout = new GlyphLayout();
    }


    public static TextFitParser getInstance() {
        if (instance == null) {
            instance = new TextFitParser();
        }
        return instance;
    }


    /**
     * Each source string (and each of its "\n" parts) is broken at spaces into lines no wider than
     * width. With breakLongWords a single word wider than width is cut between characters.
     * Returns a new list.
     */
    public ArrayList<String> parseText(ArrayList<String> source, BitmapFont font, double width, boolean breakLongWords) {
        ArrayList<String> result = new ArrayList<>();
        for (String string : source) {
            for (String paragraph : string.split("\n", -1)) {
                parseParagraph(result, paragraph, font, width, breakLongWords);
            }
        }
        return result;
    }


    private void parseParagraph(ArrayList<String> result, String paragraph, BitmapFont font, double width, boolean breakLongWords) {
        String line = "";
        for (String word : paragraph.split(" ")) {
            if (word.length() == 0) continue;
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (getWidth(font, candidate) <= width) {
                line = candidate;
                continue;
            }
            if (line.length() > 0) result.add(line);
            line = word;
            if (!breakLongWords) continue;
            while (line.length() > 1 && getWidth(font, line) > width) {
                int cut = line.length() - 1;
                while (cut > 1 && getWidth(font, line.substring(0, cut)) > width) {
                    cut--;
                }
                result.add(line.substring(0, cut));
                line = line.substring(cut);
            }
        }
        result.add(line);
    }


    private float getWidth(BitmapFont font, String string) {
        glyphLayout.setText(font, string);
        return glyphLayout.width;
    }
}
