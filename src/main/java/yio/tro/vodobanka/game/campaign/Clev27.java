package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 27 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev27 extends AbstractCampaignLevel {

    public Clev27() {
        index = "27";
    }

}
