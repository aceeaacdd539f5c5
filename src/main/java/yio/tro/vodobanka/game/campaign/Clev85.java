package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 85 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev85 extends AbstractCampaignLevel {

    public Clev85() {
        index = "85";
    }

}
