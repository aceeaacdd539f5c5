package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 77c is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev77c extends AbstractCampaignLevel {

    public Clev77c() {
        index = "77c";
    }

}
