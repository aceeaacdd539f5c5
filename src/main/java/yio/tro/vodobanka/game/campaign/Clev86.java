package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 86 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev86 extends AbstractCampaignLevel {

    public Clev86() {
        index = "86";
    }

}
