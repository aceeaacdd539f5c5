/*
 * Integer codes for four grid directions, numbered clockwise from UP, plus static helpers that
 * convert between these codes, pairs of cells, names and angles. limit wraps any value into 0..3,
 * so rotate by 2 gives the opposite direction. getAngle and getNearestDirection map to and from
 * radians, with RIGHT at 0 and UP at π/2.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class Direction {

    public static final int UP = 0;
    public static final int RIGHT = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;


    /**
     * A positive shift turns clockwise in this numbering; for example rotate(LEFT, 1) = limit(3 +
     * 1) = 0 = UP.
     */
    public static int rotate(int direction, int shift) {
        return limit(direction + shift);
    }


    public static Cell getOpposite(Cell startCell, Cell endCell) {
        // Steps from startCell in the direction opposite to endCell: the direction towards endCell
        // is turned by two quarters.
        return startCell.getAdjacentCell(rotate(startCell.directionTo(endCell), 2));
    }


    /**
     * Returns -1 for the same cell or for cells sharing neither a row nor a column; a larger y
     * counts as UP.
     */
    public static int getDirection(Cell start, Cell end) {
        if (start == end) {
            return -1;
        }

        if (start.y == end.y) {
            if (end.x > start.x) {
                return RIGHT;
            } else {
                return LEFT;
            }
        }

        if (start.x == end.x) {
            if (end.y > start.y) {
                return UP;
            } else {
                return DOWN;
            }
        }

        return -1;
    }


    public static String getName(int direction) {
        switch (direction) {
            default:
                return "unknown direction(" + direction + ")";
            case 0:
                return "up";
            case 1:
                return "right";
            case 2:
                return "down";
            case 3:
                return "left";
        }
    }


    public static int getNearestDirection(double angle) {
        int res;
        while (angle < 0) {
            angle += 2 * Math.PI;
        }
        // Divides by a quarter turn and rounds half up to a quarter index counted
        // counter-clockwise from +x. For example, 1.7 rad gives 1.7 / 1.571 ≈ 1.08, plus 0.5 is
        // 1.58, truncated to 1. An angle near 2π yields 4, which the loop below wraps to 0.
        res = (int) (angle / (Math.PI / 2d) + 0.5d);
        while (res > 3) {
            res -= 4;
        }
        // Converts the quarter index (0 = +x, 1 = +y, 2 = −x, 3 = −y) into the clockwise codes:
        // RIGHT, UP, LEFT, DOWN.
        switch (res) {
            case 0:
                return 1;
            case 1:
                return 0;
            case 2:
                return 3;
            case 3:
                return 2;
            default:
                System.out.println("Direction.getNearestDirection(): Wrong direction " + res);
                return 1;
        }
    }


    public static double getAngle(int direction) {
        switch (direction) {
            // Unknown codes fall through to UP's angle.
            default:
            case UP:
                return Math.PI / 2d;
            case RIGHT:
                return 0;
            case LEFT:
                return Math.PI;
            case DOWN:
                return 3 * (Math.PI / 2d);
        }
    }


    public static boolean isHorizontal(int direction) {
        return direction == RIGHT || direction == LEFT;
    }


    public static boolean isVertical(int direction) {
        return direction == UP || direction == DOWN;
    }


    /**
     * Wraps by steps of 4 in either direction, e.g. −1 becomes 3 and 6 becomes 2.
     */
    public static int limit(int k) {
        while (k > 3) {
            k -= 4;
        }
        while (k < 0) {
            k += 4;
        }
        return k;
    }

}
