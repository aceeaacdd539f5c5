package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 8 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev8 extends AbstractCampaignLevel {

    public Clev8() {
        index = "8";
    }

}
