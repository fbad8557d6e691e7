/*
 * Shows the daily streak and drives the notification-permission flow. The view model's state picks
 * the view. Loaded shows the streak, with an enable button when the prompt is on.
 * EnablingNotifications shows the streak without the button and launches the permission request.
 * Any other state shows a spinner. The results of the request travel back through onEvent, and the
 * view model then chooses the next state.
 */
package pro.obnedor.checker_node.ui.streak

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutines3.StreakStatusData
import components.AppText
import components.PrimaryButton
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The daily streak (DailyStreak destination), written for StreakViewModel: the current streak,
 * the next milestone, and the prompt to turn notifications on while they are off. Accepting the
 * prompt asks for the notification permission; a denial is passed back to the model, which opens
 * the app's settings when it is permanent.
 */
@Composable
fun StreakScreen(modifier: Modifier = Modifier, viewModel: StreakViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        when (val state = viewModel.uiState.collectAsState().value) {
            is Loaded -> StreakContent(state.streak, state.showsNotificationPrompt, viewModel::onEvent)
            is EnablingNotifications -> {
                // The prompt flag is forced to false while the request runs, so the enable button
                // cannot be tapped again.
                StreakContent(state.streak, false, viewModel::onEvent)
                // The request draws nothing. It sits beside the content only to launch the
                // permission dialog while this state lasts.
                NotificationPermissionRequest(viewModel::onEvent)
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
        }
    }
}

/**
 * Draws the streak column. Only the enable button sends an event (EnableNotifications); everything
 * else is display only.
 */
@Composable
private fun StreakContent(streak: StreakStatusData, showsPrompt: Boolean, onEvent: (StreakEvent) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // AnimatedContent takes the streak count as its target, so the counter animates whenever
        // the count changes.
        AnimatedContent(streak.currentStreak, label = "streak") { StreakCounterContent(it) }
        AppText(stringResource(R.string.streak_overlay_desc))
        // The milestone line appears only when a next milestone exists, with its day and text
        // filling the format string.
        streak.nextMilestone?.let { AppText(stringResource(R.string.streak_overlay_milestone, it.day, it.text)) }
        if (showsPrompt) {
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.enable)) { onEvent(EnableNotifications) }
        }
    }
}

/** Asks for the notification permission once; granted closes the prompt, denied is reported. */
@Composable
private fun NotificationPermissionRequest(onEvent: (StreakEvent) -> Unit) {
    // The launcher is registered during composition, because it has to exist before the effect
    // below can launch it.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onEvent(if (granted) DismissNotificationPrompt else OnDeniedNotification(true))
    }
    // With Unit as its key, the effect runs once each time this composable enters composition.
    // Recompositions do not ask again, but leaving and re-entering the state does.
    LaunchedEffect(Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from API level 33.
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below Android 13 notifications need no permission: the app's settings turn them on.
            onEvent(OnDeniedNotification(true))
        }
    }
}
