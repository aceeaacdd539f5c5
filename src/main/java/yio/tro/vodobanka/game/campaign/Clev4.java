package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 4 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev4 extends AbstractCampaignLevel {

    public Clev4() {
        index = "4";
    }

}
