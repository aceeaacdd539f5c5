package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 74 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev74 extends AbstractCampaignLevel {

    public Clev74() {
        index = "74";
    }

}
