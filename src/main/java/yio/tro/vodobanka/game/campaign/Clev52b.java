package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 52b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev52b extends AbstractCampaignLevel {

    public Clev52b() {
        index = "52b";
    }

}
