/*
 * Builds the Compose screen where the user picks a storage plan and can open purchase options.
 * ChooseStoragePlanScreen takes the flow's and the root's nav controllers and the snackbar
 * controller from composition locals. It forwards the view model's navigation events to the flow's
 * controller, shows a success dialog when the model reports a completed purchase, and wires all
 * navigation callbacks into StoragePlanContent. StoragePlanContent reads prices and the selected
 * amount from the model's state flows. It also keeps the chosen plan index as local state, and the
 * bottom button buys that plan through the model.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppDialog
import components.AppTopBar
import components.BackButton
import components.PurchaseSuccessContent
import elements.CaptionText
import elements.CollectEvents
import elements.HeaderText
import elements.PrimaryButton
import featureflags.FeatureFlags
import featureflags.FeatureState
import navigation.LocalRootNavController
import navigation.RootRoutes
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyRoutes
import pro.obnedor.feature_buy_tby.ui.screens.LocalBuyTbyNavController
import pro.obnedor.storage.R
import snackbar.SnackbarController
import snackbarhost.LocalSnackbarController
import support.openSupportChat
import systembars.LightSystemBars
import texts.SecondaryText
import theme.AppColors
import theme.LocalAppColors
import widgets.PriceSelector
import widgets.TitleText
import kotlin.math.ceil

@Composable
fun ChooseStoragePlanScreen(
    model: StorageBuyViewModel = hiltViewModel()
) {
    val navController = LocalBuyTbyNavController.current
    val rootNavController = LocalRootNavController.current
    val snackbarController = LocalSnackbarController.current

    // Each route emitted by the model is navigated on the buy flow's controller, not the root one.
    CollectEvents(model.navigationEvents) { route -> navController.navigate(route) }

    // rememberSaveable keeps the dialog open across activity recreation; only the
    // purchaseCompleted event sets it, and dismiss or close clears it.
    var showSuccessDialog by rememberSaveable { mutableStateOf(false) }
    CollectEvents(model.purchaseCompleted) { showSuccessDialog = true }

    LightSystemBars()

    val context = LocalContext.current

    // History and how-it-works stay inside the buy flow, while wallet navigates on the root
    // controller and so leaves this flow.
    StoragePlanContent(
        model = model,
        snackbarController = snackbarController,
        onBack = navController::popBackStack,
        onOpenHistory = { navController.navigate(BuyTbyRoutes.HISTORY) },
        onOpenWallet = { rootNavController.navigate(RootRoutes.WALLET) },
        onOpenSupport = { openSupportChat(context) },
        onHowItWorks = { navController.navigate(BuyTbyRoutes.HOW_IT_WORKS) }
    )

    // Emitted after the content so the dialog draws above it.
    if (showSuccessDialog) {
        AppDialog(onDismissRequest = { showSuccessDialog = false }) {
            PurchaseSuccessContent(model = model, onClose = { showSuccessDialog = false })
        }
    }
}

@Composable
fun StoragePlanContent(
    model: StorageBuyViewModel,
    snackbarController: SnackbarController,
    onBack: () -> Unit,
    onOpenHistory: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenSupport: () -> Unit,
    onHowItWorks: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Reading .value of collectAsState gives the current value and recomposes this function
    // whenever the flow emits.
    val prices = model.prices.collectAsState().value
    val amount = model.selectedAmount.collectAsState().value

    // The price selector is skipped entirely while no amount is selected, so everything inside may
    // treat amount as non-null.
    if (amount != null) {
        // The second format argument is amount scaled by 0.001, so an amount of 500 is passed as
        // 0.5.
        val priceText = stringResource(
            R.string.usd_a_year_tby,
            prices.formatPrice(amount),
            amount * 0.001
        )
        // Any missing lookup, whether the tier, its tier price or its base price, leaves
        // discountText null.
        val tier = prices.tierFor(amount)
        // Derived from the tier's base price relative to its per-unit price
        val discountText = if (tier != null) {
            val tierPrice = prices.tierPrices[tier]
            if (tierPrice != null) {
                // Worked example: tier 100 with tier price 200 gives 2 per unit; a base price of
                // 250 gives 250 / 2 = 125, times 1.01 = 126.25, rounded up to "$127".
                val pricePerUnit = tierPrice / tier
                val basePrice = prices.basePrices[tier]
                if (basePrice != null) {
                    "\$" + ceil(basePrice / pricePerUnit * 1.01).toInt()
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // Card needs only its own flag; in-app and crypto also need hasUpdate and updateState
        // equal to UPDATE.
        val isCardAvailable = FeatureFlags.cardPayment == FeatureState.AVAILABLE
        val isInAppAvailable = FeatureFlags.inAppPurchase == FeatureState.AVAILABLE &&
            FeatureFlags.hasUpdate && FeatureFlags.updateState == FeatureState.UPDATE
        val isCryptoAvailable = FeatureFlags.cryptoPayment == FeatureState.AVAILABLE &&
            FeatureFlags.hasUpdate && FeatureFlags.updateState == FeatureState.UPDATE
        // Purchase stays enabled for every state except LOCK.
        val isPurchaseEnabled = FeatureFlags.storagePurchase != FeatureState.LOCK

        // Arguments are positional, so their order must match PriceSelector's parameters; swapping
        // two lambdas or two booleans would silently swap behaviour. Each callback captures the
        // amount from this recomposition.
        PriceSelector(
            { model.showPriceDetails() },
            amount,
            priceText,
            discountText,
            { model.decreaseAmount(amount) },
            { model.increaseAmount(amount) },
            { model.buyWithCard(amount) },
            { model.openPaymentOptions() },
            isCardAvailable,
            isInAppAvailable,
            isCryptoAvailable,
            isPurchaseEnabled
        )
    }

    // The list is rebuilt on every recomposition and always holds these three entries in this
    // order.
    val plans = listOf(
        PlanData(10, R.string.basic_data, R.drawable.ic_gas_1),
        PlanData(100, R.string.device_backups, R.drawable.ic_gas_2),
        PlanData(500, R.string.large_archives, R.drawable.ic_gas_3),
    )

    // With three plans this is 3 / 2 = 1, the 100 entry; it marks the badge and is also the
    // initial selection.
    val recommendedIndex = plans.size / 2
    // Plain remember, unlike the dialog flag, so the selection resets to the recommended plan if
    // the activity is recreated.
    var selectedIndex by remember { mutableIntStateOf(recommendedIndex) }
    // Falls back to the last plan if the index is ever outside the list.
    val selectedPlan = plans.getOrElse(selectedIndex) { plans.last() }
    val gasAmount = selectedPlan.gbCount

    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .fillMaxSize()
    ) {
        AppTopBar(
            navigationIcon = { BackButton(onClick = onBack) },
            title = {}
        )

        // weight(1f) gives the scrolling middle all remaining height, which keeps the button
        // column below it pinned to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            HeaderText(
                text = stringResource(R.string.pick_gas_amount),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp, bottom = 16.dp),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center
            )

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Only the clicked item's index is stored; every item recomposes to compare
                // against it.
                plans.forEachIndexed { index, plan ->
                    PlanItem(
                        plan = plan,
                        position = index + 1,
                        isTop = index == recommendedIndex,
                        isSelected = index == selectedIndex,
                        onClick = { selectedIndex = index }
                    )
                }
            }

            // The whole full-width row is the tap target, not just the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .clickable { onHowItWorks() },
                horizontalArrangement = Arrangement.Center
            ) {
                SecondaryText(
                    text = stringResource(R.string.how_it_works),
                    color = AppColors.TextSecondary
                )
            }

            // Adds space equal to the navigation bar inset at the end of the scrolling content.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp)
        ) {
            // Buys the locally selected plan, independent of the amount shown in the price
            // selector.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.get_gas, gasAmount),
                onClick = { model.buyGas(selectedPlan) }
            )

            Spacer(modifier = Modifier.height(20.dp))
            SecondaryText(
                text = stringResource(R.string.price_may_vary),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.TextSecondary,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

@Composable
fun PlanItem(
    modifier: Modifier = Modifier,
    plan: PlanData,
    position: Int,
    isTop: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(16.dp)
    // Unselected cards get a visible border only in dark theme; in light theme the border is drawn
    // transparent.
    val borderColor = if (isSelected) {
        AppColors.Accent
    } else if (isSystemInDarkTheme()) {
        AppColors.DarkBorder
    } else {
        Color.Transparent
    }
    val backgroundColor = if (isSelected) {
        AppColors.Accent.copy(alpha = 0.1f)
    } else {
        LocalAppColors.current.cardBackground
    }

    // clip comes before background and clickable so both the fill and the click ripple follow the
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor, shape)
            .border(1.5.dp, borderColor, shape)
            .clickable(onClick = onClick)
    ) {
        // Top alignment keeps the badge at the card's upper right instead of centred against the
        // taller icon column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the icon and text all the width the badge does not take.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services skip the icon.
                Image(
                    painter = painterResource(plan.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp, 44.dp),
                    contentScale = ContentScale.Crop
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The label is the plan's count followed by the localized suffix string.
                    TitleText(
                        text = "${plan.gbCount} " + stringResource(R.string.gas_units_suffix)
                    )
                    CaptionText(
                        text = stringResource(plan.subtitleRes),
                        color = AppColors.TextSecondary
                    )
                }
            }

            // Only the card at recommendedIndex gets the badge.
            if (isTop) {
                TopBadge()
            }
        }
    }
}

@Composable
fun TopBadge() {
    // RoundedCornerShape(50) is 50 percent corners, a pill; because clip comes first, the
    // rectangular background is still drawn pill-shaped.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(AppColors.Accent, RectangleShape)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_flame),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        CaptionText(
            text = stringResource(R.string.top_badge),
            color = Color.White
        )
    }
}
