package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 60 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev60 extends AbstractCampaignLevel {

    public Clev60() {
        index = "60";
    }

}
