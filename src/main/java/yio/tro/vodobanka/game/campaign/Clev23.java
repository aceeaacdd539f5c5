package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 23 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev23 extends AbstractCampaignLevel {

    public Clev23() {
        index = "23";
    }

}
