/*
 * Provides the security page's building blocks: a status-bar spacer, a titled app bar, a styled
 * heading, the show/hide switch, a bordered field that shows a secret and copies it on click, a
 * bordered clickable box and an edit icon. The field and the box share StrokeColor and a 10 dp
 * rounded outline. The page's edit action leads to ChangePasswordRoute.
 */
package pro.obnedor.feature.profile.ui.screens.security

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.obnedor.core.navigation.AppDestinations
import theme.LocalAppColors

/** The security page's edit button opens the password change. */
val ChangePasswordRoute: Any = AppDestinations.Password

/** Outline colour of the warning box and the fields. */
val StrokeColor = Color(0x33808080)

/**
 * Exactly as tall as the status-bar inset, and zero where there is none.
 */
@Composable
fun StatusBarSpacer() = Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

/** The app bar with its title; variant is the bar style the first commit's callers pass. */
@Composable
fun TopBar(variant: Int, navigationIcon: @Composable () -> Unit, title: @Composable RowScope.() -> Unit) =
    appbar.TopBar(navigationIcon = navigationIcon, title = title)

/**
 * A medium title in the theme's primary text colour.
 */
@Composable
fun StyledText(text: String) = Text(text, style = MaterialTheme.typography.titleMedium, color = LocalAppColors.current.textPrimary)

/** The show/hide switch of the secrets: the label of the action the click performs. */
@Composable
fun ShowOrHide(modifier: Modifier, showHide: Boolean, show: String, onShow: () -> Unit, hide: String, onHide: () -> Unit) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
        // Only one button shows: while showHide is true it offers hide and calls onHide, otherwise
        // it offers show and calls onShow.
        if (showHide) TextButton(onClick = onHide) { Text(hide) } else TextButton(onClick = onShow) { Text(show) }
    }
}

/** A secret with its label; a click copies it. mode picks the field style of the first commit. */
@Composable
fun PasswordVisibilityField(password: String, label: String, onClick: () -> Unit, mode: Int, logo: Int) {
    // Border, then clickable, then padding: the ripple and touch area fill the whole outlined box,
    // including its 12 dp inner padding.
    Row(
        Modifier.fillMaxWidth().border(1.dp, StrokeColor, RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the spare width, so the icon stays at the end.
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(password)
        }
        // logo is a drawable resource id, and the icon is decorative.
        Icon(painterResource(logo), contentDescription = null)
    }
}

@Composable
fun FilterChipRow(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    // Content is centred inside the same outline as the secret fields, and the whole box is the
    // click target.
    Box(modifier.border(1.dp, StrokeColor, RoundedCornerShape(10.dp)).clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}

/**
 * A fixed 24 dp filled edit icon with no description.
 */
@Composable
fun EditIcon() = Icon(Icons.Filled.Edit, contentDescription = null, modifier = Modifier.size(24.dp))
