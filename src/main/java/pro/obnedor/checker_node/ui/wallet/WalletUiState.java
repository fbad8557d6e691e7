/*
 * Empty marker type for wallet screen states, implemented by the error state.
 */
package pro.obnedor.checker_node.ui.wallet;

public interface WalletUiState {
}
