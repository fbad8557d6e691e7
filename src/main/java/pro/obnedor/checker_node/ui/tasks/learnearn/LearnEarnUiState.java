/*
 * Common type for the learn-and-earn UI states; LearnEarnErrorState implements it.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

public interface LearnEarnUiState {}
