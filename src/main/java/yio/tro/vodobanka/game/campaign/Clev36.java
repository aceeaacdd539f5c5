package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 36 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev36 extends AbstractCampaignLevel {

    public Clev36() {
        index = "36";
    }

}
