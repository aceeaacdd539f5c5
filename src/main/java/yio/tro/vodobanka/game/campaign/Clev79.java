package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 79 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev79 extends AbstractCampaignLevel {

    public Clev79() {
        index = "79";
    }

}
