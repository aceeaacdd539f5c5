package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 48 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev48 extends AbstractCampaignLevel {

    public Clev48() {
        index = "48";
    }

}
