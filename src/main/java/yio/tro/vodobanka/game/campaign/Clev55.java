package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 55 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev55 extends AbstractCampaignLevel {

    public Clev55() {
        index = "55";
    }

}
