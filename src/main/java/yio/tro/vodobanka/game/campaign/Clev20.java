package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 20 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev20 extends AbstractCampaignLevel {

    public Clev20() {
        index = "20";
    }

}
