package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 10 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev10 extends AbstractCampaignLevel {

    public Clev10() {
        index = "10";
    }

}
