package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 13 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev13 extends AbstractCampaignLevel {

    public Clev13() {
        index = "13";
    }

}
