package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 24b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev24b extends AbstractCampaignLevel {

    public Clev24b() {
        index = "24b";
    }

}
