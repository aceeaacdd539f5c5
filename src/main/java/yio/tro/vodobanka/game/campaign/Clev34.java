package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 34 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev34 extends AbstractCampaignLevel {

    public Clev34() {
        index = "34";
    }

}
