package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 33 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev33 extends AbstractCampaignLevel {

    public Clev33() {
        index = "33";
    }

}
