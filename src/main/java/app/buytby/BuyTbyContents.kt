/*
 * Holds three composable lambdas, one for each page of the storage-purchase flow, so that a
 * navigation graph can plug them in as page contents.
 */
package app.buytby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.storage.ui2.StorageUiKt
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackScreen
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.ChooseStoragePlanScreen

/**
 * Contents of the buy-storage graph's pages (NavDestinationContent 7, 8 and 10), shown inside the
 * graph's NavController local: the plan choice, the calculator and the payments feedback page.
 */
object BuyTbyContents {
    val primaryContent: @Composable () -> Unit = { ChooseStoragePlanScreen() }

    /**
     * StorageUiKt.StoragePlansScreen is called as a plain function with 0 and the current
     * composer, so the composer is passed by hand.
     */
    val secondaryContent: @Composable () -> Unit = { StorageUiKt.StoragePlansScreen(0, currentComposer) }

    val tertiaryContent: @Composable () -> Unit = { PaymentsFeedbackScreen() }
}
