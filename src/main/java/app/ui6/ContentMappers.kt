/*
 * Renders a column of active bonuses that each count down once per second and collapse when they
 * reach zero, and converts content records between the UI state type and the Content model. The
 * countdown lives only in composition state seeded from each bonus, so nothing is written back to
 * the bonus itself. The two mappers copy fields one to one, keeping a null share as null and
 * otherwise building the matching share type.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melrazo.ActiveBonus
import app.content.Content
import app.content.ContentShare
import kotlinx.coroutines.delay
import pro.obnedor.core_compose.elements.content.ContentShareUiState
import pro.obnedor.core_compose.elements.content.ContentUiState

// Актив бонус
@Composable
fun showBonuses(modifier: Modifier, bonuses: List<ActiveBonus>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Bonuses are placed in list order with 8 dp between them, and an empty list yields an
        // empty column.
        bonuses.forEach { bonus ->
            showBonus(bonus)
        }
    }
}

@Composable
fun showBonus(bonus: ActiveBonus) {
    // Seeded once from remainingTimeSec when this call first enters composition, and later ticks
    // change only this local value.
    val remaining = remember { mutableLongStateOf(bonus.remainingTimeSec) }

    // Becomes false at zero, which starts the shrink and fade exit, so a bonus that starts at zero
    // or below is never shown.
    val isVisible by remember { derivedStateOf { remaining.longValue > 0L } }

    // Counts the remaining time down while the bonus is active
    LaunchedEffect(remaining.longValue) {
        // Keying the effect on the remaining value restarts it after each decrement, so one effect
        // runs per second. Starting at 3 it ticks to 2, 1 and then 0, then stops because this
        // check fails.
        if (remaining.longValue > 0L) {
            delay(1000)
            remaining.longValue -= 1
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        showBonusContent(bonus, remaining.longValue)
    }
}

fun ContentUiState.toContentItem(): Content {
    return Content(
        originKey = originKey,
        dirKey = dirKey,
        name = name,
        ext = ext,
        timeUpload = timeUpload,
        movedTime = movedTime,
        sizeFile = sizeFile,
        mode = mode,
        actionState = actionState,
        share = share?.let {
            ContentShare(
                spAddr = it.spAddr,
                available = it.available
            )
        }
    )
}

fun Content.toContentUiState(): ContentUiState {
    return ContentUiState(
        originKey = originKey,
        dirKey = dirKey,
        name = name,
        timeUpload = timeUpload,
        movedTime = movedTime,
        sizeFile = sizeFile,
        mode = mode,
        ext = ext,
        actionState = actionState,
        false,
        share = share?.let {
            ContentShareUiState(
                spAddr = it.spAddr,
                available = it.available
            )
        }
    )
}
