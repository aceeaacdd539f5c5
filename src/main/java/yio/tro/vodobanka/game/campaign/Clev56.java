package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 56 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev56 extends AbstractCampaignLevel {

    public Clev56() {
        index = "56";
    }

}
