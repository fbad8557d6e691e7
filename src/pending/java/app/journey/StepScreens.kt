/*
 * Shows the five journey steps as a horizontally swipeable pager of cards that all share one
 * height. StepSelector turns a 1-based step number into a pager index and reports each page change
 * back as a 1-based number. It also measures all five cards up front to find the tallest. That
 * height goes into a state object, which ScreenLambda kind 0 reads as the pager's page content
 * when it draws each StepItem. StepItem maps an index to a step's number, text resources and
 * accent colour, then lays out the bordered card.
 */
package app.journey

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import app.theme.AppColors
import app.theme.LocalAppTheme

/**
 * One shape is shared by the shadow, background, border and clip so that their rounded edges line
 * up.
 */
val NodeCardShape = RoundedCornerShape(16.dp)

@Composable
fun StepSelector(
    page: Int,
    onEvent: (Int) -> Unit,
) {
    // Only pages 1 to 5 are valid. For example, page 3 opens index 2, while 0 or 6 fall back to
    // index 0.
    val selectedStep = if (page < 1 || page >= 6) 0 else page - 1
    val pagerState = rememberPagerState(initialPage = selectedStep) { 5 }
    // Starts at 0.dp and is filled in during measurement below.
    val cardHeight = remember { mutableStateOf(0.dp) }
    LaunchedEffect(pagerState) {
        // snapshotFlow also emits the starting page, so onEvent fires once at launch. An
        // out-of-range page such as 9 is therefore reported back as 1.
        snapshotFlow { pagerState.currentPage }.collect { onEvent(it + 1) }
    }
    // Measures every step card first so all pages share the tallest card's height.
    SubcomposeLayout { constraints ->
        val tallest = subcompose("steps") {
            repeat(5) { StepItem(page = it, modifier = Modifier) }
        }.maxOfOrNull { it.measure(constraints).height } ?: 0
        // This must be written before the pager is subcomposed, so the pages read the new height
        // rather than the initial 0.dp.
        cardHeight.value = tallest.toDp()
        val pager = subcompose("pager") {
            HorizontalPager(state = pagerState, pageContent = ScreenLambda(cardHeight, 0))
        }.map { it.measure(constraints) }
        // Width fills the maximum allowed, and height follows the tallest pager placeable, or 0 if
        // nothing was emitted.
        layout(constraints.maxWidth, pager.maxOfOrNull { it.height } ?: 0) {
            pager.forEach { it.placeRelative(0, 0) }
        }
    }
}

@Composable
fun StepItem(
    page: Int,
    modifier: Modifier,
) {
    // Rebuilt only when page changes. Indices 0 to 4 give steps 1 to 5, and any other index falls
    // back to step 1.
    val step = remember(page) {
        when (page) {
            0 -> JourneyStep(
                1,
                R.string.map_title_step_1,
                R.string.map_desc_short_step_1,
                AppColors.Step1
            )
            1 -> JourneyStep(
                2,
                R.string.map_title_step_2,
                R.string.map_desc_short_step_2,
                AppColors.Step2
            )
            2 -> JourneyStep(
                3,
                R.string.map_title_step_3,
                R.string.map_desc_short_step_3,
                AppColors.Step3
            )
            3 -> JourneyStep(
                4,
                R.string.map_title_step_4,
                R.string.map_desc_short_step_4,
                AppColors.Step4
            )
            4 -> JourneyStep(
                5,
                R.string.map_title_step_5,
                R.string.map_desc_short_step_5,
                AppColors.Step5
            )
            else -> JourneyStep(
                1,
                R.string.map_title_step_1,
                R.string.map_desc_short_step_1,
                AppColors.Step1
            )
        }
    }
    val background = if (LocalAppTheme.current.isDark) AppColors.Dark else AppColors.Light
    // The shadow is drawn before the fill so it sits behind the card. clip comes last so the
    // square header band below is cut to the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(
                NodeCardShape,
                Shadow(
                    radius = 8.dp,
                    color = Color(0x14000000),
                    spread = 0.dp,
                    offset = DpOffset(0.dp, 4.dp),
                ),
            )
            .background(background, NodeCardShape)
            .border(1.dp, step.color, NodeCardShape)
            .clip(NodeCardShape),
    ) {
        // Steps 1 to 3 put light text on their accent colour and steps 4 and 5 use dark text. The
        // same colour serves both the header and the number in the circle.
        val textColor = when (step.color) {
            AppColors.Step1, AppColors.Step2, AppColors.Step3 -> AppColors.Light
            AppColors.Step4, AppColors.Step5 -> AppColors.Dark
            else -> AppColors.Dark
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val title = stringResource(step.titleRes)
            // The header reads as number, dot and title, for example "2. " followed by the step 2
            // title.
            Text(
                text = "${step.number}. $title",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(step.color, RectangleShape)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 6.dp),
                color = textColor,
            )
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 52dp accent circle with an offset inner shadow holds the step number.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(step.color, CircleShape)
                        .innerShadow(
                            CircleShape,
                            Shadow(
                                radius = 4.dp,
                                color = Color(0x40000000),
                                spread = 0.dp,
                                offset = DpOffset(2.dp, 6.dp),
                            ),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = step.number.toString(), color = textColor)
                }
                val description = stringResource(step.descriptionRes)
                // Takes the default text colour, not textColor, because it sits on the card fill
                // rather than the accent.
                Text(text = description)
            }
        }
    }
}
