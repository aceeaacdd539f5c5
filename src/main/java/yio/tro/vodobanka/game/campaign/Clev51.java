package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 51 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev51 extends AbstractCampaignLevel {

    public Clev51() {
        index = "51";
    }

}
