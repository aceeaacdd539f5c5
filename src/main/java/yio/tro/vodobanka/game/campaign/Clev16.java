package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 16 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev16 extends AbstractCampaignLevel {

    public Clev16() {
        index = "16";
    }

}
