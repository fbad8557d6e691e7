/*
 * Store action to show or hide the popup, with an optional code.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

data class OnChangeVisibilityPopup(
    val isShow: Boolean,
    val code: String?,
) : StoreAction
