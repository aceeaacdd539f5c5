package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 64 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev64 extends AbstractCampaignLevel {

    public Clev64() {
        index = "64";
    }

}
