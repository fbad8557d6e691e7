package pro.obnedor.checker_node.ui.store;

/**
 * Marker interface with no members; OnStoreInviteFriends is one implementation.
 */
public interface StoreEvent {
    /** Buy the next stage (after the watchers, keys and availability checks). */
    final class Refresh implements StoreEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    /** Load the keys again, and the node with them. */
    final class Share implements StoreEvent {
        public static final Share INSTANCE = new Share();
    }

    /** Close the dialog shown over the stages. */
    final class Clear implements StoreEvent {
        public static final Clear INSTANCE = new Clear();
    }

    /** Load the stages again. */
    final class Load implements StoreEvent {
        public static final Load INSTANCE = new Load();
    }
}
