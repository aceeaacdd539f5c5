package yio.tro.vodobanka.stuff;

import java.util.ArrayList;

/**
 * Collects debug log lines while a test runs, so they can be printed at its end.
 */
public class LogCollectorYio {

    private static LogCollectorYio instance;
    ArrayList<String> lines;


    public LogCollectorYio() {
        lines = new ArrayList<>();
    }


    public static LogCollectorYio getInstance() {
        if (instance == null) {
            instance = new LogCollectorYio();
        }
        return instance;
    }


    public void say(String message) {
        lines.add(message);
    }


    public void clear() {
        lines.clear();
    }


    /**
     * Prints everything collected since the last clear().
     */
    public void showAllProblemObjects() {
        if (lines.size() == 0) return;
        System.out.println("LogCollectorYio: " + lines.size() + " lines");
        for (String line : lines) {
            System.out.println(line);
        }
    }

}
