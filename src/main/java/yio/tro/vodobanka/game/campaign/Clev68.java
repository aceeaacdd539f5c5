package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 68 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev68 extends AbstractCampaignLevel {

    public Clev68() {
        index = "68";
    }

}
