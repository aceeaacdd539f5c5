/*
 * An object that writes its state into one string, such as a level-code entry.
 */
package yio.tro.vodobanka.game.export_import;

public interface SavableYio {

    String saveToString();

}
