/*
 * Declares a Retrofit GET call to /me that sends address as a query parameter.
 */
package pro.obnedor.storage.data.repository;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface UserApi {

    /**
     * The result arrives through the continuation as a MeResponse.
     */
    @GET("/me")
    Object getMe(@Query("address") @NotNull String address,
                 @NotNull Continuation<MeResponse> continuation);
}
