package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 19 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev19 extends AbstractCampaignLevel {

    public Clev19() {
        index = "19";
    }

}
