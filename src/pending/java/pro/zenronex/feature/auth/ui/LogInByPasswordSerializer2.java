/*
 * Exposes the shared LogInByPasswordSerializer instance as the kotlinx serializer for the
 * LogInByPassword destination.
 */
package pro.zenronex.feature.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LogInByPasswordSerializer2 {
    @NotNull
    public final KSerializer<AuthDestinations.LogInByPassword> serializer() {
        return LogInByPasswordSerializer.INSTANCE;
    }
}
