/*
 * Shows the confirmation step for buying one chosen storage plan and starts payment for it or goes
 * back. StorageBuyScreen gets the navigation controller from a composition local and the price
 * from the view model, then wraps navigation and payment into remembered callbacks.
 * StorageBuyContent draws the screen from those values alone: a top bar, a price card built by
 * GbPriceRow, three info rows and two bottom buttons. The price is read through collectAsState, so
 * a new price value recomposes the screen and updates the card text.
 */
package app.storage.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import animation.TbyPrice
import components.AppText
import components.BodyText
import components.PrimaryButton
import components.SecondaryButton
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder.navControllerLocal as LocalNavController
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel
import pro.obnedor.storage.R
import systembars.ApplySystemBarsStyle
import theme.IconBackground
import theme.LocalAppColors
import toolbar.AppTopBar
import typography.HeadlineText

@androidx.compose.runtime.Composable()
internal fun StorageBuyScreen(model: StorageBuyViewModel = hiltViewModel(), storageGb: Int) {
    val navController = LocalNavController.current
    // collectAsState with no initial value reads the flow's current value at once, so the first
    // frame already has a price.
    val price = model.priceState.collectAsState().value
    // The lambda is keyed on navController, so recompositions reuse the same instance unless the
    // controller changes. Without remember, children taking this callback would get a new lambda
    // each time.
    val onBackClick: () -> Unit = remember(navController) { { navController.popBackStack() } }
    // It does the same as onBackClick, popping one back stack entry, but is kept as a separate
    // callback for the secondary button.
    val onBackToPlansClick: () -> Unit = remember(navController) {
        {
            navController.popBackStack()
        }
    }
    // Keyed on model, so one lambda is kept for the view model's lifetime; it forwards whatever
    // size it is given to startPayment.
    val onPlanSelected: (Int) -> Unit = remember(model) {
        { gb -> model.startPayment(gb) }
    }
    StorageBuyContent(price, onBackClick, onBackToPlansClick, onPlanSelected, storageGb)
}

@androidx.compose.runtime.Composable()
public fun StorageBuyContent(price: TbyPrice, onBackClick: () -> Unit, onBackToPlansClick: () -> Unit, onPlanSelected: (Int) -> Unit, storageGb: Int) {
    ApplySystemBarsStyle()
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxWidth()
            .systemBarsPadding()
    ) {
        AppTopBar(
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            },
            actions = {}
        )

        // weight(1f) gives this column all height left between the top bar and the button column.
        // wrapContentHeight then centres the content vertically within that space.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .weight(1f)
                .wrapContentHeight()
        ) {
            // Storage plan header
            GbPriceRow("$storageGb GB", stringResource(R.string.usd_a_year_gb, price.formatPrice(storageGb), storageGb))

            // What is TBY
            Row(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).fillMaxWidth()) {
                // A 40 dp circle holding a centred 24 dp icon leaves an 8 dp ring on every side.
                // The two rows below use the same layout.
                Box(modifier = Modifier.size(40.dp).background(IconBackground, CircleShape)) {
                    Image(
                        painter = painterResource(R.drawable.ic_24_autolock_dark),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                    )
                }
                Column(modifier = Modifier.padding(start = 6.dp)) {
                    AppText(text = stringResource(R.string.what_is_tby), color = LocalAppColors.current.textPrimary)
                    BodyText(text = stringResource(R.string.tby_tb_year_1_tby_allows_you_to_store_1_tb_of_data_for_1_year))
                }
            }

            // How many TBY do I need
            Row(modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth()) {
                Box(modifier = Modifier.size(40.dp).background(IconBackground, CircleShape)) {
                    Image(
                        painter = painterResource(R.drawable.ic_24_claim_dark),
                        contentDescription = stringResource(R.string.arrow_back),
                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                    )
                }
                Column(modifier = Modifier.padding(start = 6.dp)) {
                    AppText(text = stringResource(R.string.how_many_tby_do_i_need), color = LocalAppColors.current.textPrimary)
                    BodyText(text = stringResource(R.string.we_ll_calculate_it_for_you))
                }
            }

            // What kind of data can be stored
            Row(modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth()) {
                Box(modifier = Modifier.size(40.dp).background(IconBackground, CircleShape)) {
                    Image(
                        painter = painterResource(R.drawable.ic_24_image_stroke_dark),
                        contentDescription = stringResource(R.string.arrow_back),
                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                    )
                }
                Column(modifier = Modifier.padding(start = 6.dp)) {
                    AppText(text = stringResource(R.string.what_kind_of_data_can_stored), color = LocalAppColors.current.textPrimary)
                    BodyText(text = stringResource(R.string.you_can_store_any_files_and_conveniently_norganize))
                }
            }
        }

        // The test tag lets UI tests find the button group. With no weight, this column sits under
        // the weighted content column, so the buttons stay at the bottom.
        Column(
            modifier = Modifier
                .testTag("payments_personal_plan_buttons")
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            PrimaryButton(
                text = stringResource(R.string.next_step),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = remember(onPlanSelected, storageGb) { { onPlanSelected(storageGb) } }
            )
            // Back to storage plans
            SecondaryButton(
                text = stringResource(R.string.back_to_storage_plans),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                onClick = onBackToPlansClick
            )
        }
    }
}


@androidx.compose.runtime.Composable()
public fun GbPriceRow(gbCount: String, tariffInfo: String) {
    // RoundedCornerShape with an Int takes a percentage, so the corner radius is 8 percent of the
    // card's shorter side and grows with the card. The outer padding of 48 dp above and 24 dp
    // below is outside the background.
    Box(
        modifier = Modifier
            .padding(top = 48.dp, bottom = 24.dp)
            .fillMaxWidth()
            .background(LocalAppColors.current.surface, RoundedCornerShape(8))
            .clickable(onClick = remember { {} }),
        contentAlignment = Alignment.Center
    ) {
        // The inner 24 dp top and bottom padding sets the card height around the two text lines.
        // Horizontally the texts fill the width and centre themselves.
        Column(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp)) {
            HeadlineText(text = gbCount, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            AppText(text = tariffInfo, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
    }
}
