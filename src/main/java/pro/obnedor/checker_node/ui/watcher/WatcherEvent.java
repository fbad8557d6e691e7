/*
 * Empty marker type shared by watcher events such as popup dismissal and the invite toggles.
 */
package pro.obnedor.checker_node.ui.watcher;

public interface WatcherEvent {
}
