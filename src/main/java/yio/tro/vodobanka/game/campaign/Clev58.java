package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 58 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev58 extends AbstractCampaignLevel {

    public Clev58() {
        index = "58";
    }

}
