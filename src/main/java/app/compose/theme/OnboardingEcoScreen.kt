/*
 * Builds an onboarding screen that pages through the roles in onboardingRoles, each shown as an
 * image, a title and a description. OnboardingEcoScreen owns the pager state and a coroutine
 * scope. The pager renders EcosystemRoleCard for each page, the arrow buttons launch animated
 * scrolls in that scope, and a LaunchedEffect watches the current page so the carousel wraps
 * around. A title with a recolored tail sits above the pager, and two bottom buttons pass their
 * clicks to the caller's callbacks.
 */
package app.compose.theme

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import components.AppTextButton
import components.AppText
import components.PrimaryButton
import kotlinx.coroutines.launch
import components.clickableArea
import pro.obnedor.storage.R
import components.AppTextButtonDefaults
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Carousel content in display order. The page-to-role formula reads this list, so it must not be
 * empty: both the modulo and the coerceIn range would fail.
 */
val onboardingRoles = listOf(
    EcosystemRole(
        R.string.onboarding_role_datakeeper,
        R.string.onboarding_role_datakeeper_desc,
        R.drawable.onboarding_eco_carousel1,
    ),
    EcosystemRole(
        R.string.onboarding_role_client,
        R.string.onboarding_role_client_desc,
        R.drawable.onboarding_eco_carousel2,
    ),
    EcosystemRole(
        R.string.onboarding_role_distributor,
        R.string.onboarding_role_distributor_desc,
        R.drawable.onboarding_eco_carousel3,
    ),
    EcosystemRole(
        R.string.onboarding_role_watcher,
        R.string.onboarding_role_watcher_desc,
        R.drawable.onboarding_eco_carousel4,
    ),
)

@Composable
fun CarouselNavButton(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The 4 dp padding comes before clickableArea, so the click target covers the area inside that
    // padding. The caller's size and background still apply to the full box.
    Box(modifier = modifier.padding(4.dp).clickableArea(onClick = onClick)) {
        content()
    }
}

/**
 * Fixes AppTextButton to its default colors and shape.
 */
@Composable
fun LinkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    AppTextButton(
        modifier = modifier,
        text = text,
        colors = AppTextButtonDefaults.colors(),
        shape = AppTextButtonDefaults.shape,
        onClick = onClick,
    )
}

@Composable
fun EcosystemRoleCard(role: EcosystemRole) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Fit scales the drawable to lie wholly inside the fixed 268 by 383 dp box
        // without cropping. The null description marks the image as decorative.
        Image(
            painter = painterResource(role.imageResId),
            contentDescription = null,
            modifier = Modifier.size(width = 268.dp, height = 383.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(role.titleResId),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.H2,
        )
        Spacer(modifier = Modifier.height(12.dp))
        AppText(
            text = stringResource(role.descResId),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Runs an infinite transition that moves a float from 0 to 10 over 3000 ms, and RepeatMode.Reverse
 * plays every other cycle backwards.
 */
@Composable
fun FloatingAnimation() {
    val transition = rememberInfiniteTransition(label = "ecoFloat")
    transition.animateFloat(
        initialValue = 0f,
        targetValue = 10f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "ecoFloat",
    )
}

/**
 * Carousel screen showcasing the four ecosystem roles; a pager moves between roles.
 */
@Composable
fun OnboardingEcoScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {},
    onAboutAirdrop: () -> Unit = {},
) {
    val roleCount = onboardingRoles.size
    // One extra page on each side lets the carousel wrap around
    val pageCount = roleCount + 2
    // Page 1 is the first real role. Pages 0 and roleCount + 1 are copies of the last and first
    // roles, so four roles give six pages.
    val pagerState = rememberPagerState(initialPage = 1) { pageCount }
    val scope = rememberCoroutineScope()
    // Re-runs whenever currentPage changes. Landing on an edge copy jumps, without animation, to
    // the real page showing the same role: page 0 goes to page 4 and page 5 goes to page 1.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> pagerState.scrollToPage(roleCount)
            roleCount + 1 -> pagerState.scrollToPage(1)
        }
    }
    // Pages 1 through roleCount give indices 0 through roleCount - 1, and the edge pages are
    // clamped into that range.
    val currentIndex = (pagerState.currentPage - 1).coerceIn(0, roleCount - 1)

    // systemBarsPadding comes after background, so the background fills the area behind the system
    // bars while the content is inset from them.
    Column(
        modifier = (
            modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ).systemBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        val title = stringResource(R.string.onboarding_eco_detail_title)
        // The search is case-sensitive. If the word is found, everything from it to the end takes
        // the highlight, so "Meet the Ecosystem" colors only its last word. If it is absent, the
        // whole title is highlighted.
        val highlightStart = title.indexOf("Ecosystem")
        val styledTitle = if (highlightStart >= 0) {
            buildAnnotatedString {
                append(title.substring(0, highlightStart))
                withStyle(SpanStyle(color = Color(0xFFFFA100))) {
                    append(title.substring(highlightStart))
                }
            }
        } else {
            buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFFFFA100))) {
                    append(title)
                }
            }
        }
        Text(
            text = styledTitle,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.H2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppText(
            text = stringResource(R.string.onboarding_eco_detail_desc),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // weight(1f) gives this box the height left over between the header and the bottom
        // buttons. Children declared later draw on top, so the arrows overlay the pager.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            FloatingAnimation()
            // (page - 1 + roleCount) % roleCount maps each page to a role: with four roles, page 0
            // gives 3, page 1 gives 0 and page 5 gives 0.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                EcosystemRoleCard(onboardingRoles[(page - 1 + roleCount) % roleCount])
            }
            // Steps back one page in the remembered scope. From page 1 this reaches page 0, which
            // the LaunchedEffect then swaps for page roleCount.
            CarouselNavButton(
                onClick = {
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .size(40.dp)
                    .background(LocalAppColors.current.surface, CircleShape),
                content = {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                },
            )
            // Steps forward one page. From page roleCount this reaches page roleCount + 1, which
            // is swapped for page 1.
            CarouselNavButton(
                onClick = {
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(40.dp)
                    .background(LocalAppColors.current.surface, CircleShape),
                content = {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                },
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 26.dp)
        ) {
            // Both bottom actions forward their clicks to callbacks that default to doing nothing.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.onboarding_eco_detail_button),
                onClick = onContinue,
            )
            Spacer(modifier = Modifier.height(12.dp))
            LinkButton(
                text = stringResource(R.string.onboarding_about_airdrop),
                onClick = onAboutAirdrop,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
