package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 3 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev3 extends AbstractCampaignLevel {

    public Clev3() {
        index = "3";
    }

}
