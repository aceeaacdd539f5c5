package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 67 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev67 extends AbstractCampaignLevel {

    public Clev67() {
        index = "67";
    }

}
