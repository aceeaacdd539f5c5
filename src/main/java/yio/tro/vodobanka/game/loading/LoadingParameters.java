/*
 * Parameter map type passed from callers to the chosen loading process.
 */
package yio.tro.vodobanka.game.loading;

public class LoadingParameters extends ParametersYio {

}
