package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 75b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev75b extends AbstractCampaignLevel {

    public Clev75b() {
        index = "75b";
    }

}
