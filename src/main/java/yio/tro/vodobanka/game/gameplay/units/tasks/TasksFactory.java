/*
 * Hands out unit tasks from per-type object pools and takes finished tasks back. A lazily created
 * shared instance holds one pool per TaskType, and each pool builds new tasks through
 * getTaskByType. The typed create methods take a task from its pool, cast it and fill in its
 * parameters. onTaskEnded returns a task to the pool of its own getType, so a class must report
 * the type it is built for, or later casts would fail.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class TasksFactory {

    /**
     * Shared instance built on the first getInstance call; initialize drops it so the next call
     * makes fresh pools.
     */
    private static TasksFactory instance;
    /**
     * One pool per TaskType, all filled in the constructor, so a lookup by any constant finds a
     * pool.
     */
    HashMap<TaskType, ObjectPoolYio<AbstractTask>> map;
    /**
     * Scratch point reused by createTaskScoutRoom instead of allocating a new point on each call.
     */
    PointYio tempPoint = new PointYio();


    public TasksFactory() {
        this.map = new HashMap<>();
        // The loop variable is final so each anonymous pool captures its own type for
        // makeNewObject.
        for (final TaskType taskType : TaskType.values()) {
            map.put(taskType, new ObjectPoolYio<AbstractTask>() {
                @Override
                public AbstractTask makeNewObject() {
                    return getTaskByType(taskType);
                }
            });
        }
    }


    private AbstractTask getTaskByType(TaskType taskType) {
        switch (taskType) {
            // Each TaskType constant has a case, so null comes back only for a constant added
            // without one.
            default:
                return null;
            case idling:
                return new TaskIdling();
            case toggle_door:
                return new TaskToggleDoor();
            case throw_grenade_directly:
                return new TaskThrowGrenadeDirectly();
            case capture_room:
                return new TaskCaptureRoom();
            case suspect_walk_around:
                return new TaskSuspectWalkAround();
            case be_handcuffed:
                return new TaskBeHandcuffed();
            case arrest:
                return new TaskArrest();
            case scout_room:
                return new TaskScoutRoom();
            case throw_grenade_into_room:
                return new TaskThrowGrenadeIntoRoom();
            case toggle_door_blocker:
                return new TaskToggleDoorBlocker();
            case be_feathered:
                return new TaskBeFeathered();
            case toggle_window_blocker:
                return new TaskToggleWindowBlocker();
            case be_surrendered:
                return new TaskBeSurrendered();
            case interact_with_object:
                return new TaskInteractWithObject();
            case mafia_boss_walk_around:
                return new TaskMafiaBossWalkAround();
            case apply_micro_control:
                return new TaskApplyMicroControl();
            case be_mimic:
                return new TaskBeMimic();
        }
    }


    public static void initialize() {
        instance = null;
    }


    public static TasksFactory getInstance() {
        if (instance == null) {
            instance = new TasksFactory();
        }
        return instance;
    }


    /**
     * Takes the next object from the type's pool through getNext; whether that object is reused or
     * newly made is up to the pool.
     */
    public AbstractTask createTask(TaskType taskType) {
        return map.get(taskType).getNext();
    }


    /**
     * The targetCell argument becomes the task's cellNearDoor, not its final standing cell, which
     * the task chooses on its first step.
     */
    public TaskToggleDoor createTaskToggleDoor(Door door, Cell targetCell, boolean targetState) {
        TaskToggleDoor task = (TaskToggleDoor) createTask(TaskType.toggle_door);
        task.setDoor(door);
        task.setCellNearDoor(targetCell);
        task.setTargetState(targetState);
        return task;
    }


    public TaskThrowGrenadeIntoRoom createTaskThrowGrenadeIntoRoom(
            GrenadeType grenadeType,
            Cell targetCell,
            Door door,
            Cell throwPlace
    ) {
        TaskThrowGrenadeIntoRoom task = (TaskThrowGrenadeIntoRoom) createTask(TaskType.throw_grenade_into_room);
        task.setGrenadeType(grenadeType);
        task.setTargetCell(targetCell);
        task.setDoor(door);
        task.setThrowPlace(throwPlace);
        return task;
    }


    public TaskThrowGrenadeDirectly createTaskThrowGrenadeDirectly(
            GrenadeType grenadeType,
            Cell enemyCell
    ) {
        TaskThrowGrenadeDirectly task = (TaskThrowGrenadeDirectly) createTask(TaskType.throw_grenade_directly);
        task.setGrenadeType(grenadeType);
        task.setTargetCell(enemyCell);
        return task;
    }


    public TaskCaptureRoom createTaskCaptureRoom(Cell targetCell, Door entryDoor) {
        TaskCaptureRoom task = (TaskCaptureRoom) createTask(TaskType.capture_room);
        task.setTargetCell(targetCell);
        // The room comes from targetCell, so targetCell must not be null.
        task.setRoom(targetCell.room);
        task.setEntryDoor(entryDoor);
        return task;
    }


    /**
     * Types that need no parameters are returned straight from the pool after the cast.
     */
    public TaskSuspectWalkAround createTaskSuspectWalkAround() {
        return (TaskSuspectWalkAround) createTask(TaskType.suspect_walk_around);
    }


    public TaskBeHandcuffed createTaskBeHandcuffed() {
        return (TaskBeHandcuffed) createTask(TaskType.be_handcuffed);
    }


    public TaskArrest createTaskArrest(Unit targetUnit) {
        TaskArrest task = (TaskArrest) createTask(TaskType.arrest);
        task.setTargetUnit(targetUnit);
        return task;
    }


    public TaskScoutRoom createTaskScoutRoom(Cell throwPlace, Door entryDoor, Room targetRoom) {
        TaskScoutRoom task = (TaskScoutRoom) createTask(TaskType.scout_room);

        // shift target point away from the entry door
        tempPoint.setBy(throwPlace.center);
        // The point moves a quarter of a cell further from the door centre, along the line through
        // the throw place; with a cell size of 80 it moves 20 units.
        float angle = entryDoor.lqPosition.center.angleTo(tempPoint);
        tempPoint.relocateRadial(throwPlace.getSize() / 4.0f, angle);

        // set parameters
        task.setTargetPoint(tempPoint);
        task.setTargetDoor(entryDoor);
        task.setTargetRoom(targetRoom);
        return task;
    }


    public TaskToggleWindowBlocker createTaskToggleWindowBlocker(Window window, boolean targetState) {
        TaskToggleWindowBlocker task = (TaskToggleWindowBlocker) createTask(TaskType.toggle_window_blocker);
        task.setTargetState(targetState);
        task.setWindow(window);
        return task;
    }


    /**
     * targetCell is where the unit walks, and its size also sets how far from the door the unit
     * may stand.
     */
    public TaskToggleDoorBlocker createTaskToggleBlocker(Door door, Cell targetCell, boolean targetState) {
        TaskToggleDoorBlocker task = (TaskToggleDoorBlocker) createTask(TaskType.toggle_door_blocker);
        task.setDoor(door);
        task.setTargetCell(targetCell);
        task.setTargetState(targetState);
        return task;
    }


    public TaskBeSurrendered createTaskBeSurrendered() {
        return (TaskBeSurrendered) createTask(TaskType.be_surrendered);
    }


    public TaskBeFeathered createTaskBeFeathered() {
        return (TaskBeFeathered) createTask(TaskType.be_feathered);
    }


    public TaskIdling createTaskIdling() {
        return (TaskIdling) createTask(TaskType.idling);
    }


    public TaskInteractWithObject createTaskInteractWithObject(InteractiveGameObject gameObject) {
        TaskInteractWithObject task = (TaskInteractWithObject) createTask(TaskType.interact_with_object);
        task.setGameObject(gameObject);
        return task;
    }


    public TaskMafiaBossWalkAround createTaskMafiaBossWalkAround() {
        return (TaskMafiaBossWalkAround) createTask(TaskType.mafia_boss_walk_around);
    }


    public TaskApplyMicroControl createTaskApplyMicroControl() {
        return (TaskApplyMicroControl) createTask(TaskType.apply_micro_control);
    }


    /**
     * Puts the task back into the pool chosen by its getType, so a later create call for that type
     * may hand out the same object again.
     */
    public void onTaskEnded(AbstractTask task) {
        map.get(task.getType()).add(task);
    }
}
