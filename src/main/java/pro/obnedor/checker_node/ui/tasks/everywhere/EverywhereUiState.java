/*
 * Common type for the everywhere-screen UI states; EverywhereErrorState implements it.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

public interface EverywhereUiState {}
