package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 35 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev35 extends AbstractCampaignLevel {

    public Clev35() {
        index = "35";
    }

}
