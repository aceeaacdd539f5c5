package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 11 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev11 extends AbstractCampaignLevel {

    public Clev11() {
        index = "11";
    }

}
