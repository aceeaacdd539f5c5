package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 41 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev41 extends AbstractCampaignLevel {

    public Clev41() {
        index = "41";
    }

}
