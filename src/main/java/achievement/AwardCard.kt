/*
 * Lays out one achievement row: a 56 dp picture loaded by URL, then a text column that takes the
 * rest of the width. Both the picture and the description are chosen from the achievement's own
 * fields.
 */
package achievement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.beta.BetaAchievement
import app.theme.MelraZoColors
import app.theme.ShapeDefaults
import coil.compose.AsyncImage
import components.AppText
import theme.LocalAppColors

/**
 * One beta achievement in the awards list (absent in the first commit; AwardsContent calls it per
 * achievement): its picture for the theme, title, and its description (the unlocked one once it
 * is unlocked).
 */
@Composable
fun AwardCard(achivment: BetaAchievement) {
    // Dark mode is read from the theme colours held in ShapeDefaults.cardShapes; any other value
    // there throws ClassCastException.
    val dark = (ShapeDefaults.cardShapes.current as MelraZoColors).isDark()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(if (dark) achivment.darkImageUrl else achivment.lightImageUrl, null, Modifier.size(56.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the column whatever width remains after the 56 dp picture and the 12 dp
        // gap.
        Column(Modifier.weight(1f)) {
            AppText(achivment.title)
            // An unlocked achievement with a null unlockedDescription falls back to description.
            AppText(
                if (achivment.unlocked) achivment.unlockedDescription ?: achivment.description else achivment.description,
                color = LocalAppColors.current.textSecondary,
            )
        }
    }
}
