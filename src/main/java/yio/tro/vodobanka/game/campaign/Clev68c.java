package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 68c is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev68c extends AbstractCampaignLevel {

    public Clev68c() {
        index = "68c";
    }

}
