/*
 * Modal confirmation for clearing campaign progress. A short bottom label titled with the
 * confirm_clear_progress key holds two buttons. The no button on the left closes the scene, and
 * the yes button on the right asks the campaign manager to clear progress. The invisible
 * full-screen close button also dismisses the scene.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.elements.ImportantConfirmationButton;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneClearCampaignProgress extends ModalSceneYio {


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.15);
        // The title is set right after the label exists, before the buttons are parented to it.
        updateDefLabelText();
        createNoButton();
        createYesButton();
    }


    private void createYesButton() {
        // The factory result is cast to ImportantConfirmationButton, and applyText is then chained
        // on the cast reference.
        ImportantConfirmationButton button = (ImportantConfirmationButton) uiFactory.getImportantConfirmationButton()
                .setParent(defaultLabel)
                .setSize(0.3, 0.05)
                .alignBottom(0.03)
                .alignRight(0.07);
        button.applyText("yes")
                .setReaction(getYesReaction());
    }


    private Reaction getYesReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                CampaignManager.getInstance().applyClearProgress();
            }
        };
    }


    private void createNoButton() {
        uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.3, 0.05)
                .alignBottom(0.03)
                .alignLeft(0.07)
                .applyText("no")
                .setReaction(getNoReaction());
    }


    private Reaction getNoReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
            }
        };
    }


    private void updateDefLabelText() {
        defaultLabel.setTitle("confirm_clear_progress");
    }
}
