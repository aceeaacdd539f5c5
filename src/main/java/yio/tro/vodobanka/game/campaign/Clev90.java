package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 90 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev90 extends AbstractCampaignLevel {

    public Clev90() {
        index = "90";
    }

}
