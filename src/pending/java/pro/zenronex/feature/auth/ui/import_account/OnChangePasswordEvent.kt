package pro.zenronex.feature.auth.ui.import_account

import input.DialogDefaults

/**
 * Carries the new password field value after an edit.
 */
data class OnChangePasswordEvent(val password: DialogDefaults) : ImportAccountItem
