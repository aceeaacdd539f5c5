package yio.tro.vodobanka.game.scripts;

/**
 * Arguments: message - text; trigger_message - "x y text", shown when a SWAT member reaches
 * cell (x, y); focus_lock_camera - "x y zoom" (x, y in screen widths), locks the camera;
 * unlock_camera - none; reveal_room - "x y" of a cell in the room; point_at_cell - "x y";
 * point_at_position - "x y" in screen widths; wait - milliseconds.
 */
public enum ScriptType {

    message,

    trigger_message,

    focus_lock_camera,

    unlock_camera,

    reveal_room,

    point_at_cell,

    point_at_position,

    wait,

}
