package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 9 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev9 extends AbstractCampaignLevel {

    public Clev9() {
        index = "9";
    }

}
