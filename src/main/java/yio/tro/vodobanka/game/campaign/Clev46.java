package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 46 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev46 extends AbstractCampaignLevel {

    public Clev46() {
        index = "46";
    }

}
