/*
 * Companion-style accessor returning the single EntrySerializer instance for Entry.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.Entry;

public final class EntryCompanion {

    @NotNull
    public final KSerializer<Entry> serializer() {
        return EntrySerializer.INSTANCE;
    }
}
