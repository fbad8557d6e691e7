/*
 * Draws the onboarding welcome page, where the user picks between two tappable path cards, an
 * airdrop card and an eco card. WelcomeScreen stacks a gradient title, a subtitle, a divider and
 * both cards in a scrolling column, with a logo pinned below it. Each card forwards its tap to the
 * lambda it was given, and both show the same StatItem pill. The colour constants at the top feed
 * the card gradients, the title gradients and the pill colours.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import components.TitleText
import components.onClick
import components.BodyText
import components.LabelText
import components.SubtitleText
import theme.CardBorder
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.TextDark
import theme.TextGray
import theme.TextLight

/**
 * Each pair of constants gives the two stops of a linear gradient, and the two stat colours tint
 * the StatItem pills.
 */
val AirdropGradientStart = Color(0xFF0B1020)
val AirdropGradientEnd   = Color(0xFF263455)
val TitleGradientStart   = Color(0xFFFDE68A)
val TitleGradientEnd     = Color(0xFFF59E0B)
val WelcomeTitleStart    = Color(0xFFFFD600)
val WelcomeTitleEnd      = Color(0xFFFFA100)
val EcoGradientStart     = Color(0xFFFBF6EE)
val EcoGradientEnd       = Color(0xFFF1DFC1)
val AirdropStatColor     = Color(0xFFFCE689)
val EcoStatColor         = Color(0xFFEDDEC5)

@Composable
fun AirdropScreen(onClick: () -> Unit) {
    // The box is at least 180dp tall, but the illustration's fixed 206dp height makes this card at
    // least 206dp tall. The text column can make it taller still.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .onClick(onClick = onClick)
            .background(
                Brush.linearGradient(listOf(AirdropGradientStart, AirdropGradientEnd)),
                RoundedCornerShape(16.dp)
            )
    ) {
        // matchParentSize lets the background photo fill the card without affecting the card's
        // size, and 0.4 alpha lets the dark gradient show through it.
        Image(
            painter = painterResource(R.drawable.onboarding_airdrop_bg),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .alpha(0.4f),
            contentScale = ContentScale.Crop,
        )
        // The offset moves the drawing 12dp right and 16dp up from the bottom-end corner without
        // changing layout, so the drawing can extend past the card edge.
        Image(
            painter = painterResource(R.drawable.onboarding_airdrop_illustration),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(width = 150.dp, height = 206.dp)
                .offset(x = 12.dp, y = (-16).dp),
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp)
        ) {
            // The brush in the copied headline style paints the title with the amber gradient.
            Text(
                text = stringResource(R.string.onboarding_airdrop_title),
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.headline.copy(
                    brush = Brush.linearGradient(listOf(TitleGradientStart, TitleGradientEnd))
                ),
            )
            Spacer(Modifier.height(6.dp))
            // The description is held to 55% of the card width, which keeps it on the left, away
            // from the illustration at bottom-end.
            BodyText(
                text = stringResource(R.string.onboarding_airdrop_desc),
                color = TextLight.copy(alpha = 0.9f),
                modifier = Modifier.fillMaxWidth(0.55f),
            )
            Spacer(Modifier.height(12.dp))
            StatItem(
                text    = stringResource(R.string.onboarding_airdrop_stat),
                color   = AirdropStatColor,
                bgColor = TextLight.copy(alpha = 0.15f),
            )
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    onAirdropClick: () -> Unit,
    onEcoClick: () -> Unit
) {
    // systemBarsPadding comes after background, so the background colour also fills the area
    // behind the system bars while the content is inset from them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding(),
    ) {
        Spacer(Modifier.height(28.dp))
        // weight(1f) gives the scrolling column all the height the logo column leaves. The logo
        // therefore stays at the bottom while the cards scroll above it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            val text = stringResource(R.string.onboarding_welcome_title)
            // indexOf returns -1 when the localised title lacks the brand literal, which sends the
            // code to the else branch below.
            val brandIndex = text.indexOf("Cloudnest")
            Text(
                // The brand name and everything after it is drawn with a gradient
                text = buildAnnotatedString {
                    // Suppose the text is "Welcome to Brand" and the brand starts at index 11.
                    // Then "Welcome to " keeps the plain textPrimary colour and "Brand" gets the
                    // gradient. If the brand is not found, the whole title is drawn with the
                    // gradient.
                    if (brandIndex >= 0) {
                        append(text.substring(0, brandIndex))
                        withStyle(
                            SpanStyle(brush = Brush.linearGradient(listOf(WelcomeTitleStart, WelcomeTitleEnd)))
                        ) { append(text.substring(brandIndex)) }
                    } else {
                        withStyle(
                            SpanStyle(brush = Brush.linearGradient(listOf(WelcomeTitleStart, WelcomeTitleEnd)))
                        ) { append(text) }
                    }
                },
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headline,
            )
            Spacer(Modifier.height(8.dp))
            SubtitleText(
                text = stringResource(R.string.onboarding_welcome_subtitle),
                color = LocalAppColors.current.textSecondary,
            )
            Spacer(Modifier.height(12.dp))
            HorizontalDivider()
            Spacer(Modifier.height(12.dp))
            ChoosePathLabel()
            Spacer(Modifier.height(24.dp))
            // The card callbacks are passed through unchanged, so a tap on a card calls the
            // matching lambda from the caller.
            AirdropScreen(onAirdropClick)
            Spacer(Modifier.height(20.dp))
            EcoScreen(onEcoClick)
            Spacer(Modifier.height(32.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_logo_obnedor),
                contentDescription = null,
                tint = LocalAppColors.current.textPrimary,
            )
        }
    }
}

@Composable
fun ChoosePathLabel() {
    // The label uses SubtitleText's default colour, unlike the subtitle above, which sets
    // textSecondary.
    SubtitleText(
        text = stringResource(R.string.onboarding_choose_path),
        )
}

@Composable
fun EcoScreen(onClick: () -> Unit) {
    // The border is applied after the background with the same 16dp rounded shape, so its outline
    // follows the gradient's corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .onClick(onClick = onClick)
            .background(
                Brush.linearGradient(listOf(EcoGradientStart, EcoGradientEnd)),
                RoundedCornerShape(16.dp)
            )
            .border(1.dp, CardBorder, RoundedCornerShape(16.dp))
    ) {
        // The 148dp illustration is shorter than the 180dp minimum, so this card's height comes
        // from the minimum or the text column. The offset pushes the image 10dp past the
        // bottom-right corner.
        Image(
            painter = painterResource(R.drawable.onboarding_eco_illustration),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(width = 160.dp, height = 148.dp)
                .offset(x = 10.dp, y = 10.dp),
            contentScale = ContentScale.Fit,
        )
        // This column has no end padding, unlike the airdrop card, so only the 55% width limit
        // below stops text running under the illustration.
        Column(modifier = Modifier.padding(start = 16.dp, top = 19.dp)) {
            TitleText(
                text = stringResource(R.string.onboarding_eco_title),
                color = TextDark,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            BodyText(
                text = stringResource(R.string.onboarding_eco_desc),
                color = TextGray,
                modifier = Modifier.fillMaxWidth(0.55f),
            )
            Spacer(Modifier.height(12.dp))
            // On this light card the pill uses dark text on the beige stat colour. The airdrop
            // card uses yellow on translucent white.
            StatItem(text = stringResource(R.string.onboarding_eco_stat), color = TextDark, bgColor = EcoStatColor)
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun StatItem(text: String, color: Color, bgColor: Color) {
    // clip comes before background, so the fill takes the rounded shape. padding comes after
    // background, so the fill also covers the 12dp and 8dp insets.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(bgColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The people icon and the label share the same colour, through the tint filter and the
        // text colour, so the pill reads as one colour.
        Image(
            painter = painterResource(R.drawable.ic_people),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Spacer(Modifier.width(8.dp))
        LabelText(text = text, color = color, fontWeight = FontWeight.Bold)
    }
}
