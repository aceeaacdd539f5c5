package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 80 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev80 extends AbstractCampaignLevel {

    public Clev80() {
        index = "80";
    }

}
