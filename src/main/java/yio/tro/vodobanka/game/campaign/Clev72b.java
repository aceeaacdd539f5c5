package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 72b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev72b extends AbstractCampaignLevel {

    public Clev72b() {
        index = "72b";
    }

}
