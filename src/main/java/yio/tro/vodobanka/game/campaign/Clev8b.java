package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 8b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev8b extends AbstractCampaignLevel {

    public Clev8b() {
        index = "8b";
    }

}
