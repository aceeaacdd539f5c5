package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 25 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev25 extends AbstractCampaignLevel {

    public Clev25() {
        index = "25";
    }

}
