/*
 * One script step: its type, its raw argument and a done flag that ScriptManager sets and clears,
 * saved as "type=argument".
 */
package yio.tro.vodobanka.game.scripts;

public class ScriptItem {

    public ScriptType type;
    public String argument;
    boolean done;


    public ScriptItem(ScriptType type, String argument) {
        this.type = type;
        this.argument = argument;
        done = false;
    }


    public String saveToString() {
        String value = argument;
        if (value == null) {
            value = "null";
        }
        // commas and '#' would break the level code
        value = value.replace(",", " ").replace("#", " ");
        // For example, a message "Hi, all" saves as "message=Hi  all".
        return type + "=" + value;
    }


    @Override
    public String toString() {
        return "[Script: " + saveToString() + "]";
    }
}
