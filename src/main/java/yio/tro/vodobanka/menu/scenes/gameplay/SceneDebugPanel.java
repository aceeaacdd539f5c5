/*
 * Debug panel shown over the game: a default label holding five check buttons bound to static
 * DebugFlags and GameRules switches, plus two action buttons. Each check button's reaction flips
 * one static flag and then calls loadValues, which copies all five flags back into the check
 * buttons so their ticks mirror the globals. onAppear does the same sync and then resets the game
 * controller's touch mode. One action button opens the current level in the editor through another
 * scene, the other switches the touch mode to debug inspection, and both close the panel.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.LightBottomPanelElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneDebugPanel extends ModalSceneYio {

    /**
     * Each field holds the check button whose ticked state loadValues sets from its matching
     * static flag.
     */
    private CheckButtonYio chkDebugEnabled;
    private CheckButtonYio chkGodMode;
    private CheckButtonYio chkShowGraph;
    private CheckButtonYio chkFogEnabled;
    private CheckButtonYio chkInfiniteResources;


    @Override
    protected void initialize() {
        createCloseButton();
        createLabel();
        createInternals();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
        // Each time the panel opens, the game controller is returned to its reset touch mode after
        // the check buttons are synced.
        yioGdxGame.gameController.resetTouchMode();
    }


    /**
     * Reads the globals rather than each button's own state, so a flag changed elsewhere also
     * shows correctly; the fog box reads GameRules.fogEnabled and the other four read DebugFlags.
     */
    private void loadValues() {
        chkDebugEnabled.setChecked(DebugFlags.debugEnabled);
        chkGodMode.setChecked(DebugFlags.cheatGodMode);
        chkShowGraph.setChecked(DebugFlags.showWayGraph);
        chkFogEnabled.setChecked(GameRules.fogEnabled);
        chkInfiniteResources.setChecked(DebugFlags.cheatInfiniteResources);
    }


    private void createInternals() {
        createCheckButtons();
        createButtons();
    }


    private void createButtons() {
        uiFactory
                .getButton()
                .setParent(defaultLabel)
                .setSize(0.8, 0.06)
                .centerHorizontal()
                .alignBottom(0.04)
                .applyText("Open in editor")
                .setReaction(getOpenInEditorReaction());

        // This button is cloned from, and positioned above, previousElement, which is the "Open in
        // editor" button created just before, so these two statements must keep this order.
        uiFactory
                .getButton()
                .clone(previousElement)
                .centerHorizontal()
                .alignTop(previousElement, 0.01)
                .applyText("TmDebugInspect")
                .setReaction(getDebugInspectReaction());
    }


    private Reaction getDebugInspectReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.setTouchMode(TouchMode.tmDebugInspect);
                destroy();
            }
        };
    }


    private Reaction getOpenInEditorReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                openCurrentLevelInEditor();
                destroy();
            }
        };
    }


    void openCurrentLevelInEditor() {
        // Only creates the openInEditor scene; the reaction that calls this then destroys the
        // panel.
        Scenes.openInEditor.create();
    }


    private void createCheckButtons() {
        // The first check button is aligned to the top of the label, and each later one clones
        // previousElement and aligns just below it. Reordering these blocks therefore reorders the
        // column, and the first block must stay first.
        chkDebugEnabled = uiFactory
                .getCheckButton()
                .setParent(defaultLabel)
                .setName("Debug enabled")
                .alignTop(0.02)
                .setReaction(getDebugEnabledReaction());

        chkGodMode = uiFactory
                .getCheckButton()
                .clone(previousElement)
                .alignBottom(previousElement)
                .setName("God mode")
                .setReaction(getGodModeReaction());

        chkShowGraph = uiFactory
                .getCheckButton()
                .clone(previousElement)
                .alignBottom(previousElement)
                .setName("Show graph")
                .setReaction(getShowGraphReaction());

        chkFogEnabled = uiFactory
                .getCheckButton()
                .clone(previousElement)
                .alignBottom(previousElement)
                .setName("Fog")
                .setReaction(getFogReaction());

        chkInfiniteResources = uiFactory
                .getCheckButton()
                .clone(previousElement)
                .alignBottom(previousElement)
                .setName("Infinite resources")
                .setReaction(getInfiniteResourcesReaction());
    }


    private Reaction getInfiniteResourcesReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchInfiniteResources();
            }
        };
    }


    private Reaction getFogReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchFog();
            }
        };
    }


    private Reaction getShowGraphReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchShowGraph();
            }
        };
    }


    private Reaction getGodModeReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchGodMode();
            }
        };
    }


    private Reaction getDebugEnabledReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                switchDebugEnabled();
            }
        };
    }



    private void switchLighting() {
        if (GameRules.lightingEnabled) {
            GameRules.lightingEnabled = false;
        } else {
            GameRules.lightingEnabled = true;
        }
        loadValues();
    }


    /**
     * Flips the static fog rule and resyncs every check button; the other switch methods follow
     * the same flip-then-loadValues pattern.
     */
    private void switchFog() {
        if (GameRules.fogEnabled) {
            GameRules.fogEnabled = false;
        } else {
            GameRules.fogEnabled = true;
        }
        loadValues();
    }


    private void switchShowGraph() {
        if (DebugFlags.showWayGraph) {
            DebugFlags.showWayGraph = false;
        } else {
            // Turning the way graph on also turns general debugging on, while turning it off
            // leaves debugEnabled unchanged.
            DebugFlags.debugEnabled = true;
            DebugFlags.showWayGraph = true;
        }
        loadValues();
    }


    private void switchInfiniteResources() {
        if (DebugFlags.cheatInfiniteResources) {
            DebugFlags.cheatInfiniteResources = false;
        } else {
            DebugFlags.cheatInfiniteResources = true;
        }
        loadValues();
    }


    private void switchGodMode() {
        if (DebugFlags.cheatGodMode) {
            DebugFlags.cheatGodMode = false;
        } else {
            DebugFlags.cheatGodMode = true;
        }
        loadValues();
    }


    private void switchEditCampaignLayout() {
        if (DebugFlags.editCampaignLayout) {
            DebugFlags.editCampaignLayout = false;
        } else {
            DebugFlags.editCampaignLayout = true;
        }
        loadValues();
    }


    private void switchDebugEnabled() {
        if (DebugFlags.debugEnabled) {
            DebugFlags.debugEnabled = false;
        } else {
            DebugFlags.debugEnabled = true;
        }
        loadValues();
    }


    private void createLabel() {
        // Creates the label that parents every check button and action button; initialize calls
        // this before createInternals, which needs the label to exist.
        createDefaultLabel(0.6);
    }


    @Override
    public boolean isCurrentlyVisible() {
        // Visibility follows the label's appearance factor: it reports false before initialize has
        // created the label, and any factor above zero, even in the middle of an animation, counts
        // as visible.
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }
}
