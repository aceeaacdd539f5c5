package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 44 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev44 extends AbstractCampaignLevel {

    public Clev44() {
        index = "44";
    }

}
