package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 52 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev52 extends AbstractCampaignLevel {

    public Clev52() {
        index = "52";
    }

}
