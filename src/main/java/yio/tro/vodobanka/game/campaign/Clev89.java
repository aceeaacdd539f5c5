package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 89 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev89 extends AbstractCampaignLevel {

    public Clev89() {
        index = "89";
    }

}
