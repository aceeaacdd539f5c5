/*
 * Pooled pair of two SuDestination references; reset clears both so the item can be reused, and
 * contains checks identity against either slot.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class TewpItem implements ReusableYio{

    public SuDestination one;
    public SuDestination two;


    @Override
    public void reset() {
        one = null;
        two = null;
    }


    boolean contains(SuDestination suDestination) {
        return one == suDestination || two == suDestination;
    }
}
