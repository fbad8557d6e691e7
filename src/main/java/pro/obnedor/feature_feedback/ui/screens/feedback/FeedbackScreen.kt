/*
 * Draws the help and feedback screen: a top bar with a back button, an intro line and two tappable
 * option rows. FeedbackRoute reads the navigation controller from a composition local and passes
 * its pop and navigate functions to FeedbackContent. With its no-op defaults, FeedbackContent can
 * therefore be composed without a controller. The Discord row opens an external link, and the app
 * row navigates to the App destination.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import appbar.BackButton
import appbar.TopBar
import labels.CaptionText
import links.openDiscord
import modifiers.appClickable
import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import pro.obnedor.feature_feedback.ui.FeedbackDestinationsSingletons.navControllerLocal as LocalNavController
import pro.obnedor.storage.R
import shapes.ItemShape
import systembars.SystemBarsStyle
import texts.PrimaryText
import theme.Accent
import theme.LocalAppColors
import theme.Muted
import theme.Neutral

@Composable
fun FeedbackRoute() {
    val navController = LocalNavController.current
    // Bound method references pass the controller's popBackStack and navigate(route, builder) as
    // the two callbacks.
    FeedbackContent(navController::popBackStack, navController::navigate)
}

@Composable
fun FeedbackContent(
    popBack: () -> Unit = {},
    navigate: (Any, NavOptionsBuilder.() -> Unit) -> Unit = { _, _ -> },
) {
    SystemBarsStyle()
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize(),
    ) {
        // The back icon calls popBack, and the title slot is the shared helpTopBar lambda.
        TopBar(
            navigationIcon = { BackButton(onClick = popBack) },
            title = helpTopBar,
        )
        Spacer(Modifier.height(12.dp))
        PrimaryText(
            text = stringResource(R.string.leave_feedback_or_report_an_issue_via),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        )
        // The context is captured here because the onClick lambda runs outside composition, where
        // LocalContext.current cannot be read.
        val context = LocalContext.current
        // In the dark theme this row gets a Neutral border, otherwise an Accent one. The app row
        // below keeps the transparent default border.
        FeedbackOption(
            title = stringResource(R.string.discord),
            caption = stringResource(R.string.for_quicker_response),
            borderColor = if (LocalAppColors.current.isDark) Neutral else Accent,
            onClick = { openDiscord(context) },
        )
        // Navigates to the App singleton with an empty options block, so the default back-stack
        // behaviour applies.
        FeedbackOption(
            title = stringResource(R.string.app),
            caption = stringResource(R.string.remain_anonymous_or_provide_email_for_contact),
            onClick = { navigate(FeedbackDestinations.App.INSTANCE) {} },
        )
    }
}

/**
 * The caller's modifier is chained last, after the click handling and the inner padding, so it
 * adds to the row's styling rather than replacing it.
 */
@Composable
fun FeedbackOption(
    modifier: Modifier = Modifier,
    title: String,
    caption: String,
    borderColor: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    val shape = ItemShape
    // The outer padding forms a margin outside the border. Clipping with the same shape keeps the
    // click ripple inside the rounded corners. Because the inner padding comes after the click
    // handling, the padded area also responds to taps.
    Row(
        modifier = Modifier
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .appClickable(onClick = onClick)
            .padding(start = 16.dp, end = 8.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left over by the spacer and the icon, so
        // long captions wrap instead of pushing the arrow out.
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            PrimaryText(text = title)
            // The caption is cut after two lines. Its colour is Neutral in the dark theme and
            // Muted in the light theme.
            CaptionText(
                text = caption,
                maxLines = 2,
                color = if (LocalAppColors.current.isDark) Neutral else Muted,
            )
        }
        Spacer(Modifier.width(16.dp))
        // The arrow is decorative, so contentDescription is null and accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_24_end2),
            contentDescription = null,
            tint = Muted,
        )
    }
}
