/*
 * A callback type whose apply receives the ScrollListItem it acts on.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

public abstract class SliReaction {

    public abstract void apply(ScrollListItem scrollListItem);

}
