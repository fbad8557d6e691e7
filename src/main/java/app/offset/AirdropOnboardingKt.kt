/*
 * Builds the airdrop onboarding screen in Jetpack Compose. AirdropDetail lays out a scrolling area
 * above two pinned buttons, and those buttons hand control back through onContinue and
 * onClickEcosystem. The scrolling area holds floating decoration images, a balance card and a
 * partly highlighted title. On first composition AirdropDetail animates a value from 0 to 1 and
 * passes it down as a Long through AirdropDecorations into AirdropAmount, which formats it with
 * the shared numberFormat. The decorations loop forever on an infinite transition that does not
 * depend on that value.
 */
package app.offset

import android.icu.text.DecimalFormat
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.obnedor.storage.R
import theme.LocalAppColors
import theme.LocalAppTypography
import components.AutoSizeText
import components.AppTextButton as AppButton
import components.PrimaryButton
import components.LinkButtonShape
import components.linkButtonColors

/**
 * Shared by every AirdropAmount; the pattern groups thousands and keeps up to two fraction digits,
 * so a Long such as 1234567 renders as 1,234,567 with the default locale's separators.
 */
val numberFormat = DecimalFormat("###,###.##")

@Composable
fun AirdropDetail(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
    onClickEcosystem: () -> Unit
) {
    // The remember call keeps one Animatable across recompositions, and LaunchedEffect(Unit)
    // starts the animation only on first composition, not on later recompositions.
    val isVisible = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        isVisible.animateTo(1f)
    }

    val colors = LocalAppColors.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        Spacer(Modifier.height(24.dp))
        // weight(1f) gives this column all the height left after the button column, so the buttons
        // stay pinned at the bottom and only this part scrolls on short screens.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // toLong truncates the animated float, so the value handed down is 0 while the
            // animation is below 1f and 1 once it reaches 1f; AirdropDecorations forwards it as
            // the displayed balance.
            AirdropDecorations(isVisible.value.toLong())

            Spacer(Modifier.height(32.dp))
            val s = stringResource(R.string.onboarding_airdrop_detail_title)
            val airdropStr = "Airdrop"
            // indexOf is case-sensitive and finds the first match, so a translation that spells
            // the word differently falls into the fully highlighted branch; for example "Get your
            // Airdrop today" gives index 9, leaving "Get your " unstyled and "Airdrop today" in
            // the highlight colour.
            val tokenIndex = s.indexOf(airdropStr)

            // Highlight the title from the "Airdrop" word on, or all of it if the word is missing
            val annotatedTitle = if (tokenIndex >= 0) {
                buildAnnotatedString {
                    append(s.substring(0, tokenIndex))
                    withStyle(SpanStyle(color = Color(0xFFFFA100))) {
                        append(s.substring(tokenIndex))
                    }
                }
            } else {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = Color(0xFFFFA100))) {
                        append(s)
                    }
                }
            }

            // The span colour overrides the Text color argument, so textPrimary only shows on the
            // part before the match.
            Text(
                text = annotatedTitle,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.onboarding_airdrop_detail_desc),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
            )
            Spacer(Modifier.height(32.dp))
        }

        // Sits outside the scrolling column, so its 26dp vertical padding and the buttons are
        // never scrolled away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 26.dp)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.onboarding_airdrop_detail_button),
                onClick = onContinue
            )
            Spacer(Modifier.height(12.dp))
            ExploreLink(
                stringResource(R.string.onboarding_explore_ecosystem),
                onClickEcosystem,
                Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun AirdropAmount(balance: Long, modifier: Modifier) {
    val colors = LocalAppColors.current
    // Modifier order matters: the first padding is a 40dp margin outside the clipped card, the
    // clip and translucent background then paint the rounded card, and the last padding insets the
    // content by 12dp.
    Row(
        modifier = modifier
            .padding(horizontal = 40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(colors.background.copy(alpha = 0.8f))
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // fill = false lets the number take only the width it needs, up to the remaining space, so
        // the token icon keeps its place beside it; animateContentSize eases width changes when
        // the formatted string grows or shrinks.
        Box(modifier = Modifier.animateContentSize().weight(1f, fill = false)) {
            // The tnum feature makes every digit the same width, and the step-based auto size
            // shrinks the font from 45sp toward 20sp in 0.25sp steps until the text fits, so a
            // balance that overflows at 45sp is tried at 44.75sp, then 44.5sp, and so on.
            AutoSizeText(
                numberFormat.format(balance),
                null,
                LocalAppColors.current.textPrimary,
                LocalAppTypography.current.display.copy(
                    fontSize = 45.sp,
                    fontWeight = FontWeight.Bold,
                    fontFeatureSettings = "\"tnum\"",
                    lineHeight = 63.sp
                ),
                TextAutoSize.StepBased(20.sp, 45.sp, 0.25.sp)
            )
        }

        Spacer(Modifier.width(8.dp))
        // requiredSize keeps the image at 54dp even if the parent measures the box smaller.
        Box(modifier = Modifier.size(54.dp)) {
            Image(
                painter = painterResource(id = R.drawable.ic_40_w_token),
                contentDescription = null,
                modifier = Modifier.requiredSize(54.dp)
            )
        }
    }
}

@Composable
fun ExploreLink(text: String, onClick: () -> Unit, modifier: Modifier) {
    // Reuses the shared text button with link colours and shape, so the secondary action reads as
    // a link under the primary button.
    AppButton(
        modifier = modifier,
        text = text,
        colors = linkButtonColors(),
        shape = LinkButtonShape,
        onClick = onClick
    )
}

@Composable
fun AirdropDecorations(alpha: Long) {
    // One transition drives all three offsets; each spec has its own amplitude and duration (8dp
    // over 2000ms, 6dp over 2400ms, 7dp over 1800ms) and reverses at each end, so the pieces drift
    // out of phase.
    val transition = rememberInfiniteTransition("float")
    val float1 = transition.animateFloat(
        initialValue = 0f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
        label = "float1"
    )
    val float2 = transition.animateFloat(
        initialValue = 0f,
        targetValue = 6f,
        animationSpec = infiniteRepeatable(tween(2400), RepeatMode.Reverse),
        label = "float2"
    )
    val float3 = transition.animateFloat(
        initialValue = 0f,
        targetValue = 7f,
        animationSpec = infiniteRepeatable(tween(1800), RepeatMode.Reverse),
        label = "float3"
    )

    Box(
        modifier = Modifier.fillMaxWidth().height(314.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboarding_airdrop_phone),
            contentDescription = null,
            modifier = Modifier.size(288.dp, 298.dp),
            contentScale = ContentScale.Fit
        )
        // The offset lambda reads the animated values during placement, so each frame moves the
        // images without recomposing this Box; roundToPx converts dp to whole pixels, so 8dp at
        // density 2.75 becomes 22px.
        val density = LocalDensity.current
        // Each decoration floats vertically by its animated offset in dp
        Image(
            painter = painterResource(id = R.drawable.onboarding_airdrop_deco1),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(86.dp, 87.dp)
                .offset { IntOffset(0, with(density) { float1.value.dp.roundToPx() }) },
            contentScale = ContentScale.Fit
        )
        Image(
            painter = painterResource(id = R.drawable.onboarding_airdrop_deco2),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(65.dp, 60.dp)
                .offset { IntOffset(0, with(density) { float2.value.dp.roundToPx() }) },
            contentScale = ContentScale.Fit
        )
        Image(
            painter = painterResource(id = R.drawable.onboarding_airdrop_deco3),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(46.dp, 46.dp)
                .offset { IntOffset(0, with(density) { float3.value.dp.roundToPx() }) },
            contentScale = ContentScale.Fit
        )
        // Drawn last so the balance card sits above the phone and decorations, anchored to the top
        // centre and pushed 80dp down; the alpha argument is passed on as the balance.
        AirdropAmount(alpha, Modifier.align(Alignment.TopCenter).offset(y = 80.dp))
    }
}
