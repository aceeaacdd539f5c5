package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 1 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev1 extends AbstractCampaignLevel {

    public Clev1() {
        index = "1";
    }

}
