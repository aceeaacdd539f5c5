package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 21b is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev21b extends AbstractCampaignLevel {

    public Clev21b() {
        index = "21b";
    }

}
