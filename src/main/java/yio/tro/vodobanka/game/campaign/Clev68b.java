package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 68b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev68b extends AbstractCampaignLevel {

    public Clev68b() {
        index = "68b";
    }

}
