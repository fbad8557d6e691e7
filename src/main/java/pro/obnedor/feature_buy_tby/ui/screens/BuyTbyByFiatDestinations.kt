/*
 * Typed routes for the buy-storage navigation graph. @Serializable lets navigation encode each
 * route, including PersonalPlan's size, as its arguments.
 */
package pro.obnedor.feature_buy_tby.ui.screens

import kotlinx.serialization.Serializable

/**
 * Destinations of the buy-storage-with-fiat graph: plan choice, calculator, the personal plan of
 * gb gigabytes, payment feedback and the gas explanation.
 */
@Serializable
sealed interface BuyTbyByFiatDestinations {
    @Serializable
    data object ChooseStoragePlan : BuyTbyByFiatDestinations

    @Serializable
    data object StorageCalculator : BuyTbyByFiatDestinations

    /**
     * gb is the plan size the personal plan opens with, for example 500 from the middle plan.
     */
    @Serializable
    data class PersonalPlan(val gb: Int) : BuyTbyByFiatDestinations

    @Serializable
    data object PaymentsFeedback : BuyTbyByFiatDestinations

    @Serializable
    data object HowGasWorks : BuyTbyByFiatDestinations
}
