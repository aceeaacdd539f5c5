package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 28 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev28 extends AbstractCampaignLevel {

    public Clev28() {
        index = "28";
    }

}
