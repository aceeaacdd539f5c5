package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 24 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev24 extends AbstractCampaignLevel {

    public Clev24() {
        index = "24";
    }

}
