/*
 * Exposes the MetaSerializer singleton as the KSerializer used for Meta.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.Meta;

public final class MetaCompanion {

    @NotNull
    public final KSerializer<Meta> serializer() {
        return MetaSerializer.INSTANCE;
    }
}
