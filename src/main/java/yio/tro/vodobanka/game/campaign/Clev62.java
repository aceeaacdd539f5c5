package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 62 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev62 extends AbstractCampaignLevel {

    public Clev62() {
        index = "62";
    }

}
