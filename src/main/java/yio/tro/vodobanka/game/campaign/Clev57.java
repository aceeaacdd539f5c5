package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 57 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev57 extends AbstractCampaignLevel {

    public Clev57() {
        index = "57";
    }

}
