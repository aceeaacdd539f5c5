package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 59b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev59b extends AbstractCampaignLevel {

    public Clev59b() {
        index = "59b";
    }

}
