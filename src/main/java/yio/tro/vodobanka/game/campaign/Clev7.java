package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 7 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev7 extends AbstractCampaignLevel {

    public Clev7() {
        index = "7";
    }

}
