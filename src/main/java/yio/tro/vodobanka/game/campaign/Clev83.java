package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 83 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev83 extends AbstractCampaignLevel {

    public Clev83() {
        index = "83";
    }

}
