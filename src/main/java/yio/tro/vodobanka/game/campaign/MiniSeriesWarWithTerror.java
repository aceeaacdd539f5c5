/*
 * Groups ten levels into a mini-series whose getters return constants, while getLevels creates
 * fresh objects on each call.
 */
package yio.tro.vodobanka.game.campaign;

public class MiniSeriesWarWithTerror extends AbstractMiniSeriesPackage {

    @Override
    public AbstractUserLevel[] getLevels() {
        // The levels are listed in numeric order from 1 to 10, and each call returns a new array.
        return new AbstractUserLevel[]{
                new UlevWwt1(),
                new UlevWwt2(),
                new UlevWwt3(),
                new UlevWwt4(),
                new UlevWwt5(),
                new UlevWwt6(),
                new UlevWwt7(),
                new UlevWwt8(),
                new UlevWwt9(),
                new UlevWwt10(),
        };
    }


    @Override
    public String getAuthor() {
        return "marble.river.kite";
    }


    @Override
    public String getName() {
        return "War With Terror";
    }
}
