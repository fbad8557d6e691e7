/*
 * Builds a balance card. BalanceExpiration turns a remembered integer balance into an
 * ExpirationPresentation and passes it to BalanceExpirationContent inside a FireHeader card. The
 * integer is read as tenths, converted to a lifetime in seconds, and shown either as an urgent day
 * count or as a formatted calendar date. StatItem and SmallText animate their text each time the
 * passed string changes, and both use the shared easeOut curve. IconLabel and TitleLabel draw the
 * same fully rounded pill, one outlined and one filled, and HtmlText paints its whole string with
 * a bold horizontal gradient.
 */
package app.gas

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.math.max
import pro.obnedor.storage.R
import app.theme.AppColors
import app.theme.LocalTypography

/**
 * Shared curve for the text transitions below; with these control points motion starts fast and
 * settles slowly.
 */
val easeOut = CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f)

@Composable
fun BalanceExpiration(modifier: Modifier = Modifier) {
    // Kept across recompositions by remember; it starts at 100, which is 10.0 after the divide
    // below.
    val balanceState = remember { mutableStateOf(100) }
    val animate = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        // Drives balanceState while animate is set.
    }

    // Reading the state's value during composition ties this function to it, so any change to
    // balanceState recomposes the card.
    val balanceInt = getBalancePercent(balanceState)
    val balance = balanceInt / 10.0

    // Seconds the balance lasts: 20.0 / balance months of 30 days.
    val expirationPresentation: ExpirationPresentation = run {
        // Worked example: balance 10.0 gives 20 / 10 × 2,592,000 = 5,184,000 seconds, about 60
        // days, which falls to the date branch. A negative balanceInt makes seconds negative and
        // lands in the branch below.
        val seconds = (20.0 / balance * (30 * 24 * 60 * 60)).toLong()

        if (seconds <= 0) {
            ExpirationPresentation(
                titleRes = R.string.top_up_balance_in,
                value = "0 days",
                isUrgent = true
            )
        } else if (seconds <= 3 * 24 * 60 * 60) {
            // Days are floored but never below 1, so 100,000 seconds (about 1.16 days) shows "1
            // days". The urgent case needs seconds of at most 259,200, which the formula gives
            // only when balance is at least 200.
            val days = max(1, (seconds / (24 * 60 * 60.0)).toLong())
            ExpirationPresentation(
                titleRes = R.string.top_up_balance_in,
                value = "$days days",
                isUrgent = true,
            )
        } else {
            // The lifetime is added in epoch seconds and scaled back to milliseconds for Date. The
            // pattern always puts day first, and the default locale only affects the digits.
            val startTimestamp = System.currentTimeMillis() / 1000
            val futureDate = Date((startTimestamp + seconds) * 1000)
            val locale = java.util.Locale.getDefault()
            val formatter = java.text.SimpleDateFormat("dd.MM.yyyy", locale)
            ExpirationPresentation(
                titleRes = R.string.balance_lasts_until,
                value = formatter.format(futureDate),
                isUrgent = false
            )
        }
    }

    // Resolved here, outside the content lambda, so the card receives a finished string along with
    // the presentation.
    val titleText = stringResource(expirationPresentation.titleRes)
    FireHeader(
        content = {
            BalanceExpirationContent(
                balance = balance,
                balanceInt = getBalancePercent(balanceState),
                titleText = titleText,
                info = expirationPresentation
            )
        }
    )
}

/**
 * Plain getter; the reactivity comes from reading value inside a composable caller.
 */
fun getBalancePercent(balance: MutableState<Int>) = balance.value

@Composable
fun StatItem(
    value: String,
    label: String,
    color: Color = AppColors.TextPrimary,
    contentAlignment: androidx.compose.ui.Alignment = Alignment.Center,
) {
    // Bottom alignment keeps the number and its label on a shared baseline edge even when their
    // heights differ.
    Row(verticalAlignment = Alignment.Bottom) {
        // A new value slides in from below by its full height while the old one slides up and out,
        // and both fade.
        AnimatedContent(
            targetState = value,
            transitionSpec = {
                (slideInVertically(tween(easing = easeOut)) { it } + fadeIn()) togetherWith
                    (slideOutVertically(tween(easing = easeOut)) { -it } + fadeOut())
            },
            contentAlignment = contentAlignment,
            label = "number"
        ) {
            Text(
                it,
                color = color,
                style = LocalTypography.current.titleLarge
            )
        }

        // An empty label adds no second Text, so the number stands alone.
        if (label.isNotEmpty()) {
            Text(
                label,
                color = color,
                style = LocalTypography.current.titleLarge,
            )
        }
    }
}

@Composable
fun SmallText(text: String, color: Color, contentAlignment: Alignment = Alignment.Center) {
    // Plain crossfade, started only when text differs from the previous target.
    AnimatedContent(
        targetState = text,
        transitionSpec = { fadeIn(tween(easing = easeOut)) togetherWith fadeOut(tween(easing = easeOut)) },
        contentAlignment = contentAlignment,
        label = "text"
    ) {
        Text(
            it,
            color = color,
            style = LocalTypography.current.titleLarge
        )
    }
}

@Composable
fun IconLabel(label: String, modifier: Modifier = Modifier) {
    // Clipping comes before background and border, so both follow the 100dp pill radius, and
    // padding sits inside the border.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(Color.Transparent)
            .border(1.dp, AppColors.TextPrimary.copy(alpha = 0.2f), RoundedCornerShape(100.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun FireHeader(
    content: @Composable () -> Unit
) {
    // IntrinsicSize.Min sizes the card's height from its children's intrinsic heights, and the
    // clip rounds the gradient and the icon together.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(20.dp))
            .background(
                Brush.verticalGradient(listOf(AppColors.Surface, AppColors.Surface, AppColors.Background))
            )
    ) {
        // Drawn before the Column, so it sits behind the content as a faint decoration at the
        // right edge.
        Icon(
            painterResource(R.drawable.ic_fire_large),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).size(160.dp, 208.dp),
            tint = Color(0xFF4F4F4F).copy(alpha = 0.2f),
        )

        Column(modifier = Modifier.padding(20.dp)) {
            content()
        }
    }
}

@Composable
fun HtmlText(text: String) {
    val brush = Brush.horizontalGradient(listOf(AppColors.Accent, AppColors.AccentSecondary))
    val annotated = buildAnnotatedString {
        // One span covers the whole string, so the gradient runs across all of the text.
        withStyle(SpanStyle(brush = brush, fontWeight = FontWeight.Bold)) {
            append(text)
        }
    }
    Text(annotated, style = LocalTypography.current.titleLarge)
}

@Composable
fun TitleLabel(label: String, modifier: Modifier) {
    // Same pill as IconLabel, but filled with Accent and with no border.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(AppColors.Accent)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text uses the Background color to stand out against the Accent fill.
        Text(text = label, color = AppColors.Background, fontWeight = FontWeight.SemiBold)
    }
}
