package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 59c is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev59c extends AbstractCampaignLevel {

    public Clev59c() {
        index = "59c";
    }

}
