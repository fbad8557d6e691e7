/*
 * Empty interface with no members, used only as a type tag.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

public interface LearnEarnMarker {}
