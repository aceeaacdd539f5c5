package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 42 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev42 extends AbstractCampaignLevel {

    public Clev42() {
        index = "42";
    }

}
