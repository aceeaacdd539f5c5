package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 38 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev38 extends AbstractCampaignLevel {

    public Clev38() {
        index = "38";
    }

}
