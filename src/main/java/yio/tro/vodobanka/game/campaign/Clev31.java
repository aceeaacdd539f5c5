package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 31 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev31 extends AbstractCampaignLevel {

    public Clev31() {
        index = "31";
    }

}
