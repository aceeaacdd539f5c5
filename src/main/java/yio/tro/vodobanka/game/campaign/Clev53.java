package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 53 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev53 extends AbstractCampaignLevel {

    public Clev53() {
        index = "53";
    }

}
