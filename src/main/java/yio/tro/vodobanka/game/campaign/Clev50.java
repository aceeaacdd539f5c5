package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 50 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev50 extends AbstractCampaignLevel {

    public Clev50() {
        index = "50";
    }

}
