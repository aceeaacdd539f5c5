package yio.tro.vodobanka.game.gameplay.units.tasks;

/**
 * Told when a task it listens to completes or is cancelled.
 */
public interface TaskListener {

    void onTaskCompleted(AbstractTask task);


    void onTaskCancelled(AbstractTask task);

}
