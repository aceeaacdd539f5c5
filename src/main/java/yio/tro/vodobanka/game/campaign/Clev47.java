package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 47 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev47 extends AbstractCampaignLevel {

    public Clev47() {
        index = "47";
    }

}
