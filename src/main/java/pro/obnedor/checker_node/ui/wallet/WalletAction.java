/*
 * Empty marker type for wallet actions, implemented by the insert-link state.
 */
package pro.obnedor.checker_node.ui.wallet;

public interface WalletAction {
}
