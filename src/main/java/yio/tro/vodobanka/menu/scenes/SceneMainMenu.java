/*
 * Builds the main menu scene and runs its buttons. initialize first sets the size and position
 * fields in initMetrics, because every create method reads them. It then adds the play, settings
 * and right-hand buttons in a row centred on one height, the logo, decorative gears and up to two
 * extra buttons that appear only under certain conditions. The secretCount field is shared by the
 * logo's tap reaction, which raises it, and move, which lowers it by one per call. onAppear resets
 * it, so taps from an earlier visit never count.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.OneTimeInfo;
import yio.tro.vodobanka.PlatformType;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.campaign.AbstractCampaignLevel;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneMainMenu extends SceneYio{

    /**
     * Vertical centre of the button row, as a fraction of screen height.
     */
    private double verticalPosition;
    /**
     * Diameter of the side icons, as a fraction of screen width; it is turned into height units
     * with convertToHeight wherever a vertical offset is needed.
     */
    private double iconSize;
    private double playButtonSize;
    private double logoWidth;
    private double iconOffset;
    private double touchOffset;
    private ButtonYio logoButton;
    public CircleButtonYio playButton;
    public CircleButtonYio settingsButton;
    public CircleButtonYio exitButton;
    /**
     * Tap score for the hidden logo gesture: each logo tap adds 120 and each move call subtracts
     * one until it reaches zero.
     */
    int secretCount;


    @Override
    public void initialize() {
        setBackground(GroundIndex.MAIN_MENU);
        initMetrics();
        createRightButton();
        createSettingsButton();
        createPlayButton();
        createLogo();
        createGears();
        createMyGamesButton();
        createCommunityButton();
    }


    /**
     * The button is built only when LanguagesManager.isXmlExtensionValid passes; otherwise the
     * scene has no community button at all.
     */
    private void createCommunityButton() {
        if (!LanguagesManager.isXmlExtensionValid()) return;

        // The height of 0.05 is converted to width units and doubled, so the button is twice as
        // wide as it is tall.
        double buttonWidth = GraphicsYio.convertToWidth(0.05) * 2;
        ButtonYio buttonYio = uiFactory.getButton()
                .setSize(buttonWidth, 0.05)
                .alignTop()
                .alignLeft()
                .setTouchOffset(0.04)
                .setAnimation(AnimationYio.up);
        buttonYio.loadTexture("menu/external/mm_links.png");
        buttonYio.setReaction(getCommunityReaction());
    }


    private Reaction getCommunityReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.community.create();
            }
        };
    }


    /**
     * The three early returns mean this button appears only if it has never been shown, at least
     * 15 campaign levels are completed and the XML extension check passes.
     */
    private void createMyGamesButton() {
        if (OneTimeInfo.getInstance().myGamesButton) return;
        if (CampaignManager.getInstance().getNumberOfCompletedLevels() < 15) return;
        if (!LanguagesManager.isXmlExtensionValid()) return;

        // The flag is saved before the button is built, so any later call returns at the first
        // check and the button is shown only on this one run.
        OneTimeInfo.getInstance().myGamesButton = true;
        OneTimeInfo.getInstance().save();

        ButtonYio buttonYio = uiFactory.getButton()
                .setSize(0.5, 0.05)
                .setTouchOffset(0.03)
                .centerHorizontal()
                .alignBottom(0.02)
                .setAnimation(AnimationYio.down);
        buttonYio.setBorder(false);
        buttonYio.applyText("my_games");
        buttonYio.setReaction(getMyGamesReaction());
    }


    private Reaction getMyGamesReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.myGames.create();
            }
        };
    }


    /**
     * iOS gets an info button in the right-hand slot; every other platform gets an exit button
     * there.
     */
    private void createRightButton() {
        if (YioGdxGame.platformType == PlatformType.ios) {
            createInfoButton();
        } else {
            createExitButton();
        }
    }


    private void createInfoButton() {
        CircleButtonYio buttonYio = uiFactory.getCircleButton()
                .setSize(iconSize)
                .alignBottom(verticalPosition - GraphicsYio.convertToHeight(iconSize) / 2)
                .alignRight(iconOffset)
                .setTouchOffset(touchOffset);
        buttonYio
                .loadTexture("menu/main_menu/mm_info_icon.png")
                .setReaction(getInfoReaction())
                .setAnimation(AnimationYio.none);
    }


    private Reaction getInfoReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.aboutGame.create();
            }
        };
    }


    /**
     * Places four rotating gear elements at the screen edges, some partly past the edge through
     * negative offsets. The sign of each rotate delta sets its spin direction, so the two
     * top-right gears, with deltas of -0.003 and 0.003, turn opposite ways.
     */
    private void createGears() {
        uiFactory.getMmGearElement()
                .setSize(0.3)
                .alignRight(-0.2)
                .alignTop()
                .setRotateDelta(-0.003)
                .setAngle(-0.07)
                .setAnimation(AnimationYio.none);

        uiFactory.getMmGearElement()
                .setSize(0.3)
                .alignRight(0)
                .alignTop(-GraphicsYio.convertToHeight(0.17))
                .setRotateDelta(0.003)
                .setCutByMaskMode(true)
                .setAnimation(AnimationYio.none);

        uiFactory.getMmGearElement()
                .setSize(0.45)
                .alignLeft(-0.32)
                .alignBottom(0.25 - GraphicsYio.convertToHeight(0.25))
                .setRotateDelta(0.002)
                .setAnimation(AnimationYio.none);

        uiFactory.getMmGearElement()
                .setSize(0.25)
                .alignRight(-0.15)
                .alignBottom(0.02)
                .setRotateDelta(0.003)
                .setAnimation(AnimationYio.none);
    }


    private void createLogo() {
        ButtonYio buttonYio;

        // The logo image is drawn at a 2:1 ratio: its width of 0.5 is converted to height units
        // and halved.
        double logoHeight = GraphicsYio.convertToHeight(logoWidth) / 2;

        // Thin decorative line just above the logo's bottom edge (0.51 against the logo's 0.5). It
        // is not touchable, so it never takes taps meant for the logo.
        buttonYio = uiFactory.getButton()
                .setSize(0.7, GraphicsYio.convertToHeight(0.005))
                .centerHorizontal()
                .alignBottom(0.51)
                .loadTexture("menu/main_menu/black_line.png")
                .setTouchable(false);
        buttonYio.setAnimation(AnimationYio.none);

        // tapping the logo quickly several times opens the secret screen, the counter decays every frame
        logoButton = uiFactory.getButton()
                .setSize(logoWidth, logoHeight)
                .centerHorizontal()
                .alignBottom(0.5)
                .loadTexture("menu/main_menu/mm_logo.png")
                .setSilentReactionMode(true)
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        // Two taps give at most 240, so at least three are needed. The third must
                        // come within 60 move calls of the first: 360 minus 60 is exactly 300,
                        // which does not pass the strict check. For example, taps 20 calls apart
                        // give 120, 100, 220, 200, 320, and the screen opens.
                        secretCount += 120;
                        if (secretCount > 300) {
                            Scenes.secretScreen.create();
                            SoundManager.playSound(SoundType.button);
                        }
                    }
                })
                .setAnimation(AnimationYio.none);
    }


    private void createPlayButton() {
        playButton = uiFactory.getCircleButton()
                .loadTexture("menu/main_menu/play_button.png")
                .setPosition((1 - playButtonSize) / 2, verticalPosition - GraphicsYio.convertToHeight(playButtonSize) / 2, playButtonSize)
                .setTouchOffset(touchOffset)
                .setAnimation(AnimationYio.none)
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        onPlayButtonPressed();
                    }
                });
    }


    private void createSettingsButton() {
        // No size or touch offset is set here; they come from clone(previousElement), so this
        // method's position in initialize decides what is copied.
        settingsButton = uiFactory.getCircleButton()
                .loadTexture("menu/main_menu/settings_icon.png")
                .clone(previousElement)
                .alignBottom(verticalPosition - GraphicsYio.convertToHeight(iconSize) / 2)
                .alignLeft(iconOffset)
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.settingsMenu.create();
                    }
                });
    }


    private void createExitButton()  {
        exitButton = uiFactory.getCircleButton()
                .setSize(iconSize)
                .alignBottom(verticalPosition - GraphicsYio.convertToHeight(iconSize) / 2)
                .alignRight(iconOffset)
                .setTouchOffset(touchOffset);
        exitButton
                .loadTexture("menu/main_menu/quit_icon.png")
                .setReaction(getExitReaction())
                .setAnimation(AnimationYio.none)
                .tagAsBackButton();
    }


    private Reaction getExitReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                yioGdxGame.exitApp();
            }
        };
    }


    private void initMetrics() {
        verticalPosition = 0.4;
        iconSize = 0.16;
        playButtonSize = 0.32;
        logoWidth = 0.5;
        iconOffset = 0.07;
        touchOffset = 0.05;
        secretCount = 0;
    }


    @Override
    protected void onAppear() {
        super.onAppear();

        secretCount = 0;
    }


    @Override
    public void move() {
        super.move();

        // The counter is never allowed below zero, so a long idle time does not build up a
        // negative score that extra taps would have to undo.
        if (secretCount > 0) {
            secretCount--;
        }
    }


    /**
     * A player with no campaign progress goes straight into the first level; anyone else gets the
     * game mode chooser.
     */
    private void onPlayButtonPressed() {
        if (CampaignManager.getInstance().isProgressEmpty()) {
            launchFirstCampaignLevel();
            return;
        }

        Scenes.chooseGameMode.create();
    }


    private void launchFirstCampaignLevel() {
        AbstractCampaignLevel level = LevelStorage.getInstance().getLevel("1");
        // Level 1 is reported to CampaignManager.onLevelCompleted before it is loaded, and then
        // the level is started on easy difficulty.
        CampaignManager.getInstance().onLevelCompleted(level.getIndex());

        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_code", level.getLevelCode());
        loadingParameters.addParameter("index", level.getIndex());
        loadingParameters.addParameter("difficulty", Difficulty.easy);

        // startInstantly receives the level code, its index and the difficulty, packed into
        // LoadingParameters under the keys that the campaign_create loading type reads.
        menuControllerYio.yioGdxGame.loadingManager.startInstantly(LoadingType.campaign_create, loadingParameters);
    }
}
