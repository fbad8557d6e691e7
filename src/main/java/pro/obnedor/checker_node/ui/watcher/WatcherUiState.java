/*
 * Empty marker type for watcher screen states; it declares no members.
 */
package pro.obnedor.checker_node.ui.watcher;

public interface WatcherUiState {
}
