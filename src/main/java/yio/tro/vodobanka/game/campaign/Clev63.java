package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 63 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev63 extends AbstractCampaignLevel {

    public Clev63() {
        index = "63";
    }

}
