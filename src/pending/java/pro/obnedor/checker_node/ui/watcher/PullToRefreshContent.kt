/*
 * Lays out the scrollable main watcher screen: a header with the token balance, the tooltip, a
 * claim button and an optional promo banner, then a summary, then a rounded surface with the
 * cards, the level-gated blocks and a support button. Every user action goes out as a string key
 * through onOpenTask, as a URL through onOpenLink, or to navigator for a promo deep link. The one
 * scrollState is shared by the whole screen. It decides whether the summary is expanded, and it is
 * scrolled back to the top whenever the tooltip changes.
 */
package pro.obnedor.checker_node.ui.watcher

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.PromoBanner
import cards.WatcherCards
import categories.CategoryCard
import categories.SupportButton
import config.PromoConfig
import navigation.Navigator
import pro.obnedor.storage.R
import progress.ProgressCard
import referral.ReferralCard
import tabs.Category
import tabs.ClaimButton
import theme.LocalColors
import theme.LocalTypography
import widgets.AutoSizeText
import widgets.WatcherSummary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PullToRefreshContent(
    scrollState: ScrollState,
    uiState: WatcherState,
    onOpenTask: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    navigator: Navigator
) {
    // The outer Column owns vertical scrolling, so the header, summary and surface all scroll
    // together. isScrolled is read from this same scrollState.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // true once the content has been scrolled away from the top
        val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }

        // PromoConfig is read on each recomposition of this block, so the banner follows whatever
        // the config holds at that moment.
        Column(modifier = Modifier.background(Color.Transparent)) {
            val bannerTitle = PromoConfig.title
            val bannerDescription = PromoConfig.description
            val link = PromoConfig.link
            val deepLink = PromoConfig.deepLink

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the balance column all the width the optional promo banner
                // leaves free.
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight with fill = false lets the text box shrink to fit but not
                        // stretch. The token icon then stays beside the number, and spacedBy with
                        // CenterHorizontally centres the pair. animateContentSize smooths width
                        // changes when the balance text changes length.
                        Box(
                            modifier = Modifier
                                .animateContentSize()
                                .weight(1f, fill = false)
                        ) {
                            // Text starts at 53 sp and steps down by 0.25 sp, to no less than 20
                            // sp, until the formatted balance fits. The "tnum" feature gives every
                            // digit the same width, so the size does not jump as single digits
                            // change.
                            AutoSizeText(
                                text = numberFormat.format(uiState.balance.amount.doubleValue),
                                color = LocalColors.current.textPrimary,
                                style = LocalTypography.current.display.copy(
                                    fontSize = 53.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFeatureSettings = "\"tnum\"",
                                    lineHeight = 63.sp
                                ),
                                autoSize = TextAutoSize.StepBased(
                                    minFontSize = 20.sp,
                                    maxFontSize = 53.sp,
                                    stepSize = 0.25.sp
                                )
                            )
                        }
                        // requiredSize keeps the icon at 54 dp even if the row's constraints are
                        // tighter, so the balance text shrinks instead of the icon.
                        Box(modifier = Modifier.requiredSize(54.dp)) {
                            Image(
                                painter = painterResource(R.drawable.ic_40_w_token),
                                contentDescription = null,
                                modifier = Modifier.size(54.dp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    val tooltip = uiState.tooltip
                    val coroutineScope = rememberCoroutineScope()
                    // Keyed on the tooltip value, so each new tooltip restarts the effect and
                    // scrolls the content back to the top. It also runs once when the screen first
                    // enters composition.
                    LaunchedEffect(tooltip) {
                        scrollState.animateScrollTo(0)
                    }
                    tooltip.Content()

                    // The flag starts false and the effect below sets it to true after the first
                    // composition, so ClaimButton first receives visible = false and then true.
                    // Because the flag is saved, a restored screen starts at true and skips that
                    // change.
                    val showClaimButton = rememberSaveable { mutableStateOf(false) }
                    // A constant key means this runs only once each time the composable enters
                    // composition, not on every recomposition.
                    LaunchedEffect(null) {
                        showClaimButton.value = true
                    }
                    ClaimButton(
                        visible = showClaimButton.value,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        onClick = { onOpenTask("claim") }
                    )
                }

                // The banner and its leading spacer appear only when the config has a title.
                // Without one, the balance column takes the full row.
                if (bannerTitle != null) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PromoBanner(
                        title = bannerTitle,
                        description = bannerDescription,
                        onClick = {
                            if (deepLink != null) navigator.navigate(deepLink) else onOpenLink(link)
                        }
                    )
                }
            }

            // The summary is expanded only while scrollState is exactly at 0. Any scroll of one
            // pixel or more collapses it.
            WatcherSummary(
                modifier = Modifier,
                uiState = uiState,
                onOpenTask = onOpenTask,
                expanded = !isScrolled,
                onOpenLink = onOpenLink
            )

            // This surface-coloured block has rounded top corners only, so it reads as a sheet
            // rising under the summary.
            Column(
                modifier = Modifier.background(
                    LocalColors.current.surface,
                    RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
                )
            ) {
                // The drag handle follows uiState.handle.hidden. It grows and fades in when shown,
                // and shrinks and fades out when hidden, so the content below moves smoothly.
                AnimatedVisibility(
                    visible = !uiState.handle.hidden,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    BottomSheetDefaults.DragHandle()
                }

                val density = LocalDensity.current

                // onClick ignores which card was tapped and always sends the "cards" key.
                WatcherCards(
                    modifier = Modifier.fillMaxSize(),
                    enter = cardsEnterTransition,
                    exit = cardsExitTransition,
                    uiState = uiState,
                    onClick = { onOpenTask("cards") }
                )

                // Category, progress and referral blocks appear only past the first level
                if (uiState.level > 1) {
                    // Both category cards get weight 1f, so they split the row width equally with
                    // 8 dp between them.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The key sent is the enum constant's name, so renaming Category.Tasks
                        // changes the string onOpenTask receives.
                        CategoryCard(
                            modifier = Modifier.weight(1f),
                            count = uiState.counters.tasks,
                            category = Category.Tasks,
                            onClick = { onOpenTask(Category.Tasks.name) }
                        )
                        CategoryCard(
                            modifier = Modifier.weight(1f),
                            count = uiState.counters.education,
                            category = Category.Education,
                            onClick = { onOpenTask(Category.Education.name) }
                        )
                    }

                    Box(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 16.dp)
                    ) {
                        ProgressCard(
                            uiState = uiState,
                            onOpenTask = onOpenTask,
                            onOpenLink = onOpenLink
                        )
                    }

                    // The task hint uses the same enter and exit transitions as WatcherCards, so
                    // both blocks animate the same way.
                    AnimatedVisibility(
                        visible = uiState.taskHint.visible,
                        enter = cardsEnterTransition,
                        exit = cardsExitTransition
                    ) {
                        WatcherTaskHint(uiState = uiState, onOpenTask = onOpenTask)
                    }

                    // Padding is applied before the modifier reaches ReferralCard, giving it the
                    // same 24 dp bottom and 16 dp side spacing as the category and progress
                    // blocks.
                    ReferralCard(
                        count = uiState.counters.referrals,
                        onClick = { onOpenTask("referral") },
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 16.dp)
                    )
                }

                // The support button sits outside the level check, so it shows at every level.
                SupportButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp)
                        .padding(horizontal = 16.dp),
                    onClick = { onOpenTask("support") }
                )
            }
        }
    }
}
