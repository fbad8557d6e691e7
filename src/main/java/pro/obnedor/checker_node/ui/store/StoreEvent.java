package pro.obnedor.checker_node.ui.store;

/**
 * Marker interface with no members; OnStoreInviteFriends is one implementation.
 */
public interface StoreEvent {
}
