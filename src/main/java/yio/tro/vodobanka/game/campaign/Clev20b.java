package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 20b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev20b extends AbstractCampaignLevel {

    public Clev20b() {
        index = "20b";
    }

}
