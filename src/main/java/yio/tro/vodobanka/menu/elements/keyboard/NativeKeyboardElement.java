/*
 * Builds a fixed key layout once, and each move then places the display line and the keys inside
 * the view rectangle. On screen, a key is pressed on touch down and applied on touch up over the
 * same key, while physical key presses arrive through onPcKeyPressed. Apply and cancel from
 * touches are deferred through readyToApply and readyToCancel to checkToPerformAction, but enter
 * and escape act at once. Both paths close the keyboard scene and clear the reaction before
 * calling it.
 */
package yio.tro.vodobanka.menu.elements.keyboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * The on-screen keyboard of SceneKeyboard: a line showing the typed value above rows of keys.
 * "ok" (or enter) hands the value to the reaction, a touch above the keyboard (or escape/back)
 * cancels. Both close the keyboard scene.
 */
public class NativeKeyboardElement extends InterfaceElement<NativeKeyboardElement> {

    /**
     * Special actions start with "#"; any other key's action is the symbol it types, and isSpecial
     * tells the two apart.
     */
    static final String ACTION_SHIFT = "#shift";
    static final String ACTION_SPACE = "#space";
    static final String ACTION_BACKSPACE = "#backspace";
    static final String ACTION_OK = "#ok";
    /**
     * Number of key rows; the view height is split into ROWS + 1 equal slices, and the top one
     * holds the display line.
     */
    static final int ROWS = 5;
    /**
     * Only the last 32 characters are ever considered for display.
     */
    static final int MAX_SHOWN_LENGTH = 32;

    public ArrayList<NkKey> keys;
    public RectangleYio displayPosition;
    public RenderableTextYio valueText;
    AbstractKbReaction reaction;
    StringBuilder value;
    /**
     * Shift toggle state; it lasts until shift is pressed again.
     */
    boolean upperCase;
    boolean touched;
    NkKey pressedKey;
    boolean readyToApply;
    boolean readyToCancel;


    public NativeKeyboardElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        keys = new ArrayList<>();
        displayPosition = new RectangleYio();
        valueText = new RenderableTextYio();
        valueText.setFont(Fonts.gameFont);
        value = new StringBuilder();
        reaction = null;
        upperCase = false;

        initKeys();
        updateValueText();
    }


    private void initKeys() {
        addRow(0, "1234567890");
        addRow(1, "qwertyuiop");
        addRow(2, "asdfghjkl");
        addRow(3, "zxcvbnm");
        // Key positions are in tenths of the view width: backspace spans 8.5 to 10, and the last
        // row's keys fill 0 to 10 exactly.
        addKey(3, ACTION_BACKSPACE, "<-", 8.5f, 1.5f);

        addKey(4, ACTION_SHIFT, "Aa", 0, 1.5f);
        addKey(4, "-", "-", 1.5f, 1);
        addKey(4, ACTION_SPACE, " ", 2.5f, 4);
        addKey(4, ".", ".", 6.5f, 1);
        addKey(4, ",", ",", 7.5f, 1);
        addKey(4, ACTION_OK, "ok", 8.5f, 1.5f);
    }


    /**
     * Rows have room for 10 keys, shorter rows are centered.
     */
    private void addRow(int row, String symbols) {
        // Centers a short row; e.g. 9 keys give offset 0.5, so they span 0.5 to 9.5.
        float offset = (10 - symbols.length()) / 2f;
        // Row 3 would center at 1.5; forcing 1 keeps its 7 letters within 1 to 8, clear of
        // backspace.
        if (row == 3) offset = 1; // leaves room for the backspace key
        for (int i = 0; i < symbols.length(); i++) {
            String symbol = "" + symbols.charAt(i);
            addKey(row, symbol, symbol, offset + i, 1);
        }
    }


    private void addKey(int row, String action, String text, float xUnits, float widthUnits) {
        NkKey key = new NkKey();
        key.row = row;
        key.action = action;
        key.xUnits = xUnits;
        key.widthUnits = widthUnits;
        key.title.setString(text);
        // Measured now so that moveKeys can center the label.
        key.title.updateMetrics();
        keys.add(key);
    }


    @Override
    protected NativeKeyboardElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        updateDisplayPosition();
        moveKeys();
        updateValueTextPosition();
    }


    private float getRowHeight() {
        // E.g. a view 600 tall gives rows 100 tall.
        return viewPosition.height / (ROWS + 1);
    }


    private void updateDisplayPosition() {
        float rowHeight = getRowHeight();
        float padding = 0.1f * rowHeight;
        displayPosition.x = viewPosition.x + padding;
        // The display line fills the top slice, inset by 10% of a row on each side.
        displayPosition.y = viewPosition.y + ROWS * rowHeight + padding;
        displayPosition.width = viewPosition.width - 2 * padding;
        displayPosition.height = rowHeight - 2 * padding;
    }


    private void moveKeys() {
        float rowHeight = getRowHeight();
        float unit = viewPosition.width / 10;
        float padding = 0.05f * unit;
        for (NkKey key : keys) {
            key.position.x = viewPosition.x + key.xUnits * unit + padding;
            // Row 0 is drawn at the top, 4 row heights up, and row 4 at the bottom; each key is
            // inset by 5% of a unit.
            key.position.y = viewPosition.y + (ROWS - 1 - key.row) * rowHeight + padding;
            key.position.width = key.widthUnits * unit - 2 * padding;
            key.position.height = rowHeight - 2 * padding;
            key.title.position.x = key.position.x + key.position.width / 2 - key.title.width / 2;
            key.title.position.y = key.position.y + key.position.height / 2 + key.title.height / 2;
            key.title.updateBounds();
            // Highlights are not advanced while a touch is held.
            if (!touched) {
                key.selectionEngineYio.move();
            }
        }
    }


    private void updateValueTextPosition() {
        valueText.position.x = displayPosition.x + 0.02f * GraphicsYio.width;
        // The text is left-aligned with a small inset and centered vertically in the display line.
        valueText.position.y = displayPosition.y + displayPosition.height / 2 + valueText.height / 2;
        valueText.updateBounds();
    }


    @Override
    public void onAppear() {
        // Every showing starts empty; callers set the value and the reaction after create().
        value.setLength(0);
        updateValueText();
        // The reaction is cleared so that one from an earlier showing does not receive this input.
        reaction = null;
        touched = false;
        pressedKey = null;
        readyToApply = false;
        readyToCancel = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
        pressedKey = null;
    }


    @Override
    public boolean touchDown() {
        // Touches are ignored while the element is being destroyed.
        if (getFactor().isInDestroyState()) return false;

        touched = isTouched(currentTouch);
        if (!touched) {
            // A touch above the keyboard cancels the input.
            readyToCancel = true;
            // Returning true swallows this touch even though it lies outside the element.
            return true;
        }

        // Null when the touch falls in a gap between keys; nothing is pressed then.
        pressedKey = getKeyByPoint();
        if (pressedKey != null) {
            pressedKey.selectionEngineYio.select();
        }
        return true;
    }


    /**
     * First key whose rectangle holds the current touch, or null.
     */
    private NkKey getKeyByPoint() {
        for (NkKey key : keys) {
            if (!isTouchInsideRectangle(currentTouch, key.position)) continue;
            return key;
        }
        return null;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        // A key counts only if the finger is released over the same key it went down on; sliding
        // away drops the press.
        if (pressedKey != null && getKeyByPoint() == pressedKey) {
            SoundManager.playSound(SoundType.button);
            applyKey(pressedKey);
        }
        pressedKey = null;
        return true;
    }


    private void applyKey(NkKey key) {
        switch (key.action) {
            default:
                // Symbol keys append their label, so letters follow the case shown on the keys.
                addText(key.title.string);
                break;
            case ACTION_SHIFT:
                switchCase();
                break;
            case ACTION_SPACE:
                addText(" ");
                break;
            case ACTION_BACKSPACE:
                removeLastCharacter();
                break;
            case ACTION_OK:
                readyToApply = true;
                // Only sets the flag; checkToPerformAction applies the value.
                break;
        }
    }


    private void switchCase() {
        upperCase = !upperCase;
        for (NkKey key : keys) {
            // Only single-letter keys are relabeled; digits and punctuation keep their labels.
            if (key.action.length() != 1) continue;
            if (!Character.isLetter(key.action.charAt(0))) continue;
            // The label is rebuilt from the lowercase action, so toggling twice restores it.
            String text = upperCase ? key.action.toUpperCase() : key.action;
            key.title.setString(text);
            key.title.updateMetrics();
        }
    }


    private void addText(String text) {
        value.append(text);
        updateValueText();
    }


    private void removeLastCharacter() {
        // An empty value is left as is.
        if (value.length() == 0) return;
        value.setLength(value.length() - 1);
        updateValueText();
    }


    /**
     * A long value shows its end, cut so that it fits in the display line.
     */
    private void updateValueText() {
        String string = value.toString();
        // Starts at the last 32 characters, then drops one more leading character per pass until
        // the text, with its "..." and "_" marks, is under 90% of screen width or nothing is left.
        // E.g. 40 characters start at index 8, and an empty value shows just "_".
        int start = Math.max(0, string.length() - MAX_SHOWN_LENGTH);
        while (true) {
            valueText.setString((start > 0 ? "..." : "") + string.substring(start) + "_");
            valueText.updateMetrics();
            if (valueText.width < 0.9f * GraphicsYio.width || start == string.length()) break;
            start++;
        }
    }


    /**
     * Keys typed on a physical keyboard. OnKeyReactions sends every key here while the keyboard
     * is shown.
     */
    public void onPcKeyPressed(int keyCode) {
        // Key presses are ignored while the element is being destroyed.
        if (getFactor().isInDestroyState()) return;

        boolean shift = Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT) || Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT);
        boolean control = Gdx.input.isKeyPressed(Input.Keys.CONTROL_LEFT) || Gdx.input.isKeyPressed(Input.Keys.CONTROL_RIGHT);

        if (keyCode >= Input.Keys.A && keyCode <= Input.Keys.Z) {
            // Only control+V is special; other letters type as usual even with control held.
            if (control && keyCode == Input.Keys.V) {
                pasteFromClipboard();
                return;
            }
            char c = (char) ('a' + keyCode - Input.Keys.A);
            // Shift inverts the on-screen case toggle: with upperCase on and shift held, a
            // lowercase letter is typed.
            if (shift != upperCase) c = Character.toUpperCase(c);
            addText("" + c);
            return;
        }

        if (keyCode >= Input.Keys.NUM_0 && keyCode <= Input.Keys.NUM_9) {
            addText("" + (keyCode - Input.Keys.NUM_0));
            return;
        }

        if (keyCode >= Input.Keys.NUMPAD_0 && keyCode <= Input.Keys.NUMPAD_9) {
            addText("" + (keyCode - Input.Keys.NUMPAD_0));
            return;
        }

        switch (keyCode) {
            default:
                // Keys not listed below are ignored.
                break;
            case Input.Keys.SPACE:
                addText(" ");
                break;
            case Input.Keys.PERIOD:
                addText(".");
                break;
            case Input.Keys.COMMA:
                addText(",");
                break;
            case Input.Keys.MINUS:
                addText(shift ? "_" : "-");
                break;
            case Input.Keys.PLUS:
                addText("+");
                break;
            case Input.Keys.EQUALS:
                addText(shift ? "+" : "=");
                break;
            case Input.Keys.SLASH:
                addText("/");
                break;
            case Input.Keys.SEMICOLON:
                addText(shift ? ":" : ";");
                break;
            case Input.Keys.DEL:
            case Input.Keys.FORWARD_DEL:
                removeLastCharacter();
                break;
            case Input.Keys.ENTER:
            case Input.Keys.NUMPAD_ENTER:
                // Enter and escape act at once instead of going through the ready flags.
                applyValue();
                break;
            case Input.Keys.ESCAPE:
            case Input.Keys.BACK:
                cancel();
                break;
        }
    }


    private void pasteFromClipboard() {
        String contents = Gdx.app.getClipboard().getContents();
        if (contents == null) return;
        // A null clipboard is ignored; pasted text is trimmed at both ends and appended whole.
        addText(contents.trim());
    }


    @Override
    public boolean checkToPerformAction() {
        // Apply is checked before cancel, and each flag is cleared before acting so that it fires
        // once; true reports that an action was performed.
        if (readyToApply) {
            readyToApply = false;
            applyValue();
            return true;
        }

        if (readyToCancel) {
            readyToCancel = false;
            cancel();
            return true;
        }

        return false;
    }


    /**
     * The scene is closed before the reaction runs, so a reaction may open the keyboard again.
     */
    private void applyValue() {
        AbstractKbReaction currentReaction = reaction;
        // Clearing the reaction first means that a later apply or cancel in the same showing calls
        // nothing.
        reaction = null;
        Scenes.keyboard.destroy();
        if (currentReaction == null) return;
        // The value stays in the builder until the next onAppear or setValue.
        currentReaction.onInputFromKeyboardReceived(value.toString());
    }


    private void cancel() {
        AbstractKbReaction currentReaction = reaction;
        reaction = null;
        Scenes.keyboard.destroy();
        if (currentReaction == null) return;
        currentReaction.onInputCancelled();
    }


    public void setReaction(AbstractKbReaction reaction) {
        this.reaction = reaction;
    }


    public void setValue(String string) {
        value.setLength(0);
        // Null is treated as an empty value.
        if (string != null) {
            value.append(string);
        }
        updateValueText();
    }


    public String getValue() {
        return value.toString();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderNativeKeyboard;
    }


    /**
     * One key: its action, its place in row and width units, and the rectangle and label that
     * moveKeys fills in on every frame.
     */
    public static class NkKey {

        public RectangleYio position;
        public RenderableTextYio title;
        public SelectionEngineYio selectionEngineYio;
        String action;
        int row;
        float xUnits;
        float widthUnits;


        NkKey() {
            position = new RectangleYio();
            title = new RenderableTextYio();
            title.setFont(Fonts.gameFont);
            selectionEngineYio = new SelectionEngineYio();
        }


        public boolean isSpecial() {
            // True for the "#" actions: shift, space, backspace and ok.
            return action.startsWith("#");
        }
    }
}
