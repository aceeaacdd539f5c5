package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 39 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev39 extends AbstractCampaignLevel {

    public Clev39() {
        index = "39";
    }

}
