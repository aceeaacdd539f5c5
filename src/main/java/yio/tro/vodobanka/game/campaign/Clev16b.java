package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 16b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev16b extends AbstractCampaignLevel {

    public Clev16b() {
        index = "16b";
    }

}
