package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 60b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev60b extends AbstractCampaignLevel {

    public Clev60b() {
        index = "60b";
    }

}
