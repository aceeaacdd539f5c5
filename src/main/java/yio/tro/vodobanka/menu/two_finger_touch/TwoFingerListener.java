package yio.tro.vodobanka.menu.two_finger_touch;

public interface TwoFingerListener {

    void onReachedTwoFingerState();


    void onExitedTwoFingerState();


    /**
     * The angle (radians) the line between the two fingers turned by since the last report.
     */
    void onTwoFingerRotated(double angle);


    void onSecondFingerDragged();

}
