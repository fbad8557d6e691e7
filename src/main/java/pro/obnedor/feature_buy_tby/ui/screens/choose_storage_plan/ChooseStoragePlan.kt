/*
 * Lets the user pick one of three storage plans and go on. ChooseStoragePlanScreen wires the view
 * model's price and the nav controller into StoragePlanContent. The content keeps the selected
 * index as local state and draws one StoragePlanItem per plan, priced for its size. "Next step"
 * navigates to PersonalPlan with the selected size, and a separate tappable block opens the
 * calculator.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import animation.TbyPrice
import app.storage.navigation.NavigateOnClick
import components.AppText
import components.BodyText
import components.PrimaryButton
import components.TitleText
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder.navControllerLocal as LocalNavController
import pro.obnedor.storage.R
import systembars.ApplySystemBarsStyle
import theme.Accent
import theme.LocalAppColors
import toolbar.AppTopBar

/**
 * The first page of the buy-storage graph (BuyTbyByFiatDestinations.ChooseStoragePlan). The first
 * commit holds only this screen's pieces (StoragePlanTopBar's title, PlanData, the plan selection
 * action); its compiled body is absent, and ChooseStoragePlanKt.kt is another version's gas-plan
 * page. Choosing a plan and "Next step" open the personal plan of that size, which pays for it;
 * the calculator is for any other size.
 */
@Composable
internal fun ChooseStoragePlanScreen(model: StorageBuyViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    // The price comes from a flow, so every plan's price line recomposes when it changes.
    val price = model.priceState.collectAsState().value
    // The callbacks are remembered per nav controller, so StoragePlanContent gets the same lambda
    // instances across recompositions.
    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
    val onPlanChosen: (Int) -> Unit = remember(navController) {
        { gb -> navController.navigate(BuyTbyByFiatDestinations.PersonalPlan(gb)) }
    }
    StoragePlanContent(price, onBack, onPlanChosen, remember(navController) { NavigateOnClick(navController, 15) })
}

/** The plans offered, smallest first; the middle one is chosen at first. */
internal val storagePlans = listOf(
    PlanData(100, R.string.basic_data, R.drawable.ic_gas_1),
    PlanData(500, R.string.device_backups, R.drawable.ic_gas_2),
    PlanData(1000, R.string.large_archives, R.drawable.ic_gas_3),
)

@Composable
internal fun StoragePlanContent(price: TbyPrice, onBack: () -> Unit, onPlanChosen: (Int) -> Unit, onCalculate: () -> Unit) {
    ApplySystemBarsStyle()
    // storagePlans.size / 2 is 3 / 2 = 1, the 500 GB plan. The choice is plain remember state, so
    // it is lost when the screen leaves composition or the configuration changes.
    var selected by remember { mutableIntStateOf(storagePlans.size / 2) }
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        AppTopBar(
            title = stringResource(R.string.storage_plan),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            }
        )
        // weight(1f) gives the list the height left after the top bar and the button, so the
        // button stays pinned at the bottom while the plans scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Tapping a plan only moves the selection, and navigation waits for the button.
            storagePlans.forEachIndexed { index, plan ->
                StoragePlanItem(plan, price, index == selected) { selected = index }
            }
            // Any other size: the calculator
            Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onCalculate).padding(vertical = 8.dp)) {
                AppText(text = stringResource(R.string.how_many_tby_do_i_need))
                BodyText(text = stringResource(R.string.we_ll_calculate_it_for_you))
            }
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            text = stringResource(R.string.next_step),
            onClick = { onPlanChosen(storagePlans[selected].gbCount) }
        )
    }
}

@Composable
internal fun StoragePlanItem(plan: PlanData, price: TbyPrice, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // The border keeps its width and only changes colour, so choosing a plan never moves the list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface, shape)
            .border(1.5.dp, if (selected) Accent else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 38 by 44 dp box keeps the three icons the same size, so the text columns line
        // up.
        Image(painter = painterResource(plan.iconRes), contentDescription = null, modifier = Modifier.size(38.dp, 44.dp))
        Column {
            // The size is built as plain text, for example "100 GB", not from a resource string.
            TitleText(text = "${plan.gbCount} GB")
            BodyText(text = stringResource(plan.subtitleRes))
            // The price string receives the formatted price and the size. For the 1000 GB plan,
            // that is price.formatPrice(1000) and 1000.
            BodyText(text = stringResource(R.string.usd_a_year_gb, price.formatPrice(plan.gbCount), plan.gbCount))
        }
    }
}
