package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 71b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev71b extends AbstractCampaignLevel {

    public Clev71b() {
        index = "71b";
    }

}
