package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 17 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev17 extends AbstractCampaignLevel {

    public Clev17() {
        index = "17";
    }

}
