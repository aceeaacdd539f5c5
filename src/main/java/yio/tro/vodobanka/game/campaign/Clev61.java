package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 61 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev61 extends AbstractCampaignLevel {

    public Clev61() {
        index = "61";
    }

}
