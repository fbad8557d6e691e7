package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.gas.BalanceExpiration
import appbar.BackButton
import components.AppText
import components.TitleText
import components.TopBar
import pro.obnedor.storage.R
import theme.Accent
import theme.LocalAppColors

/**
 * How gas works (AppDestinations.HowGasWorks and the buy graph's HowGasWorks): the readable form
 * of the compiled app/gas/HowGasWorksKt.java, HowGasWorksContent.java and HowGasWorksLambdas.java
 * (they stay pending). A top bar with the back button and the title, then a scrolling column: the
 * intro, the example balance's expiry (BalanceExpiration), three info cards (two upload cases,
 * what is stored and paid for, a storage-lifetime slider) and the notice banner.
 */
@Composable
fun InfoScreen(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background).systemBarsPadding()) {
        TopBar {
            BackButton(onBack)
            TitleText(stringResource(R.string.how_gas_works_title), Modifier.padding(start = 8.dp))
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(top = 12.dp)) {
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    TitleText(stringResource(R.string.how_gas_works_intro_title), fontWeight = FontWeight.Bold)
                    AppText(stringResource(R.string.how_gas_works_intro_description))
                }
                BalanceExpiration()
                InfoCard(stringResource(R.string.how_gas_works_card1_title), stringResource(R.string.how_gas_works_card1_description)) {
                    StatRow(stringResource(R.string.how_gas_works_case_1), stringResource(R.string.how_gas_works_0_gb_uploaded), stringResource(R.string.how_gas_works_0_gas_spent), true)
                    StatRow(stringResource(R.string.how_gas_works_case_2), stringResource(R.string.how_gas_works_100_gb_uploaded), stringResource(R.string.how_gas_works_10_gas_spent), false)
                }
                InfoCard(stringResource(R.string.how_gas_works_card2_title), stringResource(R.string.how_gas_works_card2_description)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        AppText(stringResource(R.string.how_gas_works_you_store))
                        AppText(stringResource(R.string.how_gas_works_you_pay_for))
                    }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        TitleText(stringResource(R.string.how_gas_works_115_gb))
                        TitleText(stringResource(R.string.how_gas_works_115_gb))
                    }
                }
                InfoCard(stringResource(R.string.how_gas_works_card3_title), stringResource(R.string.how_gas_works_card3_description)) {
                    AppText(stringResource(R.string.how_gas_works_slider_hint))
                    StorageLifetime()
                }
            }
            NoticeBanner(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp))
        }
    }
}

/** A title and description, then a tinted box holding [content]. */
@Composable
private fun InfoCard(title: String, description: String, content: @Composable ColumnScope.() -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    Column(
        Modifier.fillMaxWidth().border(4.dp, colors.surface, shape).clip(shape).background(colors.surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            TitleText(title)
            AppText(description)
        }
        // Azure at 65% in the dark theme, the background colour in the light one.
        val contentColor = if (isSystemInDarkTheme()) Color(0xFF2F80ED).copy(alpha = 0.65f) else colors.background
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(contentColor).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}

/** A title over a row with the value and the unit at opposite ends; highlighted rows end in a thin line. */
@Composable
private fun StatRow(title: String, value: String, unit: String, isHighlighted: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TitleText(title)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            AppText(value)
            AppText(unit)
        }
        if (isHighlighted) {
            Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE9E9E9)))
        }
    }
}

/**
 * A slider from 0 to 7: each step adds 100 GB to the 300 GB stored and takes a month off the 9
 * the balance lasts.
 */
@Composable
private fun StorageLifetime() {
    val lifetime = remember { mutableFloatStateOf(0f) }
    val step = lifetime.floatValue.toInt()
    val storageGB = step * 100 + 300
    val expirationMonths = 9 - step
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.clip(RoundedCornerShape(12.dp)).background(LocalAppColors.current.surface).padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text("$storageGB GB", color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.SemiBold)
        }
        val amber = Color(0xFFFFB800)
        Slider(
            value = lifetime.floatValue,
            onValueChange = { lifetime.floatValue = it },
            modifier = Modifier.fillMaxWidth().height(40.dp),
            valueRange = 0f..7f,
            steps = 6,
            colors = SliderDefaults.colors(thumbColor = amber, activeTrackColor = amber, inactiveTrackColor = amber.copy(alpha = 0.24f)),
        )
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.how_gas_works_storage_lasts))
            TitleText(pluralStringResource(R.plurals.how_gas_works_months, expirationMonths, expirationMonths))
        }
    }
}

/** A tinted row with the round fire icon and the notice text. */
@Composable
private fun NoticeBanner(modifier: Modifier) {
    val peach = Color(0xFFFFA07A)
    val background = if (isSystemInDarkTheme()) peach.copy(alpha = 0.2f) else peach.copy(alpha = 0.1f)
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(background).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(32.dp).clip(CircleShape).background(Accent), contentAlignment = Alignment.Center) {
            Icon(painterResource(R.drawable.ic_fire_large), null, Modifier.size(20.dp), tint = Color(0xFFE5484D))
        }
        AppText(stringResource(R.string.how_gas_works_notice), Modifier.weight(1f))
    }
}
