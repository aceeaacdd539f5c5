package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 65 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev65 extends AbstractCampaignLevel {

    public Clev65() {
        index = "65";
    }

}
