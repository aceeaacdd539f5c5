/*
 * A manager that ticks like AcceleratableYio, with reset and after-creation hooks.
 */
package yio.tro.vodobanka.game.gameplay;

public interface IGameplayManager extends AcceleratableYio {

    void defaultValues();


    void onEndCreation();

}
