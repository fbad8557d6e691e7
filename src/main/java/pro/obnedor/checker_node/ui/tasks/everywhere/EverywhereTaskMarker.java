/*
 * Empty interface with no members, used only as a type tag.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

public interface EverywhereTaskMarker {}
