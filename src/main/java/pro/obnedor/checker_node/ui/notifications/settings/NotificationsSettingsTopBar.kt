/*
 * Notifications settings header: draws the localized notifications_settings string with
 * DescriptionText inside a Column, passing zero and null for the other arguments.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R

@Composable
internal fun ColumnScope.NotificationsSettingsTopBar() {DescriptionText(0, 0L, stringResource(R.string.notifications_settings), null)}
