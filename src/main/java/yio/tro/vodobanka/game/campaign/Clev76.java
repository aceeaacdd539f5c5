package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 76 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev76 extends AbstractCampaignLevel {

    public Clev76() {
        index = "76";
    }

}
