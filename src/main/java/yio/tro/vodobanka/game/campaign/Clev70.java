package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 70 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev70 extends AbstractCampaignLevel {

    public Clev70() {
        index = "70";
    }

}
