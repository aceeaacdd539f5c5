package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 15 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev15 extends AbstractCampaignLevel {

    public Clev15() {
        index = "15";
    }

}
