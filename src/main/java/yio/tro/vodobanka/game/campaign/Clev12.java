package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 12 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev12 extends AbstractCampaignLevel {

    public Clev12() {
        index = "12";
    }

}
