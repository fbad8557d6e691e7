/*
 * Lays out one bonus as a row, with the description at the start and a countdown at the end. The
 * seconds are split into hours, minutes and seconds, so 3725 shows as 1:02:05, and hours are not
 * capped at 24.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.melrazo.ActiveBonus

/** One active bonus: its description and the time it has left (h:mm:ss). */
@Composable
fun showBonusContent(bonus: ActiveBonus, remainingSec: Long) {
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(bonus.description)
        Text("%d:%02d:%02d".format(remainingSec / 3600, remainingSec / 60 % 60, remainingSec % 60))
    }
}
