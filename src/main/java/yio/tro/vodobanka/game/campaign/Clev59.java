package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 59 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev59 extends AbstractCampaignLevel {

    public Clev59() {
        index = "59";
    }

}
