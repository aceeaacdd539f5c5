package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 54 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev54 extends AbstractCampaignLevel {

    public Clev54() {
        index = "54";
    }

}
