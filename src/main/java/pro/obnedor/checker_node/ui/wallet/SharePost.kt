/*
 * Wallet action that carries the text of a post to share.
 */
package pro.obnedor.checker_node.ui.wallet

public data class SharePost(
    public val post: String,
) : WalletAction
