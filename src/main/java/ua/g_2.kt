/*
 * Holds two composables under the JVM class name g_2. p lays out the welcome page, whose two
 * buttons each log an analytics event and then pass a fixed navigation state to the caller. n
 * unpacks a colour and a font size from raw Long bit patterns, plus loosely typed weight and
 * alignment arguments, into a themed Text. o_2.n reaches n with a zero font size and no weight or
 * alignment.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.ChoosedCreateAccount
import analytics.ChoosedImportAccount
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppTextButton
import components.AppTextButtonDefaults
import app.main.compose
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
    // A passed model takes precedence; hiltViewModel runs only when the argument is null.
    val model = viewModel ?: hiltViewModel<OnboardingViewModel>()
    val colors = LocalAppColors.current
    // The background comes before systemBarsPadding, so it fills behind the system bars. The
    // content is inset by the bars and then by 16 dp at the sides and 26 dp at top and bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .padding(horizontal = 16.dp, vertical = 26.dp),
    ) {
        // As the only weighted child, this spacer takes all leftover height and pushes the title
        // and both buttons to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.onboarding_welcome_title),
            color = colors.textPrimary,
            style = LocalAppTypography.current.headline,
        )
        Spacer(Modifier.height(32.dp))
        // Tracking runs before onNavigate in the same click, so the event is requested before
        // navigation can leave this screen.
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

/**
 * Body text (the project's member n of the R8-merged holder ua.g_2, with its compiled signature): [text] in
 * [color] (a packed Color; 0 for the theme's text colour), of [fontSize] (a packed TextUnit; 0 for
 * the default; else sp). [p0] 2 ends a cut line with an ellipsis, [p1] is the most lines (0: any);
 * the flags are not read.
 */
@JvmName("n")
fun n(
    p0: Int, p1: Int, changed: Int, defaults: Int, color: Long, fontSize: Long, composer: Composer,
    fontWeight: Any?, text: String, textAlign: Any?, modifier: Modifier?,
) = composer.compose {
    // The font size keeps only the low 32 bits, read as Float bits: 0x41600000L gives 14f, so
    // 14.sp. A fontWeight of any other type silently becomes null, while a non-null textAlign of
    // another type throws ClassCastException. Every p0 other than 2 clips, and a negative p1, like
    // 0, lifts the line limit to Int.MAX_VALUE.
    Text(
        text, modifier ?: Modifier,
        color = if (color == 0L) LocalAppColors.current.textPrimary else Color(color.toULong()),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp, fontWeight = fontWeight as? FontWeight, textAlign = textAlign as TextAlign?,
        overflow = if (p0 == 2) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = if (p1 > 0) p1 else Int.MAX_VALUE,
    )
}
