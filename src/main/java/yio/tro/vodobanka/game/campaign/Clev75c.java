package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 75c is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev75c extends AbstractCampaignLevel {

    public Clev75c() {
        index = "75c";
    }

}
