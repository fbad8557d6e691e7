/*
 * Retrofit interface for the web-popup endpoints. Both methods are Kotlin suspend functions seen
 * from Java: the trailing Continuation receives the result, and the Object return may be the
 * suspension marker. Each call carries an Authorization header and a wallet-style address path
 * segment.
 */
package brivatia;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse;
import pro.obnedor.checker_node.data.retrofit.web_banner.BrivaTiaActionRequest;
import pro.obnedor.checker_node.data.retrofit.web_banner.WebPopupsResponse;

import retrofit2.Response;

public interface BrivaTiaApi {

    /**
     * Returns the raw Response, so the caller must check the HTTP status before reading the
     * WebPopupsResponse body.
     */
    @GET("/api/v4/web-popups/{address}")
    @Nullable
    Object getWebPopups(
        @Header("Authorization") @NotNull String auth,
        @Path("address") @NotNull String address,
        @NotNull Continuation<? super Response<WebPopupsResponse>> continuation
    );

    /**
     * id fills {id} and address fills {address}, and the request is serialized as the body by the
     * converter Retrofit was built with.
     */
    @POST("/api/v4/web-popups/{id}/action/{address}")
    @Nullable
    Object postBrivaTiaAction(
        @Header("Authorization") @NotNull String auth,
        @Path("address") @NotNull String address,
        @Path("id") long id,
        @Body @NotNull BrivaTiaActionRequest request,
        @NotNull Continuation<? super Response<EmptyResponse>> continuation
    );
}
