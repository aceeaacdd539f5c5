/*
 * Touches are handled in two stages. touchDown highlights the button under the finger. touchUp, on
 * a click, stores that button in targetButton and raises readyToApply. Later, checkToPerformAction
 * takes that flag once and runs export or import. Import opens the keyboard scene with a reaction
 * that passes the typed text to onCodeEntered, which checks it with decode before any progress
 * changes. Each frame, move lays out the title, display and buttons from viewPosition. onAppear
 * clears the touch state and reloads the localized strings.
 */
package yio.tro.vodobanka.menu.elements.progress_sync;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.ProgressSyncEncoder;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Moves campaign progress between devices. The display shows this device's sync code
 * (ProgressSyncEncoder); "export" copies it to the clipboard, "import" asks for a code on the
 * keyboard and marks that many campaign levels as completed.
 */
public class ProgressSyncElement extends InterfaceElement<ProgressSyncElement> {

    /**
     * Both keys are switch cases in checkToPerformAction, and onAppear also looks them up as
     * language keys for the button titles.
     */
    static final String KEY_EXPORT = "export";
    static final String KEY_IMPORT = "import";

    public RenderableTextYio title;
    public PseButton display;
    public ArrayList<PseButton> buttons;
    /**
     * True from a touchDown inside the element until the next touchUp; while it is set,
     * moveButtons holds the buttons' selection animation.
     */
    boolean touched;
    /**
     * Set in touchUp and consumed in checkToPerformAction, which clears readyToApply before
     * acting, so one click triggers one action.
     */
    PseButton targetButton;
    boolean readyToApply;


    public ProgressSyncElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        display = new PseButton("display");
        buttons = new ArrayList<>();
        buttons.add(new PseButton(KEY_EXPORT));
        buttons.add(new PseButton(KEY_IMPORT));
    }


    @Override
    protected ProgressSyncElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        updateTitlePosition();
        updateDisplay();
        moveButtons();
    }


    private void updateTitlePosition() {
        title.centerHorizontal(viewPosition);
        // The title sits 6% of the element height below its top edge.
        title.position.y = viewPosition.y + viewPosition.height - 0.06f * viewPosition.height;
        title.updateBounds();
    }


    private void updateDisplay() {
        // The display takes 60% of the width and 25% of the height, centred at 55% of the height;
        // for a height of 400 it is 100 high and spans y+170 to y+270.
        float width = 0.6f * viewPosition.width;
        float height = 0.25f * viewPosition.height;
        display.move(
                viewPosition.x + viewPosition.width / 2 - width / 2,
                viewPosition.y + 0.55f * viewPosition.height - height / 2,
                width,
                height,
                0
        );
    }


    private void moveButtons() {
        // The buttons split the width equally. touchOffset is minus 5% of one button width, passed
        // to increase; with two buttons on a 400-wide element each is 200 wide and the offset is
        // -10.
        float width = viewPosition.width / buttons.size();
        float height = 0.2f * viewPosition.height;
        float touchOffset = -0.05f * width;
        for (int i = 0; i < buttons.size(); i++) {
            PseButton button = buttons.get(i);
            button.move(viewPosition.x + i * width, viewPosition.y + 0.05f * viewPosition.height, width, height, touchOffset);
            // While touched, the selection fade is frozen, so the highlight from touchDown stays
            // visible.
            if (!touched) {
                button.selectionEngineYio.move();
            }
        }
    }


    @Override
    public void onAppear() {
        touched = false;
        targetButton = null;
        readyToApply = false;

        LanguagesManager languagesManager = LanguagesManager.getInstance();
        title.setString(languagesManager.getString("transfer_progress"));
        title.updateMetrics();
        for (PseButton button : buttons) {
            button.setTitle(languagesManager.getString(button.key));
        }
        // The code is re-encoded every time the element appears rather than reusing an earlier
        // display.
        showOwnCode();
    }


    private void showOwnCode() {
        display.setTitle("" + ProgressSyncEncoder.getInstance().encode());
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        // The whole element area decides the touch, so a press between the buttons is still
        // consumed (returns true) without selecting anything.
        touched = isTouched(currentTouch);
        if (!touched) return false;

        PseButton button = getTouchedButton();
        if (button != null) {
            button.selectionEngineYio.select();
        }
        return true;
    }


    private PseButton getTouchedButton() {
        for (PseButton button : buttons) {
            // Returns the first button whose touch rectangle holds the touch, or null when the
            // touch is outside all of them.
            if (!isTouchInsideRectangle(currentTouch, button.touchPosition)) continue;
            return button;
        }
        return null;
    }


    @Override
    public boolean touchDrag() {
        // Drags are swallowed only when the touch began inside the element.
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        // The button is looked up again at the touchUp position, so a press that ends off every
        // button does nothing.
        if (isClicked()) {
            PseButton button = getTouchedButton();
            if (button != null) {
                SoundManager.playSound(SoundType.button);
                targetButton = button;
                readyToApply = true;
            }
        }
        return true;
    }


    @Override
    public boolean checkToPerformAction() {
        if (!readyToApply) return false;

        readyToApply = false;
        // A missing target still clears the flag and reports no action.
        if (targetButton == null) return false;

        // A key matching neither case does nothing but still returns true.
        switch (targetButton.key) {
            case KEY_EXPORT:
                applyExport();
                break;
            case KEY_IMPORT:
                applyImport();
                break;
        }
        return true;
    }


    private void applyExport() {
        showOwnCode();
        // The display is refreshed just before copying, so the own code is copied even if the
        // display was showing the invalid-code message.
        Gdx.app.getClipboard().setContents(display.title.string);
        Scenes.notification.show("copied_to_clipboard");
    }


    private void applyImport() {
        // The keyboard starts empty; the reaction runs onCodeEntered with whatever the user
        // confirms.
        Scenes.keyboard.create();
        Scenes.keyboard.setValue("");
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                onCodeEntered(value);
            }
        });
    }


    void onCodeEntered(String value) {
        int numberOfLevels = decode(value);
        // A negative result leaves progress untouched and shows the invalid-code text until the
        // next showOwnCode.
        if (numberOfLevels < 0) {
            display.setTitle(LanguagesManager.getInstance().getString("invalid_code"));
            return;
        }

        CampaignManager.getInstance().markManyLevelsAsCompleted(numberOfLevels);
        // After the levels are marked, the display is re-encoded from the updated progress.
        showOwnCode();
        Scenes.notification.show("progress_imported");
    }


    /**
     * Returns the number of completed levels the code stands for, or -1 for a wrong code.
     */
    private int decode(String value) {
        String digits = value.trim();
        // Nine digits at most keep parseInt in int range, since 999999999 < 2147483647; an empty
        // or whitespace-only input gives -1.
        if (digits.length() == 0 || digits.length() > 9) return -1;
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) return -1;
        }
        // For example, " 0042 " is trimmed to "0042" and 42 goes to the encoder, whose result
        // (possibly negative) is returned unchanged.
        return ProgressSyncEncoder.getInstance().decode(Integer.parseInt(digits));
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderProgressSyncElement;
    }
}
