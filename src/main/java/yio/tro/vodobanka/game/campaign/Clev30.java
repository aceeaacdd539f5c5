package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 30 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev30 extends AbstractCampaignLevel {

    public Clev30() {
        index = "30";
    }

}
