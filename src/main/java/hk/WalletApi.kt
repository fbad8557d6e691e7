/*
 * Declares the watcher wallet endpoints for Retrofit. Reads return the Response wrapper, so HTTP
 * errors are inspected by the caller rather than thrown.
 */
package hk

import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse
import pro.obnedor.checker_node.data.retrofit.wallet.WalletDataResponse
import pro.obnedor.checker_node.data.retrofit.wallet.WithdrawalRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The watcher wallet: balances, withdrawal history (paged) and withdrawals. */
interface WalletApi {
    /**
     * token is sent as the t query parameter, URL-encoded by Retrofit.
     */
    @GET("/api/v4/wallet/{address}")
    suspend fun getWalletData(
        @Header("Authorization") sign: String,
        @Path("address") accountId: String,
        @Query("t") token: String,
    ): Response<WalletDataResponse>

    /**
     * Adds page and order to the query: nextPage 2 with order x requests
     * /records?t=…&page=2&order=x.
     */
    @GET("/api/v4/wallet/{address}/records")
    suspend fun getWalletPage(
        @Header("Authorization") sign: String,
        @Path("address") accountId: String,
        @Query("t") token: String,
        @Query("page") nextPage: Long,
        @Query("order") order: String,
    ): Response<WalletDataResponse>

    /**
     * Sends the WithdrawalRequest as JSON, with no t query, and expects an empty body back.
     */
    @POST("/api/v4/wallet/{address}/withdraw")
    suspend fun withdraw(
        @Header("Authorization") sign: String,
        @Path("address") accountId: String,
        @Body request: WithdrawalRequest,
    ): Response<EmptyResponse>
}
