package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 77 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev77 extends AbstractCampaignLevel {

    public Clev77() {
        index = "77";
    }

}
