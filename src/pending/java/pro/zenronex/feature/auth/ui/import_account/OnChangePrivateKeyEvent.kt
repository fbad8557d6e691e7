package pro.zenronex.feature.auth.ui.import_account

import input.DialogDefaults

/**
 * Carries the new private key field value after an edit.
 */
data class OnChangePrivateKeyEvent(val privateKey: DialogDefaults) : ImportAccountItem
