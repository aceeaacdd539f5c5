/*
 * Keeps a list of text lines whose offsets inside the button are recomputed whenever the size,
 * font or text changes. Their screen positions are the view position plus those offsets, set each
 * time the parent is applied. Text from a language key is split on '#', and lines are wrapped to
 * the inner width only when the button is taller than two font lines. A single line is centered
 * and may drop to a smaller font; several lines stack down from the top margin.
 */
package yio.tro.vodobanka.menu.elements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.TextFitParser;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A rectangular button (or, when not touchable, a text panel). It shows a rounded background with
 * text lines, or a texture. A click plays the button sound and runs the reaction on the next
 * move.
 */
public class ButtonYio extends AbstractButtonYio<ButtonYio> {

    public BitmapFont font;
    public ArrayList<RenderableTextYio> textLines;
    public TextureRegion textureRegion;
    public TextureRegion selectionTexture;
    public boolean backgroundEnabled;
    public boolean borderEnabled;
    public int groundIndex;
    /**
     * In silent mode a click still sets readyToAct but plays no sound.
     */
    boolean silentReactionMode;
    /**
     * When set, onAppPause leaves a held touch in place across a pause.
     */
    boolean ignoreResumePause;
    /**
     * Set only by tagAsBackButton and read only through isReturningBackButton.
     */
    boolean returningBackButton;


    public ButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        font = Fonts.buttonFont;
        textLines = new ArrayList<>();
        textureRegion = null;
        selectionTexture = null;
        backgroundEnabled = true;
        borderEnabled = true;
        groundIndex = 0;
        silentReactionMode = false;
        ignoreResumePause = false;
        returningBackButton = false;
    }


    @Override
    protected ButtonYio getThis() {
        return this;
    }


    /**
     * A clone of a button also looks like it: panels switch the background off on their first
     * button only and clone the rest from it.
     */
    @Override
    public ButtonYio clone(InterfaceElement other) {
        // Base state is copied first; backgroundEnabled is taken over only when the source is also
        // a ButtonYio.
        super.clone(other);
        if (other instanceof ButtonYio) {
            backgroundEnabled = ((ButtonYio) other).backgroundEnabled;
        }
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        // The selection effect is not advanced while the button is held.
        if (!touched) {
            selectionEngineYio.move();
        }
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        // Text positions depend on the view position, so they are refreshed after the parent is
        // applied.
        updateTextPositions();
    }


    private void updateTextPositions() {
        for (RenderableTextYio text : textLines) {
            text.position.x = viewPosition.x + text.delta.x;
            text.position.y = viewPosition.y + text.delta.y;
            text.updateBounds();
        }
    }


    @Override
    protected void onClick() {
        // Same as the base click except that the sound is skipped in silent mode.
        readyToAct = true;
        if (!silentReactionMode) {
            SoundManager.playSound(SoundType.button);
        }
    }


    @Override
    public void onAppPause() {
        if (ignoreResumePause) return;
        // Dropping the held touch means a release that arrives after resume does nothing.
        touched = false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderButton;
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        // Text offsets depend on the width and height, so they are recomputed on every resize.
        updateTextDeltas();
    }


    /**
     * Text given by language key. A '#' starts a new line.
     */
    public ButtonYio applyText(String key) {
        ArrayList<String> lines = new ArrayList<>();
        // Java's split drops trailing empty strings, so "A#B#" gives two lines, A and B.
        for (String line : LanguagesManager.getInstance().getString(key).split("#")) {
            lines.add(line);
        }
        return applyText(lines);
    }


    public ButtonYio applyText(ArrayList<String> lines) {
        // Order matters: the old lines are cleared, the new ones are wrapped and added, and only
        // then are offsets computed.
        clearText();
        addManyLines(lines);
        updateTextDeltas();
        return this;
    }


    public ButtonYio clearText() {
        textLines.clear();
        return this;
    }


    public ButtonYio addTextLine(String line) {
        // Each new line takes the button's current font; updateMetrics fills in its width and
        // height.
        RenderableTextYio renderableTextYio = new RenderableTextYio();
        renderableTextYio.setFont(font);
        renderableTextYio.setString(line);
        renderableTextYio.updateMetrics();
        textLines.add(renderableTextYio);
        return this;
    }


    /**
     * Lines wider than the button are wrapped.
     */
    public ButtonYio addManyLines(ArrayList<String> lines) {
        // The margin is subtracted on both sides: on a 1000-wide screen the margin is 30, so a
        // 500-wide button wraps at 440.
        double maxWidth = position.width - 2 * getTextMargin();
        // Buttons no taller than two line heights keep their lines as given; a single overlong
        // line is handled instead by fitSingleLine.
        if (maxWidth > 0 && position.height > 2 * font.getLineHeight()) {
            lines = TextFitParser.getInstance().parseText(lines, font, maxWidth, true);
        }
        for (String line : lines) {
            addTextLine(line);
        }
        return this;
    }


    private float getTextMargin() {
        return 0.03f * GraphicsYio.width;
    }


    /**
     * One line is centered in the button, several lines go from the top edge down.
     */
    public ButtonYio updateTextDeltas() {
        if (textLines.size() == 0) return this;
        if (textLines.size() == 1) {
            RenderableTextYio text = textLines.get(0);
            fitSingleLine(text);
            // With a height of 100 and a text height of 20, delta.y is 60, the top of the text, so
            // the text spans 60 down to 40 and is vertically centered.
            text.delta.x = (position.width - text.width) / 2;
            text.delta.y = (position.height + text.height) / 2;
            updateTextPositions();
            return this;
        }

        float lineHeight = font.getLineHeight();
        float y = position.height - getTextMargin();
        for (RenderableTextYio text : textLines) {
            // The button font is reapplied to every line, which undoes any smaller font
            // fitSingleLine picked when there was one line.
            text.setFont(font);
            text.updateMetrics();
            text.delta.x = getTextMargin();
            text.delta.y = y;
            y -= lineHeight;
        }
        updateTextPositions();
        return this;
    }


    /**
     * A single line too wide for the button takes a smaller font.
     */
    private void fitSingleLine(RenderableTextYio text) {
        text.setFont(font);
        text.updateMetrics();
        // Only one margin is subtracted here, unlike the two used for wrapping.
        float maxWidth = position.width - getTextMargin();
        if (maxWidth <= 0) return;
        // Candidates are tried in order, and a font is taken only if its line height is below the
        // current one, so the text never grows.
        BitmapFont[] smallerFonts = {Fonts.gameFont, Fonts.miniFont};
        for (BitmapFont smallerFont : smallerFonts) {
            // Fit is checked before each candidate, so the loop stops once the text fits; the last
            // font taken stays even if the text is still too wide.
            if (text.width <= maxWidth) return;
            if (smallerFont.getLineHeight() >= text.font.getLineHeight()) continue;
            text.setFont(smallerFont);
            text.updateMetrics();
        }
    }


    public ButtonYio setFont(BitmapFont font) {
        this.font = font;
        // Existing lines get the new font but are not re-wrapped; only their offsets are
        // recomputed.
        for (RenderableTextYio text : textLines) {
            text.setFont(font);
        }
        updateTextDeltas();
        return this;
    }


    public ButtonYio loadTexture(String path) {
        textureRegion = GraphicsYio.loadTextureRegion(path, true);
        return this;
    }


    public ButtonYio setTextureRegion(TextureRegion textureRegion) {
        this.textureRegion = textureRegion;
        return this;
    }


    public ButtonYio setSelectionTexture(TextureRegion selectionTexture) {
        this.selectionTexture = selectionTexture;
        return this;
    }


    public ButtonYio setSilentReactionMode(boolean silentReactionMode) {
        this.silentReactionMode = silentReactionMode;
        return this;
    }


    public ButtonYio setIgnoreResumePause(boolean ignoreResumePause) {
        this.ignoreResumePause = ignoreResumePause;
        return this;
    }


    public ButtonYio setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
        return this;
    }


    public ButtonYio setBorder(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
        return this;
    }


    public ButtonYio setGroundIndex(int groundIndex) {
        this.groundIndex = groundIndex;
        return this;
    }


    public ButtonYio tagAsBackButton() {
        returningBackButton = true;
        return this;
    }


    public boolean isReturningBackButton() {
        return returningBackButton;
    }
}
