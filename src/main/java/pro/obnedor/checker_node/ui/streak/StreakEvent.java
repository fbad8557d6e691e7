package pro.obnedor.checker_node.ui.streak;

/**
 * Marker interface with no members; OnDeniedNotification is one implementation.
 */
public interface StreakEvent {
}
