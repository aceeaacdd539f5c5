package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 68d is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev68d extends AbstractCampaignLevel {

    public Clev68d() {
        index = "68d";
    }

}
