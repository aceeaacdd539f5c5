/*
 * Campaign map scene with a full-screen campaign view on a dark campaign ground, with the ground
 * graph disabled. On creation the view loads saved progress and scrolls to the highest unlocked
 * level. The back button exports the campaign layout when the layout-editing debug flag is on, and
 * otherwise returns to the choose-game-mode scene. Two public hooks let other code refresh the
 * view after a level is completed.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.campaign.CampaignViewElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneCampaign extends SceneYio{


    public CampaignViewElement campaignViewElement;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CAMPAIGN_DARK);
        getGround().setGraphEnabled(false);
        createCampaignView();
        createBackButton();
    }


    private void createCampaignView() {
        campaignViewElement = uiFactory.getCampaignViewElement()
                .setSize(1, 1)
                .centerHorizontal()
                .centerVertical()
                .setAnimation(AnimationYio.none)
                .setLinkedGround(getGround());
        // Progress is loaded before scrolling so the scroll target reflects the saved unlocked
        // levels.
        campaignViewElement.loadCampaignProgress();
        campaignViewElement.scrollToHighestUnlockedLevel();
    }


    private void createBackButton() {
        spawnBackButton(new Reaction() {
            @Override
            protected void reaction() {
                if (DebugFlags.editCampaignLayout) {
                    menuControllerYio.yioGdxGame.gameController.debugActionsController.doExportCampaignLayout();
                } else {
                    Scenes.chooseGameMode.create();
                }
            }
        }).loadTexture("menu/campaign/campaign_back_icon.png");
    }


    public void onReCompletedCampaignLevel() {
        // The view stays null until the scene has been initialized, so before then this hook does
        // nothing.
        if (campaignViewElement == null) return;

        campaignViewElement.loadCampaignProgress();
    }


    public void onLevelMarkedAsCompleted() {
        if (campaignViewElement == null) return;

        campaignViewElement.onLevelMarkedAsCompleted();
    }
}
