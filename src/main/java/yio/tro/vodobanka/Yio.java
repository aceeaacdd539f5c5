package yio.tro.vodobanka;

import java.util.List;
import java.util.ListIterator;

/**
 * Small static helpers used all over the program.
 */
public class Yio {


    public static void safeSay(String text) {
        System.out.println(text);
    }


    /**
     * Removes the first element that is the same object (==).
     */
    public static <T> void removeByIterator(List<T> list, Object object) {
        ListIterator<T> iterator = list.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next() == object) {
                iterator.remove();
                return;
            }
        }
    }


    public static <T> void addToEndByIterator(List<T> list, T object) {
        ListIterator<T> iterator = list.listIterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
        iterator.add(object);
    }


    public static double getRandomAngle() {
        return 2 * Math.PI * YioGdxGame.random.nextDouble();
    }


    /**
     * The smaller angle between two directions, from 0 to PI.
     */
    public static double distanceBetweenAngles(double a, double b) {
        double d = Math.abs(a - b) % (2 * Math.PI);
        if (d > Math.PI) d = 2 * Math.PI - d;
        return d;
    }


    /**
     * Rounds to the given number of decimal places.
     */
    public static double roundUp(double value, int decimals) {
        double factor = Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }


    public static boolean isNumeric(String string) {
        if (string == null || string.length() == 0) return false;
        return string.matches("-?\\d+(\\.\\d+)?");
    }


    public static float radianToDegree(double angle) {
        return (float) Math.toDegrees(angle);
    }


    /**
     * Plain polynomial string hash (31 * h + c over the characters).
     */
    public static int hashCode(String string) {
        int hash = 0;
        for (int i = 0; i < string.length(); i++) {
            hash = 31 * hash + string.charAt(i);
        }
        return hash;
    }


    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }


    /**
     * At 60 frames per second.
     */
    public static int convertMillisIntoFrames(long millis) {
        return (int) (millis * 60 / 1000);
    }


    /**
     * Frames (60 per second) as "m:ss".
     */
    public static String convertTime(int frames) {
        int seconds = frames / 60;
        int minutes = seconds / 60;
        seconds %= 60;
        if (seconds < 10) return minutes + ":0" + seconds;
        return minutes + ":" + seconds;
    }
}
