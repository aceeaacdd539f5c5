package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 5 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev5 extends AbstractCampaignLevel {

    public Clev5() {
        index = "5";
    }

}
