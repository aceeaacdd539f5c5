package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 92 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev92 extends AbstractCampaignLevel {

    public Clev92() {
        index = "92";
    }

}
