/*
 * Returns the shared PersonalPlanSerializer instance as the KSerializer for
 * BuyTbyByFiatDestinations.PersonalPlan, without creating a new serializer per call.
 */
package pro.obnedor.feature_buy_tby.ui.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PersonalPlanSerializer2 {

    @NotNull
    public final KSerializer<BuyTbyByFiatDestinations.PersonalPlan> serializer() {
        return PersonalPlanSerializer.INSTANCE;
    }
}
