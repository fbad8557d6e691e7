/*
 * Supplies title slots for the top bar. Both lambdas draw the same help_feedback title, and
 * FeedbackContent uses helpTopBar.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBarTitle
import pro.obnedor.storage.R

val helpTopBar: @Composable RowScope.() -> Unit = {
    TopBarTitle(text = stringResource(R.string.help_feedback))
}

val helpTopBarAlt: @Composable RowScope.() -> Unit = {
    TopBarTitle(text = stringResource(R.string.help_feedback))
}
