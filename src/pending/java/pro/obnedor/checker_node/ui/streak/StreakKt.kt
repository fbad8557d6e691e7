/*
 * Shows a streak check-in dialog that counts the displayed streak up from one below the current
 * value, then reveals the remaining overlay items. StreakDialog keeps four remembered states and
 * derives its texts from the check-in data. A one-shot effect changes those states in a fixed
 * order: celebrate on, count up, share icon and items on, celebrate off. The dialog hands the
 * state holders to StreakOverlayContent inside DismissibleDialog. DayRevealIcon draws one of three
 * 34 dp circle styles for a single day.
 */
package pro.obnedor.checker_node.ui.streak

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines3.StreakCheckInData
import app.coroutines3.StreakDay
import kotlinx.coroutines.delay
import pro.obnedor.storage.R
import app.theme.ColorPalette

/**
 * Sample check-in with a streak of 3, a reward threshold of 7 and three completed days; its last
 * three constructor arguments are passed positionally as null.
 */
val previewCheckIn = StreakCheckInData(
    currentStreak = 3,
    rewardAt = 7,
    days = listOf(
        StreakDay("2025-07-07", true),
        StreakDay("2025-07-08", true),
        StreakDay("2025-07-09", true),
        StreakDay("2025-07-10", false),
        StreakDay("2025-07-11", false),
        StreakDay("2025-07-12", false),
        StreakDay("2025-07-13", false),
        StreakDay("2025-07-14", false),
        StreakDay("2025-07-15", false)
    ),
    null,
    null,
    null
)

val previewOverlayColor = ColorPalette.amber.copy(alpha = 0.2f)

@Composable
fun StreakDialog(
    checkIn: StreakCheckInData,
    onDismiss: () -> Unit,
    onTakeReward: () -> Unit,
    onShare: () -> Unit = { }
) {
    val currentStreak = checkIn.currentStreak
    // True whenever earnedReward is non-null, whatever its value.
    val hasEligibleReward = checkIn.earnedReward != null
    val context = LocalContext.current

    // Starts one below the current streak so there is a step to animate; the clamp keeps a streak
    // of 0 at 0 instead of -1.
    val shownStreak = remember { mutableIntStateOf(maxOf(currentStreak - 1, 0)) }
    val showItems = remember { mutableStateOf(false) }
    val showShareIcon = remember { mutableStateOf(false) }
    val celebrate = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once while the dialog stays composed and does not restart if a
    // later checkIn arrives.
    LaunchedEffect(Unit) {
        // Since shownStreak started at currentStreak - 1, this holds for any streak of 1 or more;
        // a streak of 0 takes the else branch.
        if (checkIn.currentStreak > shownStreak.intValue) {
            delay(500)
            celebrate.value = true
            val start = shownStreak.intValue.coerceAtLeast(0)
            val end = checkIn.currentStreak.coerceAtLeast(0)
            if (end > start) {
                delay(3_000)
                // The count-up takes about 3 s whatever its length: start 2 and end 3 give 1 step
                // of 3000 ms, while start 0 and end 6 would give 6 steps of 500 ms.
                val steps = (end - start).coerceAtLeast(1)
                val stepDelay = 3_000L / steps
                for (value in start + 1..end) {
                    shownStreak.intValue = value
                    delay(stepDelay)
                }
            } else {
                shownStreak.intValue = start
                delay(3_000)
            }
            // The share icon and items appear only after the count-up ends, and celebrate is
            // cleared last.
            showShareIcon.value = true
            showItems.value = true
            celebrate.value = false
        } else {
            // No count-up here: the final value and all items are shown at once.
            shownStreak.intValue = checkIn.currentStreak
            showItems.value = true
            showShareIcon.value = true
            celebrate.value = false
        }
    }

    // Date of the most recent completed day, or empty if none
    val lastDate = checkIn.days.lastOrNull { it.completed }?.date.orEmpty()
    // Passes no format arguments, so only the plural form chosen by currentStreak is returned.
    val days = pluralStringResource(R.plurals.days, currentStreak)
    val streakText =
        stringResource(R.string.streak_share_text, pluralStringResource(R.plurals.streak, currentStreak, currentStreak))

    // The mutable state holders are passed rather than their values, so the overlay recomposes as
    // the effect updates them.
    DismissibleDialog(onDismiss = onDismiss) {
        StreakOverlayContent(
            shownStreak = shownStreak,
            checkIn = checkIn,
            hasEligibleReward = hasEligibleReward,
            onTakeReward = onTakeReward,
            context = context,
            streakText = streakText,
            onShare = onShare,
            onDismiss = onDismiss,
            daysText = days,
            showItems = showItems,
            lastDate = lastDate,
            showShareIcon = showShareIcon,
            celebrate = celebrate
        )
    }
}

@Composable
fun DayRevealIcon(
    completed: Boolean,
    isToday: Boolean,
    modifier: Modifier
) {
    val alignment = Alignment.Center
    // animateFloatAsState starts at its first target, so an icon that is today on first
    // composition appears at full size; it only animates if isToday later becomes true.
    val scale = animateFloatAsState(
        targetValue = if (isToday) 1f else 0.75f,
        animationSpec = tween(250),
        label = "dayRevealScale"
    )
    val alpha = animateFloatAsState(
        targetValue = if (isToday) 1f else 0f,
        animationSpec = tween(250),
        label = "dayRevealAlpha"
    )

    // isToday is checked first, so a day that is both completed and today shows the today icon.
    when {
        isToday -> Box(
            modifier = modifier
                .size(34.dp)
                .scale(scale.value)
                .alpha(alpha.value)
                .background(
                    color = Color(0xFF32A143),
                    shape = CircleShape
                ),
            contentAlignment = alignment
        ) {
            // The lightning drawable is tinted white; the checkmark below keeps its own colors.
            Image(
                painter = painterResource(R.drawable.ic_streak_lightning),
                contentDescription = null,
                modifier = Modifier.size(14.dp, 14.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

        // A completed day that is not today gets a filled circle with a checkmark and no
        // animation.
        completed -> Box(
            modifier = modifier
                .size(34.dp)
                .background(
                    color = Color(0xFFFFD600),
                    shape = CircleShape
                ),
            contentAlignment = alignment
        ) {
            Image(
                painter = painterResource(R.drawable.ic_streak_checkmark),
                contentDescription = null,
                modifier = Modifier.size(15.dp, 15.dp)
            )
        }

        else -> Box(
            modifier = modifier
                .size(34.dp)
                .background(
                    color = Color.White,
                    shape = CircleShape
                )
                .border(
                    width = 1.5.dp,
                    color = ColorPalette.jade,
                    shape = CircleShape
                )
        )
    }
}
