package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 49 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev49 extends AbstractCampaignLevel {

    public Clev49() {
        index = "49";
    }

}
