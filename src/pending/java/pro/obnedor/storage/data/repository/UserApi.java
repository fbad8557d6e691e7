package pro.obnedor.storage.data.repository;

import app.continuation.Continuation;
import app.http.GetRequest;
import app.http.QueryParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface UserApi {

    /**
     * Suspending GET on /me with the address as a query parameter. The result may be null.
     */
    @GetRequest("/me")
    @Nullable
    Object getMe(@QueryParam("address") @NotNull String address,
                 @NotNull Continuation<Object> continuation);
}
