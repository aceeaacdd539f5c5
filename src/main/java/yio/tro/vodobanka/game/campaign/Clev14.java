package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 14 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev14 extends AbstractCampaignLevel {

    public Clev14() {
        index = "14";
    }

}
