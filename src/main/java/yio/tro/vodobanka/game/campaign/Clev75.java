package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 75 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev75 extends AbstractCampaignLevel {

    public Clev75() {
        index = "75";
    }

}
