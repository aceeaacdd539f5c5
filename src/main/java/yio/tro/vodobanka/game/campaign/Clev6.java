package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 6 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev6 extends AbstractCampaignLevel {

    public Clev6() {
        index = "6";
    }

}
