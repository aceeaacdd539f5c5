package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 82 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev82 extends AbstractCampaignLevel {

    public Clev82() {
        index = "82";
    }

}
