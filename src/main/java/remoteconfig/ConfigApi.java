/*
 * Retrofit suspend endpoint: fetchConfig sends GET /fetchConfig with its string argument as query
 * parameter p, and the body is converted to ToggleConfigDto.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.remote_toggle.model.ToggleConfigDto;

public interface ConfigApi {
    @GET("/fetchConfig")
    @Nullable
    Object fetchConfig(@Query("p") @NotNull String pp, @NotNull Continuation<? super ToggleConfigDto> continuation);
}
