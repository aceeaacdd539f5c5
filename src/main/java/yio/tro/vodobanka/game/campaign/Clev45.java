package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 45 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev45 extends AbstractCampaignLevel {

    public Clev45() {
        index = "45";
    }

}
