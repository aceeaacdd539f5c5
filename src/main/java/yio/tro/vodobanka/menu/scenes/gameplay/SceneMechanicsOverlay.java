/*
 * Small corner buttons shown over gameplay: a play/pause toggle at bottom right, an info button at
 * top left that opens the match statistics, and a super-user button below it that opens the debug
 * panel. The super-user button is built every time but appears only when
 * DebugFlags.superUserEnabled is set. Textures are loaded first because each button uses the
 * shared selection texture. The play/pause icon follows the speed manager: onSpeedStateChanged
 * reads it again on creation, on each appearance and whenever it is called from outside.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneMechanicsOverlay extends ModalSceneYio{

    /**
     * The play/pause button switches between these two textures.
     */
    private TextureRegion playIcon;
    private TextureRegion tacticalPauseIcon;
    public ButtonYio playPauseButton;
    private TextureRegion selectionTexture;
    private ButtonYio superUserButton;


    @Override
    protected void initialize() {
        // Must come before the buttons are created, since each of them reads selectionTexture and
        // the play/pause button also needs its icons.
        loadTextures();

        createPlayPauseButton();
        createInfoButton();
        createSuperUserButton();
    }


    private void createSuperUserButton() {
        superUserButton = uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05)).alignLeft().alignTop(0.1)
                .setTouchOffset(0.06)
                .setIgnoreResumePause(true)
                .loadTexture("menu/editor/open_icon.png")
                .setReaction(getSuperUserReaction())
                .setSelectionTexture(selectionTexture);
    }


    @Override
    protected void appearElement(InterfaceElement element) {
        // When the flag is off, the button still exists but never appears.
        if (element == superUserButton && !DebugFlags.superUserEnabled) return;
        super.appearElement(element);
    }


    private Reaction getSuperUserReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.debugPanel.create();
            }
        };
    }


    private void createUndoButton() {
        uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05)).alignLeft().alignBottom()
                .setTouchOffset(0.06)
                .setIgnoreResumePause(true)
                .setTextureRegion(getTextureFromAtlas("remove_icon.png"))
                .setReaction(getUndoReaction())
                .setSelectionTexture(selectionTexture);
    }


    private Reaction getUndoReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.objectsLayer.unitsManager.onUndoButtonPressed();
            }
        };
    }


    private void createInfoButton() {
        ButtonYio buttonYio = uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft()
                .alignTop()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("info_icon.png"))
                .setIgnoreResumePause(true)
                .setKey("info");
        buttonYio.setReaction(getInfoReaction()).setSelectionTexture(selectionTexture);
    }


    private Reaction getInfoReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Pressing info while the statistics scene is already visible does nothing.
                if (Scenes.inGameStatistics.isCurrentlyVisible()) return;
                Scenes.inGameStatistics.create();
            }
        };
    }


    private void createPlayPauseButton() {
        playPauseButton = uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05)).alignRight().alignBottom()
                .setTouchOffset(0.06)
                .setIgnoreResumePause(true)
                .setReaction(getPlayPauseReaction()).setSelectionTexture(selectionTexture);
        // Called here so the button has an icon before it is first shown; it works only because
        // playPauseButton was assigned just above.
        onSpeedStateChanged();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Refreshed on each appearance, since the speed state may have changed while the overlay
        // was hidden.
        onSpeedStateChanged();
    }


    private void loadTextures() {
        selectionTexture = getSelectionTexture();
        playIcon = getTextureFromAtlas("play_icon.png");
        tacticalPauseIcon = getTextureFromAtlas("tactical_pause_icon.png");
    }


    public void onSpeedStateChanged() {
        // Null until createPlayPauseButton runs, so calls made before initialization are ignored.
        if (playPauseButton == null) return;
        // At normal speed the button shows the tactical pause icon, and at any other speed it
        // shows the play icon.
        if (yioGdxGame.gameController.speedManager.isSpeedNormal()) {
            playPauseButton.setTextureRegion(tacticalPauseIcon);
            return;
        }
        playPauseButton.setTextureRegion(playIcon);
    }


    private Reaction getPlayPauseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // The reaction only tells the speed manager; the icon itself changes only through
                // onSpeedStateChanged.
                gameController.speedManager.onPlayPauseButtonPressed();
            }
        };
    }
}
