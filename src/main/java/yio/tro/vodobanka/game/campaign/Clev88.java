package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 88 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev88 extends AbstractCampaignLevel {

    public Clev88() {
        index = "88";
    }

}
