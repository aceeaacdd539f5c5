package yio.tro.vodobanka.game.campaign;

// Placeholder: campaign level 21 is not in the sources; it loads AbstractCampaignLevel.PLACEHOLDER_LEVEL_CODE.
public class Clev21 extends AbstractCampaignLevel {

    public Clev21() {
        index = "21";
    }

}
