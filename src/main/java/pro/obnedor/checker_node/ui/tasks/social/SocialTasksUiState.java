/*
 * Marker type with no members; SocialTasksErrorState is the implementation shown here.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public interface SocialTasksUiState {}
