package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 22 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev22 extends AbstractCampaignLevel {

    public Clev22() {
        index = "22";
    }

}
