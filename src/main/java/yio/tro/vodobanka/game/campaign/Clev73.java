package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 73 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev73 extends AbstractCampaignLevel {

    public Clev73() {
        index = "73";
    }

}
