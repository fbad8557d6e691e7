/*
 * Draws a streak check-in card: a close control, an animated streak number, the title, a
 * description with an optional next milestone, a strip of day checkboxes, and a primary and a
 * share button, with a confetti animation laid over the card. The caller owns all state and passes
 * it in as Compose state holders. streakCounter drives the number animation, isShifted slides the
 * day strip by one slot, isSelectedDay overrides the completion shown for the day matching
 * selectedDate, and showConfetti turns the overlay on. The strip is rebuilt on every recomposition
 * from streak.days, anchored on today or a later streak date, with missing days filled in as not
 * completed. The buttons only forward to the callbacks, except share, which first opens the system
 * chooser.
 */
package pro.obnedor.checker_node.ui.streak

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.H
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButton
import buttonstyle.AppButtonDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import components.BodyText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import label.CaptionText
import app.coroutines3.StreakCheckInData
import model.StreakDay
import pro.obnedor.storage.R
import text.AppText
import theme.LocalAppColors
import theme.TextSecondary

@Composable
fun StreakOverlayContent(
    title: String,
    streak: StreakCheckInData,
    completed: Boolean,
    onPrimaryClick: () -> Unit,
    context: Context,
    shareMessage: String,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
    streakCounter: MutableIntState,
    isShifted: MutableState<Boolean>,
    selectedDate: String,
    isSelectedDay: MutableState<Boolean>,
    showConfetti: MutableState<Boolean>,
) {
    // nextMilestone may be null, and the milestone caption below is shown only when it is present.
    val currentMilestone = streak.nextMilestone

    // The outer Box lets the confetti, which is composed after the card, draw on top of the card
    // at the card's size.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This right-aligned row holds only the close control, and tapping its 24dp box just
            // calls onDismiss.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Иконка крестика
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.Center,
                ) {
                    AppText("✕", color = LocalAppColors.current.textPrimary)
                }
            }

            Spacer(Modifier.height(4.dp))

            // Keyed on the counter value: when the caller changes streakCounter, the new number
            // slides in from below (its offset is its full height) while the old one slides up and
            // out, and both fade.
            AnimatedContent(
                targetState = streakCounter.intValue,
                transitionSpec = {
                    (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
                },
                label = "streakCounter",
            ) { count ->
                AppText("$count")
            }

            H(title, color = Color(0xFFFE7105))

            Spacer(Modifier.height(16.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    stringResource(R.string.streak_overlay_desc),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(Modifier.height(8.dp))

                // Display upcoming milestone
                if (currentMilestone != null) {
                    // The format string receives the milestone's days first and its reward second,
                    // so the resource's placeholders must follow that order.
                    CaptionText(
                        stringResource(
                            R.string.streak_overlay_milestone,
                            currentMilestone.days,
                            currentMilestone.reward
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // Last 8 days: anchor day and 7 days back
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            // Days are looked up by their yyyy-MM-dd string; if streak.days holds the same date
            // twice, associateBy keeps the later entry.
            val daysMap = streak.days.associateBy { it.date }

            // Midnight of the current day in the default time zone matches what parsing a bare
            // yyyy-MM-dd date yields, so a streak date equal to today does not count as after it.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Определяем якорную дату (дата относительно которой строим 7 дней)
            val lastDateInStreakDate = streak.days.mapNotNull { day ->
                runCatching {
                    // Entries whose date does not parse are dropped, and lastOrNull then takes the
                    // last parseable entry in list order, not the latest date.
                    dateFormatter.parse(day.date)
                }.getOrNull()
            }.lastOrNull()

            val anchorCalendar = Calendar.getInstance().apply {
                val lastDay = lastDateInStreakDate
                // The anchor is the later of today and that date, so a streak date ahead of today
                // moves the strip forward to end on it, and otherwise the strip ends on today.
                if (lastDay != null && lastDay.after(today.time)) {
                    timeInMillis = lastDay.time
                } else {
                    timeInMillis = today.timeInMillis
                }
            }

            // Build list of last 8 days (от -7 до 0 относительно якоря)
            val last8Days = (-7..0).map { offset ->
                val dayCalendar = Calendar.getInstance().apply {
                    // Each slot starts from the anchor and moves by whole days: offset -7 gives
                    // the date a week before the anchor and 0 gives the anchor itself, eight dates
                    // in all.
                    timeInMillis = anchorCalendar.timeInMillis
                    add(Calendar.DAY_OF_YEAR, offset)
                }

                val dateString = dateFormatter.format(dayCalendar.time)
                // A date absent from the streak is shown as an uncompleted day, so the strip
                // always has exactly eight entries.
                daysMap[dateString] ?: StreakDay(dateString, completed = false)
            }

            // The shift is exactly one 42dp slot, so setting isShifted slides the whole track one
            // day to the left over 400ms, and clearing it slides the track back.
            val trackShift by animateDpAsState(
                targetValue = if (isShifted.value) (-42).dp else 0.dp,
                animationSpec = tween(400),
                label = "trackShift",
            )

            // Display last 8 days; only seven day slots are visible
            Box(
                modifier = Modifier
                    .width((42 * 7).dp)
                    .clipToBounds(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The track is eight 42dp slots wide and overflows the clipped seven-slot
                // viewport, so part of it always lies outside the clip, and trackShift moves it by
                // one slot.
                Row(
                    modifier = Modifier
                        .requiredWidth((last8Days.size * 42).dp)
                        .offset(x = trackShift),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    last8Days.forEachIndexed { index, day ->
                        // The first of the eight days is kept invisible
                        val isHidden = index == 0 && last8Days.size == 8

                        Column(
                            modifier = Modifier.requiredWidth(42.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The hidden slot gets an empty label. Every other slot shows its
                            // weekday, formatted with EEE in the device locale and cut to two
                            // characters, and falls back to an empty label if parsing fails.
                            val dayOfWeek = if (isHidden) {
                                // First day gets no label
                                ""
                            } else {
                                try {
                                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day.date)
                                    if (date != null) {
                                        SimpleDateFormat("EEE", Locale.getDefault()).format(date)
                                            .take(2)
                                    } else ""
                                } catch (e: Exception) {
                                    ""
                                }
                            }

                            CaptionText(dayOfWeek, maxLines = 1)

                            Spacer(Modifier.height(8.dp))

                            // Check if this is the selected day
                            val isSelected = day.date == selectedDate
                            val actualDay = if (isSelected) {
                                // For selected day, use isSelectedDay state to check checkbox
                                StreakDay(day.date, isSelectedDay.value)
                            } else {
                                // For other days, use their actual completed status
                                day
                            }

                            val checkedState = actualDay.completed

                            Box(
                                modifier = Modifier.requiredWidth(42.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                if (checkedState) {
                                    // Neighbours are read with the same selected-date override, so
                                    // the connecting line matches the checkbox the caller toggles.
                                    // getOrNull returns null past either end of the strip, which
                                    // counts as unchecked.
                                    val previousDay = last8Days.getOrNull(index - 1)
                                    val nextDay = last8Days.getOrNull(index + 1)
                                    val previousChecked = if (previousDay?.date == selectedDate) {
                                        isSelectedDay.value
                                    } else {
                                        previousDay?.completed ?: false
                                    }
                                    val nextChecked = if (nextDay?.date == selectedDate) {
                                        isSelectedDay.value
                                    } else {
                                        nextDay?.completed ?: false
                                    }
                                    // Example: completed days at indexes 3, 4 and 5 give index 3
                                    // only joinEnd, index 4 both, and index 5 only joinStart, so
                                    // their three segments form one continuous bar.
                                    val joinStart = index > 0 && previousChecked
                                    val joinEnd = index < last8Days.size - 1 && nextChecked

                                    // Line joining neighbouring completed days
                                    if (joinStart || joinEnd) {
                                        // Each segment fills its 42dp slot, and with zero spacing
                                        // adjacent segments meet. The 7dp radius, half the 14dp
                                        // height, rounds only the unjoined ends into a pill.
                                        Box(
                                            Modifier
                                                .fillMaxWidth()
                                                .height(14.dp)
                                                .background(
                                                    StreakLineColor,
                                                    RoundedCornerShape(
                                                        topStart = if (joinStart) 0.dp else 7.dp,
                                                        topEnd = if (joinEnd) 0.dp else 7.dp,
                                                        bottomEnd = if (joinEnd) 0.dp else 7.dp,
                                                        bottomStart = if (joinStart) 0.dp else 7.dp,
                                                    ),
                                                )
                                        )
                                    }
                                }

                                // The checkbox is composed after the line so it draws over it. Its
                                // second argument is true only for the selected day while
                                // isSelectedDay is set, and the hidden first slot is drawn fully
                                // transparent.
                                StreakDayCheckbox(
                                    checkedState,
                                    isSelected && isSelectedDay.value,
                                    Modifier.alpha(if (isHidden) 0f else 1f),
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(8.dp))

            BodyText(
                stringResource(R.string.streak_overlay_attention),
                Modifier.fillMaxWidth(),
                TextSecondary,
                TextAlign.Center,
            )

            Spacer(Modifier.height(16.dp))

            // completed switches the primary label between the take and great strings, and both
            // labels lead to the same onPrimaryClick.
            val buttonText = when {
                completed -> stringResource(R.string.take)
                else -> stringResource(R.string.streak_overlay_great)
            }

            // Button for the main action
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = onPrimaryClick,
            )

            Spacer(Modifier.height(4.dp))

            val shareText = stringResource(R.string.share)
            val shareColors = AppButtonDefaults.colors(Color.Transparent, LocalAppColors.current.textPrimary)

            // This builds a plain-text ACTION_SEND carrying shareMessage and opens the system
            // chooser with no title. onShare runs as soon as startActivity returns, not after the
            // user picks a target.
            val onShareClick = {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }
                context.startActivity(Intent.createChooser(sendIntent, null))
                onShare()
            }

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = shareText,
                colors = shareColors,
                onClick = onShareClick,
            )
        }

        // The composition loads asynchronously and stays null until ready, so nothing is drawn in
        // the meantime. Progress plays the animation once, and matchParentSize stretches it over
        // the card.
        if (showConfetti.value) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
            val progress = animateLottieCompositionAsState(composition.value)
            if (composition.value != null) {
                LottieAnimation(composition.value, progress.value, Modifier.matchParentSize())
            }
        }
    }
}
