package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 37 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev37 extends AbstractCampaignLevel {

    public Clev37() {
        index = "37";
    }

}
