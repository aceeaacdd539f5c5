package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 2 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev2 extends AbstractCampaignLevel {

    public Clev2() {
        index = "2";
    }

}
