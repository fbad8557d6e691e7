@file:JvmName("g_2")

package ua

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.ChoosedCreateAccount
import analytics.ChoosedImportAccount
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppTextButton
import components.AppTextButtonDefaults
import components.PrimaryButton
import pro.obnedor.storage.R
import pro.obnedor.storage.ui.onboarding.welcome.CreateAccountClicked
import pro.obnedor.storage.ui.onboarding.welcome.ImportAccountClicked
import pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel
import pro.obnedor.storage.ui.onboarding.welcome.WelcomeUiState
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * The welcome page of the onboarding: create an account or import one. Each choice is tracked,
 * then handed to onNavigate. A null viewModel is taken from the graph (Hilt).
 */
@Composable
fun p(viewModel: OnboardingViewModel?, onNavigate: (WelcomeUiState) -> Unit) {
    val model = viewModel ?: hiltViewModel<OnboardingViewModel>()
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .padding(horizontal = 16.dp, vertical = 26.dp),
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.onboarding_welcome_title),
            color = colors.textPrimary,
            style = LocalAppTypography.current.headline,
        )
        Spacer(Modifier.height(32.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.create_account),
            onClick = {
                model.analyticService.trackEvent(ChoosedCreateAccount())
                onNavigate(CreateAccountClicked)
            },
        )
        Spacer(Modifier.height(12.dp))
        AppTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.import_account),
            colors = AppTextButtonDefaults.colors(),
            shape = AppTextButtonDefaults.shape,
            onClick = {
                model.analyticService.trackEvent(ChoosedImportAccount())
                onNavigate(ImportAccountClicked)
            },
        )
    }
}
