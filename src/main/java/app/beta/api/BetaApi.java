/*
 * Declares a Retrofit service for the beta program's per-address endpoints: achievement and task
 * status, task claiming, batched task events, the shop listing, shop purchases and overall user
 * status. Every method takes the Authorization header value, then the address and a language code
 * as path segments, and ends with a kotlin Continuation, so callers invoke them from coroutines
 * and get back a retrofit2.Response. Because the result is wrapped in Response, HTTP error
 * statuses arrive as an unsuccessful Response rather than an exception, so callers must check
 * isSuccessful and a possibly null body.
 */
package app.beta.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import pro.obnedor.checker_node.data.retrofit.beta.BetaAchievementsResponse;
import pro.obnedor.checker_node.data.retrofit.beta.BetaShopResponse;
import pro.obnedor.checker_node.data.retrofit.beta.BetaTasksResponse;
import pro.obnedor.checker_node.data.retrofit.beta.BetaUserStatusResponse;
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyRequest;
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyResponse;
import pro.obnedor.checker_node.data.retrofit.beta.TaskEventsRequest;

/**
 * Retrofit builds the implementation at runtime from this interface. Each path starts with a
 * slash, so it resolves against the host root of the base URL and drops any path part the base URL
 * has.
 */
public interface BetaApi {
    /**
     * Fetches achievement status. Retrofit's default Path handling URL-encodes the address and
     * lang values into their segments, so a slash inside either is escaped rather than adding a
     * segment.
     */
    @GET("/api/v4/beta/{address}/achievements/status/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getAchievementsStatus(@org.jetbrains.annotations.NotNull()
                                                           @Header("Authorization")
                                                           java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                                           @Path("address")
                                                           java.lang.String address, @org.jetbrains.annotations.NotNull()
                                                           @Path("lang")
                                                           java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                                           kotlin.coroutines.Continuation<? super retrofit2.Response<BetaAchievementsResponse>> $completion);

    /**
     * Fetches task status. claimTask and sendTaskEvents also return BetaTasksResponse, so callers
     * can take updated task state straight from the reply of either write call.
     */
    @GET("/api/v4/beta/{address}/tasks/status/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getTasksStatus(@org.jetbrains.annotations.NotNull()
                                                    @Header("Authorization")
                                                    java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                                    @Path("address")
                                                    java.lang.String address, @org.jetbrains.annotations.NotNull()
                                                    @Path("lang")
                                                    java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                                    kotlin.coroutines.Continuation<? super retrofit2.Response<BetaTasksResponse>> $completion);

    /**
     * Claims one task by its int id, which sits between the fixed claim segment and lang. The POST
     * carries no body, only the path and the Authorization header.
     */
    @POST("/api/v4/beta/{address}/tasks/claim/{id}/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object claimTask(@org.jetbrains.annotations.NotNull()
                                               @Header("Authorization")
                                               java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                               @Path("address")
                                               java.lang.String address, @Path("id")
                                               int id, @org.jetbrains.annotations.NotNull()
                                               @Path("lang")
                                               java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                               kotlin.coroutines.Continuation<? super retrofit2.Response<BetaTasksResponse>> $completion);

    /**
     * Buys a shop item described by the ShopBuyRequest, which the converter configured on the
     * Retrofit instance serializes as the request body. The reply is a ShopBuyResponse, not a
     * refreshed shop listing, so a caller that needs the new shop state calls getShop.
     */
    @POST("/api/v4/beta/{address}/shop/buy/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object buyShopItem(@org.jetbrains.annotations.NotNull()
                                                 @Header("Authorization")
                                                 java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                                 @Path("address")
                                                 java.lang.String address, @org.jetbrains.annotations.NotNull()
                                                 @Path("lang")
                                                 java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                                 @Body
                                                 ShopBuyRequest body, @org.jetbrains.annotations.NotNull()
                                                 kotlin.coroutines.Continuation<? super retrofit2.Response<ShopBuyResponse>> $completion);

    /**
     * Fetches the overall beta status for the address. Unlike the other GET calls, its path has no
     * sub-resource segment, only status between address and lang.
     */
    @GET("/api/v4/beta/{address}/status/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getUserStatus(@org.jetbrains.annotations.NotNull()
                                                   @Header("Authorization")
                                                   java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                                   @Path("address")
                                                   java.lang.String address, @org.jetbrains.annotations.NotNull()
                                                   @Path("lang")
                                                   java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                                   kotlin.coroutines.Continuation<? super retrofit2.Response<BetaUserStatusResponse>> $completion);

    /**
     * Posts a TaskEventsRequest body to the batch events endpoint and gets task status back in the
     * same BetaTasksResponse shape as getTasksStatus.
     */
    @POST("/api/v4/beta/{address}/events/batch/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object sendTaskEvents(@org.jetbrains.annotations.NotNull()
                                                    @Header("Authorization")
                                                    java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                                    @Path("address")
                                                    java.lang.String address, @org.jetbrains.annotations.NotNull()
                                                    @Path("lang")
                                                    java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                                    @Body
                                                    TaskEventsRequest body, @org.jetbrains.annotations.NotNull()
                                                    kotlin.coroutines.Continuation<? super retrofit2.Response<BetaTasksResponse>> $completion);

    /**
     * Fetches the shop listing for the address in the given language.
     */
    @GET("/api/v4/beta/{address}/shop/{lang}")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getShop(@org.jetbrains.annotations.NotNull()
                                             @Header("Authorization")
                                             java.lang.String authHeader, @org.jetbrains.annotations.NotNull()
                                             @Path("address")
                                             java.lang.String address, @org.jetbrains.annotations.NotNull()
                                             @Path("lang")
                                             java.lang.String lang, @org.jetbrains.annotations.NotNull()
                                             kotlin.coroutines.Continuation<? super retrofit2.Response<BetaShopResponse>> $completion);
}
