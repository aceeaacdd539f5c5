package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 18 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev18 extends AbstractCampaignLevel {

    public Clev18() {
        index = "18";
    }

}
