/*
 * Exposes the shared EnterPasswordSerializer instance as the kotlinx serializer for the
 * EnterPassword destination.
 */
package pro.zenronex.feature.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EnterPasswordSerializer2 {
    @NotNull
    public final KSerializer<AuthDestinations.EnterPassword> serializer() {
        return EnterPasswordSerializer.INSTANCE;
    }
}
