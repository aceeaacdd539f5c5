package yio.tro.vodobanka.game.campaign;

/**
 * A campaign level: the planet index it sits on in the campaign map ("1", "8b", ...) and its level
 * code.
 */
public abstract class AbstractCampaignLevel {

    /**
     * The campaign levels are not in the sources, so every ClevN placeholder loads this code: one
     * tiny walled room (default goal) with a team of four swat members (pacifiers) in one corner
     * and one unarmed suspect in the other. Pacify and arrest the suspect to win.
     */
    public static final String PLACEHOLDER_LEVEL_CODE = "vodobanka_level_code#map_name:placeholder" +
            "#general:tiny#camera:0.5 0.8 0.5#cells:7 13 6 6 squares_1," +
            "#walls:7 13 6 1,7 19 6 1,7 13 6 0,13 13 6 0,#doors:#furniture:" +
            "#humanoids:8 14 0.79 swat pacifier false,9 14 0.79 swat pacifier false," +
            "8 15 0.79 swat pacifier false,9 15 0.79 swat pacifier false,11 17 -2.36 suspect fist," +
            "#light_sources:#marks:#windows:#permissions:#scripts:#interactive_objects:#signs:" +
            "#goal_manager:def#game_rules:easy def#";

    /**
     * Planet index in the campaign map. Each level sets it in its constructor.
     */
    String index;


    public String getIndex() {
        return index;
    }


    public String getLevelCode() {
        return PLACEHOLDER_LEVEL_CODE;
    }


    @Override
    public String toString() {
        return "[CampaignLevel: " + index + "]";
    }

}
