/*
 * Returns the shared EntryKeysSerializer instance as the KSerializer for EntryKeys.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.EntryKeys;

public final class EntryKeysCompanion {

    @NotNull
    public final KSerializer<EntryKeys> serializer() {
        return EntryKeysSerializer.INSTANCE;
    }
}
