package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 32 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev32 extends AbstractCampaignLevel {

    public Clev32() {
        index = "32";
    }

}
