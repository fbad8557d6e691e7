/*
 * Returns the object held in ConfirmPinCodeSerializer.INSTANCE, typed as the KSerializer for
 * AppDestinations.ConfirmPinCode; creates nothing.
 */
package pro.obnedor.core.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfirmPinCodeSerializerProvider {

    @NotNull
    public final KSerializer<AppDestinations.ConfirmPinCode> serializer() {
        return ConfirmPinCodeSerializer.INSTANCE;
    }
}
