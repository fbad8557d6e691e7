/*
 * Empty marker type for wallet events; it declares no members.
 */
package pro.obnedor.checker_node.ui.wallet;

public interface WalletEvent {
}
