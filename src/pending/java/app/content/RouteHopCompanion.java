/*
 * Provides the RouteHopSerializer singleton as the KSerializer for RouteHop.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.RouteHop;

public final class RouteHopCompanion {

    @NotNull
    public final KSerializer<RouteHop> serializer() {
        return RouteHopSerializer.INSTANCE;
    }
}
