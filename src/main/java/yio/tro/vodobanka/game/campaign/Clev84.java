package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 84 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev84 extends AbstractCampaignLevel {

    public Clev84() {
        index = "84";
    }

}
