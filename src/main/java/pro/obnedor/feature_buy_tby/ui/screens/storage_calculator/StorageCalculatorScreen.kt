package pro.obnedor.feature_buy_tby.ui.screens.storage_calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.storage.navigation.NavigateOnClick
import components.PrimaryButton
import components.SecondaryButton
import inputs.AppTextField
import inputs.SmallText
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder.navControllerLocal as LocalNavController
import pro.obnedor.storage.R
import systembars.ApplySystemBarsStyle
import theme.LocalAppColors
import toolbar.AppTopBar

/**
 * The storage calculator (BuyTbyByFiatDestinations.StorageCalculator): the size in GB is typed or
 * taken from a preset, and "Next step" opens the personal plan of that size, which shows its price
 * and pays for it. Readable Kotlin of the first commit's compiled app/storage/ui2/StorageUiKt
 * (StoragePlansScreen, StorageChip, its input handler and preset actions), which stays pending.
 */
@Composable
fun StorageCalculatorScreen() {
    val navController = LocalNavController.current
    StorageCalculatorContent(
        onBack = remember(navController) { { navController.popBackStack() } },
        onBackToPlans = remember(navController) { NavigateOnClick(navController, 1) },
        onPlan = remember(navController) { { gb -> navController.navigate(BuyTbyByFiatDestinations.PersonalPlan(gb)) } },
    )
}

/** Keeps typed text only when it is a whole number below 100000 without a leading zero (or empty). */
internal fun acceptAmount(input: TextFieldValue, amount: MutableState<TextFieldValue>, error: MutableState<String?>) {
    val text = input.text
    if (text.contains(".") || text.contains(",") || text.firstOrNull() == '0') return
    if (text == "") {
        // Empty input is kept, the error stays as it was.
        amount.value = input
        return
    }
    val value = text.toIntOrNull() ?: return
    if (value < 100000) {
        amount.value = input
        error.value = null
    }
}

@Composable
internal fun StorageCalculatorContent(onBack: () -> Unit, onBackToPlans: () -> Unit, onPlan: (Int) -> Unit) {
    ApplySystemBarsStyle()
    val amount = remember { mutableStateOf(TextFieldValue("")) }
    // A null error means the amount is accepted; the next step is enabled only then.
    val error = remember { mutableStateOf<String?>(null) }
    val minAmount = stringResource(R.string.min_100_gb)
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        AppTopBar(
            title = stringResource(R.string.calculation),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            }
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp)) {
            AppTextField(
                value = amount.value,
                onValueChange = { acceptAmount(it, amount, error) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.enter_amount)) },
                placeholder = stringResource(R.string.set_the_desired_storage_amount),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            error.value?.let { SmallText(text = it) }
        }
        // Presets fill the field and clear the error
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 18.dp, end = 18.dp, top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (preset in listOf(100, 200, 500, 1000)) {
                StorageChip("$preset GB") {
                    amount.value = TextFieldValue(preset.toString())
                    error.value = null
                }
            }
        }
        Column(
            modifier = Modifier.weight(1f).padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            Row(modifier = Modifier.testTag("payments_calculator_buttons").fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                SmallText(text = stringResource(R.string.how_our_storage_works))
            }
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.next_step),
                enabled = error.value == null,
                onClick = {
                    // Below 100 GB, or no number, shows the minimum instead of opening the plan.
                    val gb = amount.value.text.toIntOrNull()
                    if (gb == null || gb < 100) error.value = minAmount else onPlan(gb)
                }
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(R.string.back_to_storage_plans),
                onClick = onBackToPlans
            )
        }
    }
}

/** A preset size: its label in a rounded chip. */
@Composable
internal fun StorageChip(title: String, onSelect: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier
            .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
            .clickable(onClick = onSelect)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        fontSize = 12.sp,
        color = LocalAppColors.current.textPrimary
    )
}
