package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 87 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev87 extends AbstractCampaignLevel {

    public Clev87() {
        index = "87";
    }

}
