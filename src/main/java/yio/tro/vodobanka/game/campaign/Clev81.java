package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 81 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev81 extends AbstractCampaignLevel {

    public Clev81() {
        index = "81";
    }

}
