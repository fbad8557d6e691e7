package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appbar.BackButton
import components.AppText
import components.TopBar
import kotlin.math.abs
import pro.obnedor.storage.R
import theme.Accent
import theme.LocalAppColors

/**
 * The watcher node's About screen (MelraZoDestinations.About): the readable form of the compiled
 * AboutScreen/AboutContent in the R8-merged app/ui/shared/AppUtilsKt (which stays pending).
 * A top bar with the back button, then a scrolling column: headline, intro and the sections
 * Airdrop, Scan rewards, About GP, Wallet, Academy and the numbered FAQ.
 */
@Composable
fun HelpScreen(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background)) {
        TopBar { BackButton(onBack) }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.navigate_your_watcher_node_like_a_pro),
                Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                color = if (colors.isLight) colors.textPrimary else Accent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(16.dp))
            AppText(stringResource(R.string.about_new_1), Modifier.padding(horizontal = 64.dp), TextAlign.Center)
            Spacer(Modifier.height(40.dp))
            AirdropSection()
            Spacer(Modifier.height(40.dp))
            ScanRewardsSection()
            Spacer(Modifier.height(40.dp))
            ImageTextSection(R.string.about_new_5, R.string.about_new_6, R.drawable.img_about_gp)
            Spacer(Modifier.height(40.dp))
            ImageTextSection(R.string.wallet, R.string.about_new_8, R.drawable.img_about_wallet)
            Spacer(Modifier.height(40.dp))
            AcademySection()
            Spacer(Modifier.height(40.dp))
            FaqSection()
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = LocalAppColors.current.textPrimary,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun SectionText(text: String, modifier: Modifier = Modifier) {
    AppText(text, modifier.padding(horizontal = 16.dp))
}

/** Airdrop: the text, the node picture and a bar whose accent fill grows from 0.2 once shown. */
@Composable
private fun AirdropSection() {
    SectionTitle("Airdrop")
    Spacer(Modifier.height(10.dp))
    SectionText(stringResource(R.string.about_new_2), Modifier.fillMaxWidth())
    Spacer(Modifier.height(40.dp))
    Box(contentAlignment = Alignment.TopCenter) {
        Image(painterResource(R.drawable.img_about_wn4), null, Modifier.width(300.dp))
        val progress = remember { mutableFloatStateOf(0.2f) }
        LaunchedEffect(Unit) {
            androidx.compose.animation.core.animate(0.2f, 1f, animationSpec = tween(2000)) { value, _ ->
                progress.floatValue = value
            }
        }
        Box(
            Modifier.padding(top = 140.dp).height(20.dp).width(218.dp)
                .border(0.dp, Accent, CircleShape).clip(CircleShape)
        ) {
            Box(Modifier.fillMaxSize().clip(CircleShape).background(LocalAppColors.current.surface))
            Box(Modifier.fillMaxWidth(progress.floatValue).fillMaxHeight().clip(CircleShape).background(Accent))
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.token_launch_airdrop), color = Color(0xFF14171A), fontSize = 12.sp)
            }
        }
    }
}

/** Scan rewards: the text, the main picture and a looping carousel of three reward pictures. */
@Composable
private fun ScanRewardsSection() {
    SectionTitle(stringResource(R.string.scan_rewards))
    Spacer(Modifier.height(10.dp))
    SectionText(stringResource(R.string.about_new_3), Modifier.fillMaxWidth())
    Spacer(Modifier.height(40.dp))
    val images = listOf(R.drawable.img_about_wn_scan_rew2, R.drawable.img_about_wn_scan_rew3, R.drawable.img_about_wn_scan_rew4)
    val spacingPx = with(LocalDensity.current) { 120.dp.toPx() }
    val progress = rememberInfiniteTransition("carousel").animateFloat(
        0f, 1f, infiniteRepeatable(tween(6000, easing = LinearEasing), RepeatMode.Reverse), "carousel",
    )
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Image(painterResource(R.drawable.img_about_wn_scan_rew1), null, Modifier.width(176.dp))
        Box(Modifier.fillMaxWidth().padding(top = 90.dp), contentAlignment = Alignment.Center) {
            images.forEachIndexed { index, drawable ->
                // The picture at the carousel's centre is drawn 1.4 times as large.
                val position = index - progress.value * (images.size - 1)
                val scale = (1f - abs(position).coerceIn(0f, 1f)) * 0.4f + 1f
                Image(
                    painterResource(drawable), null,
                    Modifier.size(90.dp).graphicsLayer {
                        translationX = position * spacingPx
                        scaleX = scale
                        scaleY = scale
                    },
                )
            }
        }
    }
    Spacer(Modifier.height(24.dp))
    SectionText(stringResource(R.string.about_new_4), Modifier.fillMaxWidth())
}

/** A title, then the text and the picture side by side (0.6 to 0.4). */
@Composable
private fun ImageTextSection(title: Int, text: Int, image: Int) {
    SectionTitle(stringResource(title))
    Spacer(Modifier.height(10.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        AppText(stringResource(text), Modifier.weight(0.6f).padding(start = 16.dp))
        Image(painterResource(image), null, Modifier.weight(0.4f).padding(end = 16.dp), contentScale = ContentScale.Fit)
    }
}

@Composable
private fun AcademySection() {
    SectionTitle(stringResource(R.string.obnedor_academy))
    Spacer(Modifier.height(10.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AppText(stringResource(R.string.about_new_9), Modifier.fillMaxWidth(0.55f).padding(start = 16.dp))
        Box(Modifier.fillMaxWidth()) {
            Image(painterResource(R.drawable.img_about_education), null, Modifier.padding(horizontal = 24.dp))
        }
    }
    Spacer(Modifier.height(24.dp))
    SectionText(stringResource(R.string.about_new_10_new))
}

/** The numbered questions; each opens and closes its answer on a tap and keeps that over restarts. */
@Composable
private fun FaqSection() {
    val colors = LocalAppColors.current
    Text(
        stringResource(R.string.about_new_11),
        Modifier.padding(horizontal = 16.dp),
        color = if (colors.isLight) colors.textPrimary else Accent,
        fontSize = 36.sp,
        lineHeight = 48.sp,
        fontWeight = FontWeight.Bold,
    )
    Spacer(Modifier.height(24.dp))
    val items = listOf(
        R.string.watcher_node_about_1 to R.string.watcher_node_about_new_text_1,
        R.string.watcher_node_about_2 to R.string.watcher_node_about_new_text_2,
        R.string.watcher_node_about_3 to R.string.watcher_node_about_new_text_3,
        R.string.watcher_node_about_6 to R.string.watcher_node_about_new_text_4,
        R.string.watcher_node_about_7 to R.string.watcher_node_about_text_7,
        R.string.watcher_node_about_10 to R.string.watcher_node_about_text_10,
        R.string.watcher_node_about_4 to R.string.watcher_node_about_new_text_6,
        R.string.watcher_node_about_5 to R.string.watcher_node_about_new_text_7,
        R.string.watcher_node_about_8 to R.string.watcher_node_about_new_text_8,
        R.string.watcher_node_about_9 to R.string.watcher_node_about_new_text_9,
    ).map { (question, answer) -> stringResource(question) to stringResource(answer) }
    items.forEachIndexed { index, (question, answer) ->
        val number = index + 1
        val expanded = rememberSaveable { mutableStateOf(false) }
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                .clickable { expanded.value = !expanded.value }
                .padding(horizontal = 16.dp).padding(top = 36.dp, bottom = 24.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                AppText(if (number < 10) "0$number." else "$number.", Modifier.width(48.dp))
                Spacer(Modifier.width(12.dp))
                AppText(question, Modifier.weight(1f))
                Spacer(Modifier.width(32.dp))
                Icon(
                    painterResource(R.drawable.ic_24_down), null,
                    Modifier.rotate(if (expanded.value) 180f else 0f).size(24.dp),
                    tint = colors.textPrimary,
                )
            }
            AnimatedVisibility(
                expanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                AppText(answer, Modifier.padding(top = 12.dp, start = 60.dp), color = colors.textSecondary)
            }
        }
        Spacer(Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(Color(0xFF5F6670).copy(alpha = 0.2f)))
    }
}
