package pro.obnedor.checker_node.ui.store

import app.melrazo.KeySource

/** A way to earn keys, as the store's key dialogs list them. */
typealias RuleSource = KeySource

/** A dialog the store shows over its stages. */
sealed interface StoreDialog

/** Not enough watchers for the next stage. */
object NotEnough : StoreDialog

/** The next stage cannot be bought yet. */
object Unavailable : StoreDialog

/** Shown until the node and its keys have been loaded. */
object Loading : StoreState
