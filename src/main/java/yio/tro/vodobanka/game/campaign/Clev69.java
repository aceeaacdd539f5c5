package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 69 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev69 extends AbstractCampaignLevel {

    public Clev69() {
        index = "69";
    }

}
