/*
 * Exposes the shared LogInByPrivateKeySerializer instance as the kotlinx serializer for the
 * LogInByPrivateKey destination.
 */
package pro.zenronex.feature.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LogInByPrivateKeySerializer2 {
    @NotNull
    public final KSerializer<AuthDestinations.LogInByPrivateKey> serializer() {
        return LogInByPrivateKeySerializer.INSTANCE;
    }
}
