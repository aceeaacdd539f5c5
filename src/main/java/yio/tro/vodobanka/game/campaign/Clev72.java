package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 72 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev72 extends AbstractCampaignLevel {

    public Clev72() {
        index = "72";
    }

}
