package app.dialogs

/** The dialog that shows (and shares) the node's address [id]. */
data class AddressDialog(val id: String)
