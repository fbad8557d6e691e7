/*
 * Builds the fixed pieces of the quests screen's lazy list: the app bar title, a shaped header
 * strip, headings for the daily, preparatory and permanent task sections, and a footer gap. Each
 * section function extends LazyItemScope, so it is placed as one list item, while the title
 * extends RowScope. Every list piece paints the same background, dark or light according to
 * LocalAppTheme, and the spacers carry it too, so the gaps between titles share the title colour.
 * A change to that colour choice has to be repeated in each modifier.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.theme.MelraZoColors
import app.theme.LocalAppTheme
import app.util3.stringResource
import captions.CaptionText
import common.AppBarTitle
import androidx.compose.foundation.layout.RowScope as t_2
import headings.SectionTitle
import pro.obnedor.storage.R

@Composable
internal fun t_2.topBar() {
    AppBarTitle(text = stringResource(R.string.quests))
}

@Composable
internal fun LazyItemScope.header() {
    // With no content, the box is only as tall as its top padding, 16dp. The shadow comes before
    // the background so it is drawn beneath the shaped fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, QuestsHeaderShape)
            .background(
                if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground,
                QuestsHeaderShape,
            )
            .padding(top = 16.dp)
            .clip(QuestsHeaderShape),
    )
}

@Composable
internal fun LazyItemScope.dailyTasks() {
    // The spacing totals 32dp, with 16dp above the title and 16dp below it.
    Spacer(
        modifier = Modifier
            .height(16.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
    SectionTitle(
        text = stringResource(R.string.daily_tasks),
        modifier = Modifier
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground)
            .padding(horizontal = 16.dp),
    )
    Spacer(
        modifier = Modifier
            .height(16.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
}

@Composable
internal fun LazyItemScope.preparatoryTasks() {
    // The gaps run 16, 8 and 24dp, 48dp in all, around the title and the caption under it.
    Spacer(
        modifier = Modifier
            .height(16.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
    SectionTitle(
        text = stringResource(R.string.preparatory_tasks),
        modifier = Modifier
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground)
            .padding(horizontal = 16.dp),
    )
    Spacer(
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
    // This caption is what sets the preparatory section apart from the other two.
    CaptionText(
        text = stringResource(R.string.complete_before_beta_starts),
        modifier = Modifier
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground)
            .padding(horizontal = 16.dp),
    )
    Spacer(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
}

@Composable
internal fun LazyItemScope.permanentTasks() {
    // The gaps are 16dp above and 24dp below the title, 40dp in all, with no caption.
    Spacer(
        modifier = Modifier
            .height(16.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
    SectionTitle(
        text = stringResource(R.string.permanent_tasks),
        modifier = Modifier
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground)
            .padding(horizontal = 16.dp),
    )
    Spacer(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground),
    )
}

@Composable
internal fun LazyItemScope.footer() {
    // Its height comes only from the 32dp bottom padding, which leaves a painted gap after the
    // last item.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (LocalAppTheme.current.isDark) MelraZoColors.DarkBackground else MelraZoColors.LightBackground)
            .padding(bottom = 32.dp),
    )
}
