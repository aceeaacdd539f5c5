package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 91 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev91 extends AbstractCampaignLevel {

    public Clev91() {
        index = "91";
    }

}
