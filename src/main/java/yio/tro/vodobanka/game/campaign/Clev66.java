package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 66 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev66 extends AbstractCampaignLevel {

    public Clev66() {
        index = "66";
    }

}
