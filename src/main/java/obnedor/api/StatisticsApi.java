/*
 * Retrofit interface for fetching a user's statistics as a suspend call.
 */
package obnedor.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.checker_node.data.retrofit.my_stats.MyStatsResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StatisticsApi {
    /**
     * Fills address and lang into the path and sends auth as the Authorization header; Retrofit
     * leaves out a null period, and the raw Response is returned.
     */
    @GET("/api/v4/users/{address}/statistics/{lang}")
    @Nullable
    Object getUserStatistics(
        @Header("Authorization") @NotNull String auth,
        @Path("address") @NotNull String address,
        @Path("lang") @NotNull String lang,
        @Query("period") @Nullable Integer period,
        @NotNull Continuation<? super Response<MyStatsResponse>> continuation
    );
}
