package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 29 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev29 extends AbstractCampaignLevel {

    public Clev29() {
        index = "29";
    }

}
