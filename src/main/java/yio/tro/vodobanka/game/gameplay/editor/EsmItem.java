package yio.tro.vodobanka.game.gameplay.editor;

/**
 * One editor save slot: its index (the storage key), its name and its level code.
 */
public class EsmItem {

    public String index;
    public String name;
    public String levelCode;


    @Override
    public String toString() {
        return "[EsmItem: " + index + " " + name + "]";
    }
}
