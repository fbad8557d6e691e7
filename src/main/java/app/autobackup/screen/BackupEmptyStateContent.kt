/*
 * Fills an empty list slot with a spacer whose only height is the navigation bar inset, so the
 * list end stays clear of the system bar.
 */
package app.autobackup.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object BackupEmptyStateContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.navigationBarsPadding())
    }
}
