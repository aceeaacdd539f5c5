/*
 * Callbacks sent to listeners during the final steps of level loading.
 */
package yio.tro.vodobanka.game.loading;

public interface LoadingListener {

    void makeExpensiveLoadingStep(int step);
    void onLevelCreationEnd();

}
