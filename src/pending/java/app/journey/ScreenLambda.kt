/*
 * Renders one of several composable bodies, chosen by kind, from a single two-argument function
 * object that also holds a captured value. Kind 0 draws a journey step card at a shared height.
 * Kind 1 calls RouteScreen. Kind 2 shows a done badge or social task content. Kind 3 draws a row
 * of four chart bars or four totals. Any other kind draws a text label. Each branch casts captured
 * and the second argument to the types it expects, so a wrong pairing fails with a
 * ClassCastException during composition.
 */
package app.journey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import db.ChartBar
import db.ChartTotal
import navigation.RouteScreen
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskContent
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsState
import pro.obnedor.storage.R
import app.theme.AppColors
import app.storage.widgets.LabelStyle

/**
 * Shared composable content for pager pages and animated content; [kind] selects the body.
 */
class ScreenLambda(val captured: Any, val kind: Int) : @Composable (Any?, Any?) -> Unit {
    /**
     * The first argument is the receiver scope supplied by the caller, such as the pager scope,
     * and no branch reads it. The second argument carries the per-call value.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cardHeight = captured as MutableState<Dp>
                StepItem(page = p2 as Int, modifier = Modifier.height(cardHeight.value))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                RouteScreen(null, captured as () -> Unit)
            }
            2 -> {
                if (p2 as Boolean) {
                    Text(
                        text = stringResource(R.string.done),
                        modifier = Modifier
                            .background(AppColors.DoneBadge, RoundedCornerShape(16.dp))
                            .padding(horizontal = 12.dp),
                        color = Color.White,
                    )
                } else {
                    // Forces left-to-right layout around the task content, whatever the
                    // surrounding layout direction is.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                        content = SocialTaskContent(captured as SocialTaskState, 1),
                    )
                }
            }
            3 -> {
                val state = captured as ReplicationsState
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    if (p2 as Boolean) {
                        val values = state.barValues
                        // getOrElse pads missing entries with zero. A list of two values still
                        // draws four bars, the last two at 0f, and entries past index 3 are
                        // ignored.
                        ChartBar(values.getOrElse(0) { 0f })
                        ChartBar(values.getOrElse(1) { 0f })
                        ChartBar(values.getOrElse(2) { 0f })
                        ChartBar(values.getOrElse(3) { 0f })
                    } else {
                        val totals = state.totals
                        // The same four-slot rule applies to totals: 0L fills any gaps, and an 8dp
                        // spacer sits between each pair.
                        ChartTotal(totals.getOrElse(0) { 0L })
                        Spacer(Modifier.width(8.dp))
                        ChartTotal(totals.getOrElse(1) { 0L })
                        Spacer(Modifier.width(8.dp))
                        ChartTotal(totals.getOrElse(2) { 0L })
                        Spacer(Modifier.width(8.dp))
                        ChartTotal(totals.getOrElse(3) { 0L })
                    }
                }
            }
            else -> {
                // This is the fallback for every other kind: p2 is the label text and captured
                // supplies its colour.
                Text(text = p2 as String, color = (captured as LabelStyle).color)
            }
        }
    }
}
