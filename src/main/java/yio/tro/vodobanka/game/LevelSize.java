package yio.tro.vodobanka.game;

/**
 * Size of the level field, counted in screen widths (a cell is 1/20 of the screen width):
 * tiny is 20 x 32 cells, giant is 60 x 96 cells.
 */
public enum LevelSize {

    tiny(1.0),

    small(1.3),

    normal(1.6),

    big(2.0),

    giant(3.0),

    ;

    public final double widthInScreens;


    LevelSize(double widthInScreens) {
        this.widthInScreens = widthInScreens;
    }


    public double getHeightInScreens() {
        return 1.6 * widthInScreens;
    }

}
