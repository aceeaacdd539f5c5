package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 75d is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev75d extends AbstractCampaignLevel {

    public Clev75d() {
        index = "75d";
    }

}
