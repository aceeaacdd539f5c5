package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 71 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev71 extends AbstractCampaignLevel {

    public Clev71() {
        index = "71";
    }

}
