package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 43 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev43 extends AbstractCampaignLevel {

    public Clev43() {
        index = "43";
    }

}
