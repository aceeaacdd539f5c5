package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 78 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev78 extends AbstractCampaignLevel {

    public Clev78() {
        index = "78";
    }

}
