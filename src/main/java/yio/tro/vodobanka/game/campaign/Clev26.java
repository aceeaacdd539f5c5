package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 26 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev26 extends AbstractCampaignLevel {

    public Clev26() {
        index = "26";
    }

}
