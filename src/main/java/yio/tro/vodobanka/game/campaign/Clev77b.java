package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 77b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev77b extends AbstractCampaignLevel {

    public Clev77b() {
        index = "77b";
    }

}
