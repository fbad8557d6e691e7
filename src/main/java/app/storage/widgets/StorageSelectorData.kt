/*
 * Holds a selector's label, badge flag and click action.
 */
package app.storage.widgets

data class StorageSelectorData(
    val text: String,
    val badge: Boolean,
    val onClick: () -> Unit
)
