/*
 * Hands out ContentActionState's serializer, read from a lazily cached delegate and cast to
 * KSerializer.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.ContentActionState;

public final class ContentActionStateCompanion {

    @NotNull
    public final KSerializer<ContentActionState> serializer() {
        return (KSerializer) ContentActionState.$cachedSerializer$delegate.getValue();
    }
}
