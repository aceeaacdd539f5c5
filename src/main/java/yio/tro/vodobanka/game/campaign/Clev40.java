package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 40 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev40 extends AbstractCampaignLevel {

    public Clev40() {
        index = "40";
    }

}
