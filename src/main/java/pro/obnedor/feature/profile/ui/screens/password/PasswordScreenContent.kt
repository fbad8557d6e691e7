/*
 * Password screen pieces: a description text with the localized password string, and a loading
 * indicator that can be called only inside an AnimatedVisibilityScope, because it extends that
 * scope.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import androidx.compose.foundation.layout.RowScope as t_2
import components.LoadingIndicator
import pro.obnedor.storage.R

@Composable
internal fun PasswordScreenContent() {
    DescriptionText(text = stringResource(id = R.string.password))
}

@Composable
internal fun AnimatedVisibilityScope.PasswordAnimatedContent() {
    LoadingIndicator()
}
