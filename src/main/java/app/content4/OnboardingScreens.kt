/*
 * Builds a four-page onboarding flow in Jetpack Compose that ends on a plan picker.
 * BackHandlerScreen reads two navigation controllers from composition locals and hands their pop
 * actions to PurchaseOffer. PurchaseOffer hosts a HorizontalPager of three info slides followed by
 * TariffPlans, and its PageIndicators and bottom button area both read the pager's current page.
 * TariffPlans keeps the selected plan index as local state, draws one TariffCard per plan and
 * passes the same index to PromoCarousel, so the promo card follows the selection.
 * PersonalizedSlide runs its own timer effect that rotates a highlighted word.
 */
package app.content4

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import badges.BadgeText
import buttons.AppButtonDefaults
import com.google.android.gms.internal.measurement.CardTitleText
import app.state.LocalAppNavController
import common.screenPadding
import controls.ButtonRow
import main.LocalTabNavController as LocalFilesNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import components.LabelText
import pro.obnedor.storage.R
import texts.DescriptionText
import texts.SecondaryText
import app.theme.PaletteColors as ColorPalette
import app.content4.Feature as HighlightWord
import app.content4.PromoContent as PromoItem
import app.content4.Tariff as TariffPlan
import theme.LocalCheckerNodeColors
import theme.LocalCheckerNodeTypography
import titles.TitleText

/**
 * Draws one 6.dp dot per page. The count of 4 is fixed here and matches the pager's page count in
 * PurchaseOffer, so changing one requires changing the other. The selected dot switches colour
 * with the theme's dark flag, while every other dot uses the same colour.
 */
@Composable
fun PageIndicators(selectedIndex: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(4) { index ->
            val color = if (index == selectedIndex) {
                if (LocalCheckerNodeColors.current.isDark) ColorPalette.cobalt else ColorPalette.snow
            } else {
                ColorPalette.coral
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Wires the flow to two navigation levels. onBack pops the controller taken from
 * LocalFilesNavController, while onNext pops the app-level controller, so the purchase action and
 * the remind-later action leave through different back stacks.
 */
@Composable
fun BackHandlerScreen() {
    val navController = LocalFilesNavController.current
    val rootNavController = LocalAppNavController.current
    PurchaseOffer(
        onBack = navController::popBackStack,
        onNext = { rootNavController.popBackStack() }
    )
}

/**
 * Hosts the pager and the bottom controls. Both branches of the bottom area read
 * pagerState.currentPage, so they recompose whenever the pager reports a new current page. onNext
 * runs only from the purchase button and onBack only from the remind-later button, and both
 * buttons appear only on the last page.
 */
@Composable
fun PurchaseOffer(onBack: () -> Unit, onNext: () -> Unit) {
    // The lambda supplies the page count. It must stay equal to the number of pages the when below
    // can show and to the dot count in PageIndicators.
    val pagerState = rememberPagerState(initialPage = 0) { 4 }
    // A scope tied to this composable is needed because animateScrollToPage is a suspend function
    // and cannot be called directly from onClick.
    val scope = rememberCoroutineScope()
    val colors = LocalCheckerNodeColors.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .screenPadding()
    ) {
        // Drawn first so it sits behind the Column. FillBounds stretches the drawable to the Box
        // without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.bg_onboarding_blur),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height left after the indicators and buttons are
            // measured.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // Any page index above 2 falls to the else branch, which with a page count of 4
                // can only be page 3.
                HorizontalPager(state = pagerState) { page ->
                    when (page) {
                        0 -> LaunchSlide()
                        1 -> PersonalizedSlide()
                        2 -> FragmentingSlide()
                        else -> TariffPlans()
                    }
                }
            }
            PageIndicators(
                selectedIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
            // The last page offers the purchase instead of moving on
            if (pagerState.currentPage != 3) {
                // Page 0 gets its own label, and pages 1 and 2 share the continue label.
                val label = when {
                    pagerState.currentPage == 0 -> stringResource(R.string.file_onboarding_let_go)
                    else -> stringResource(R.string.file_onboarding_continue)
                }
                // Advances one page with animation. The button is hidden on page 3, so currentPage
                // + 1 is at most 3.
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    text = label,
                    colors = AppButtonDefaults.colors(
                        containerColor = if (colors.isDark) ColorPalette.cobalt else ColorPalette.contrast,
                        contentColor = if (colors.isDark) ColorPalette.snow else ColorPalette.cobalt
                    ),
                    shape = RoundedCornerShape(24.dp),
                    textStyle = LocalCheckerNodeTypography.current.button,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    }
                )
                // These spacers take the place of the second button. Here 48 + 60 + 16 = 124.dp,
                // which equals the last page's 48 + 12 + 48 + 16, so the pager keeps the same
                // height when the last page is reached.
                Spacer(modifier = Modifier.height(48.dp + 12.dp))
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                // Uses the same colours and shape as the advance button but sets no textStyle, and
                // its click calls onNext.
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(R.string.file_onboarding_purchase_for, ""),
                    colors = AppButtonDefaults.colors(
                        containerColor = if (colors.isDark) ColorPalette.cobalt else ColorPalette.contrast,
                        contentColor = if (colors.isDark) ColorPalette.snow else ColorPalette.cobalt
                    ),
                    shape = RoundedCornerShape(24.dp),
                    onClick = onNext
                )
                Spacer(modifier = Modifier.height(12.dp))
                // A text-style button in the muted colour. It calls onBack, which in
                // BackHandlerScreen pops the files tab stack.
                ButtonRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(R.string.file_onboarding_remind_later),
                    colors = AppButtonDefaults.textColors(contentColor = ColorPalette.muted),
                    onClick = onBack
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Shows one promo card chosen by index. The image fills the right half and the text column the
 * left 70%, so the two overlap by 20% of the width, and the text, drawn second, lies on top.
 */
@Composable
fun PromoCarousel(index: Int) {
    val promo1Title = stringResource(R.string.file_onboarding_promo_1_title)
    val promo1Desc = stringResource(R.string.file_onboarding_promo_1_desc)
    val promo2Title = stringResource(R.string.file_onboarding_promo_2_title)
    val promo2Desc = stringResource(R.string.file_onboarding_promo_2_desc)
    val promo3Title = stringResource(R.string.file_onboarding_promo_3_title)
    val promo3Desc = stringResource(R.string.file_onboarding_promo_3_desc)
    // remember has no keys, so the list is built from the strings read on first composition and
    // kept across recompositions.
    val promos = remember {
        listOf(
            PromoItem(promo1Title, promo1Desc, R.drawable.ic_tariff_promo_1),
            PromoItem(promo2Title, promo2Desc, R.drawable.ic_tariff_promo_2),
            PromoItem(promo3Title, promo3Desc, R.drawable.ic_tariff_promo_3)
        )
    }

    // Indices outside 0..2 fall back to the first promo, so index 5 or -1 shows promo 1.
    // TariffPlans passes only 0..2, which map one to one.
    val currentPage = if (index in promos.indices) promos[index] else promos[0]

    val colors = LocalCheckerNodeColors.current
    // IntrinsicSize.Min sizes the Box to the smallest height its children need. The fillMaxHeight
    // image and column then match the text's height instead of filling the page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.surface)
            .border(1.dp, colors.border, RoundedCornerShape(10.dp))
    ) {
        // Crop fills the half-width area and cuts off whatever overflows.
        Image(
            painter = painterResource(currentPage.imageRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .fillMaxWidth(0.5f),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(0.7f)
                .padding(12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The title is limited to 2 lines and the description to 3, which bounds the card's
            // intrinsic height.
            CardTitleText(text = currentPage.title, maxLines = 2, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(4.dp))
            DescriptionText(text = currentPage.description, maxLines = 3)
        }
    }
}

/**
 * Shows a fixed title with one coloured word beneath it. That word changes every two seconds,
 * cross-fading through the five entries of highlights.
 */
@Composable
fun PersonalizedSlide() {
    val sovereign = stringResource(R.string.file_onboarding_personalized_highlight_sovereign)
    val secure = stringResource(R.string.file_onboarding_personalized_highlight_secure)
    val resilient = stringResource(R.string.file_onboarding_personalized_highlight_resilient)
    val decentralized = stringResource(R.string.file_onboarding_personalized_highlight_decentralized)
    val private = stringResource(R.string.file_onboarding_personalized_highlight_private)
    val highlights = remember {
        listOf(
            HighlightWord(sovereign, ColorPalette.mint),
            HighlightWord(secure, ColorPalette.sand),
            HighlightWord(resilient, ColorPalette.peach),
            HighlightWord(decentralized, ColorPalette.mint),
            HighlightWord(private, ColorPalette.sand)
        )
    }
    // Index into highlights. remember keeps it across recompositions, and each write triggers
    // recomposition of the AnimatedContent.
    var highlightIndex by remember { mutableIntStateOf(0) }
    // Cycles through the highlighted words
    LaunchedEffect(Unit) {
        // Runs until the effect is cancelled when the slide leaves composition. The modulo wraps
        // the index, so 4 becomes (4 + 1) % 5 = 0.
        while (true) {
            delay(2000)
            highlightIndex = (highlightIndex + 1) % highlights.size
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_onboarding_slide2),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 260.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(24.dp))
        TitleText(
            text = stringResource(R.string.file_onboarding_personalized_title_normal),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The fixed 36.dp height keeps the description below from shifting while words of
        // different sizes fade in and out.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            contentAlignment = Alignment.Center
        ) {
            // Fades the new word in while the old one fades out. The lambda receives the index of
            // each shown state, so both words are looked up in highlights during the transition.
            AnimatedContent(
                targetState = highlightIndex,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "feature_word"
            ) { wordIndex ->
                val word = highlights[wordIndex]
                TitleText(text = word.text, color = word.color, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        DescriptionText(
            text = stringResource(R.string.file_onboarding_personalized_subtitle),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * An info slide with an image, a title and a subtitle. The three title strings are joined with
 * single spaces into one TitleText, so the highlight part has the same style as the rest.
 */
@Composable
fun FragmentingSlide() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_onboarding_slide3),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 260.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(24.dp))
        val prefix = stringResource(R.string.file_onboarding_fragmenting_prefix)
        val highlight = stringResource(R.string.file_onboarding_fragmenting_highlight)
        val suffix = stringResource(R.string.file_onboarding_fragmenting_suffix)
        TitleText(
            text = "$prefix $highlight $suffix",
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        DescriptionText(
            text = stringResource(R.string.file_onboarding_fragmenting_subtitle),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The first page shows a plain title, then the highlighted part in mint with an 8.dp mint dot to
 * its left, then the image and a subtitle. Unlike the other two slides, the title comes before the
 * image.
 */
@Composable
fun LaunchSlide() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            text = stringResource(R.string.file_onboarding_launch_title_normal),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.mint)
            )
            Spacer(modifier = Modifier.size(8.dp))
            TitleText(
                text = stringResource(R.string.file_onboarding_launch_title_highlight),
                color = ColorPalette.mint,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(R.drawable.ic_onboarding_slide1),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 260.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(24.dp))
        DescriptionText(
            text = stringResource(R.string.file_onboarding_launch_subtitle),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The last pager page lists the plans as selectable cards with a promo card below them. Only one
 * plan can be selected: each card's onSelect writes its own index, and every card compares that
 * index with currentIndex to decide whether to draw itself selected.
 */
@Composable
fun TariffPlans() {
    val personal = stringResource(R.string.file_onboarding_tariff_personal)
    val device = stringResource(R.string.file_onboarding_tariff_device)
    val large = stringResource(R.string.file_onboarding_tariff_large)
    val plans = remember {
        listOf(
            TariffPlan("10 GAS UNITS", personal, false),
            TariffPlan("100 GAS UNITS", device, true),
            TariffPlan("500 GAS UNITS", large, false)
        )
    }

    // Starts at index 1, the middle card, so one plan is selected before any tap.
    var selectedPlanIndex by remember { mutableIntStateOf(1) }
    // Read once into a local so the cards and the carousel see the same value within one
    // composition.
    val currentIndex = selectedPlanIndex

    // verticalScroll lets the cards and the promo scroll when the page is shorter than the
    // content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            text = stringResource(R.string.file_onboarding_pricing_title),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))

        plans.forEachIndexed { index, plan ->
            TariffCard(
                plan = plan,
                selected = currentIndex == index,
                onSelect = { selectedPlanIndex = index }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(12.dp))
        // The promo shown follows the selected plan: index 0, 1 or 2 picks promo 1, 2 or 3.
        PromoCarousel(index = currentIndex)
    }
}

/**
 * Draws one selectable plan row with a radio-style circle, the plan's two text lines and, when
 * isTop is set, a TOP badge at the end.
 */
@Composable
fun TariffCard(
    plan: TariffPlan,
    selected: Boolean,
    onSelect: () -> Unit
) {
    val colors = LocalCheckerNodeColors.current
    // clip comes before clickable so the ripple keeps the rounded shape. padding comes after
    // clickable so the padded area also reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.surface)
            .then(
                if (selected) {
                    // Selected cards get a thicker 2.dp mint border, and others get 1.dp in the
                    // theme's border colour.
                    Modifier.border(2.dp, ColorPalette.mint, RoundedCornerShape(16.dp))
                } else {
                    Modifier.border(1.dp, colors.border, RoundedCornerShape(16.dp))
                }
            )
            .clickable(onClick = onSelect)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An outer 20.dp ring with a 10.dp filled dot centred inside when selected, drawn like a
        // radio button.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .then(
                    if (selected) {
                        Modifier.border(2.dp, ColorPalette.mint, CircleShape)
                    } else {
                        Modifier.border(1.dp, ColorPalette.muted, CircleShape)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(ColorPalette.mint)
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) takes the free width and pushes the badge to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // orEmpty shows an empty label when gasUnits is null.
            LabelText(text = plan.gasUnits.orEmpty(), fontWeight = FontWeight.SemiBold)
            SecondaryText(text = plan.price, color = colors.secondaryText, fontWeight = FontWeight.Medium)
        }
        if (plan.isTop) {
            // Only the top-end and bottom-start corners of the badge are rounded.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp))
                    .background(ColorPalette.mint)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_fire_large),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = ColorPalette.snow
                )
                BadgeText(text = "TOP", color = ColorPalette.snow)
            }
        }
    }
}
