/*
 * Declares the oracle service's HTTP endpoints under /api/v3 as a Retrofit interface. Every method
 * takes a trailing Continuation, so each one is a Kotlin suspend call that the caller awaits from
 * a coroutine. Most calls return a Response wrapper, so the caller reads the status and body
 * itself. Request bodies go through whatever converter the Retrofit instance was built with.
 */
package app.network.oracle;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.oracle_service.oracul.model.FirstUploadRequest;
import pro.obnedor.oracle_service.oracul.model.FirstUploadResponse;
import pro.obnedor.oracle_service.oracul.model.FsInfoResponse;
import pro.obnedor.oracle_service.oracul.model.PaymentBalanceResponse;
import pro.obnedor.oracle_service.oracul.model.PoolNodesResponse;
import pro.obnedor.oracle_service.oracul.model.PromoActivateRequest;
import pro.obnedor.oracle_service.oracul.model.PromoActivateResponse;
import pro.obnedor.oracle_service.oracul.model.TransferBalanceRequest;
import pro.obnedor.oracle_service.oracul.model.TransferBalanceResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface OracleApi {
    @POST("/api/v3/promo/activate")
    @Nullable
    Object activatePromo(@Body @NotNull PromoActivateRequest request, @NotNull Continuation<? super Response<PromoActivateResponse>> continuation);

    /**
     * The map adds one multipart part per entry, named by its key, and payloadPart is appended
     * unchanged. Because the result is Unit rather than a Response, Retrofit throws an
     * HttpException on a non-2xx status instead of returning the status to the caller.
     */
    @Multipart
    @POST("/api/v3/fs/upload")
    @Nullable
    Object uploadFs(@PartMap @NotNull Map<String, RequestBody> filePart, @Part @NotNull MultipartBody.Part payloadPart, @NotNull Continuation<? super Unit> continuation);

    /**
     * The streaming annotation keeps the body from being buffered in memory, so the caller must
     * read and close the ResponseBody. The four query values are sent as given.
     */
    @Streaming
    @GET("/api/v3/fs/download")
    @Nullable
    Object downloadFs(@Query("address") @NotNull String address, @Query("chain_id") @NotNull String chainId, @Query("timestamp") @NotNull String timestamp, @Query("signature") @NotNull String signature, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The address is substituted into the path segment, so a value containing a slash is
     * percent-encoded and does not change the route.
     */
    @GET("/api/v3/payments/balance/{address}")
    @Nullable
    Object getPaymentBalance(@Path("address") @NotNull String address, @NotNull Continuation<? super Response<PaymentBalanceResponse>> continuation);

    @GET("/api/v3/fs/info")
    @Nullable
    Object getFsInfo(@Query("address") @NotNull String address, @NotNull Continuation<? super Response<FsInfoResponse>> continuation);

    /**
     * The mode is sent unchanged as a query string, so the server decides which values it accepts.
     */
    @GET("/api/v3/pools/select")
    @Nullable
    Object selectPools(@Query("address") @NotNull String address, @Query("mode") @NotNull String mode, @NotNull Continuation<? super Response<PoolNodesResponse>> continuation);

    @POST("/api/v3/payments/first-upload")
    @Nullable
    Object submitFirstUpload(@Body @NotNull FirstUploadRequest request, @NotNull Continuation<? super Response<FirstUploadResponse>> continuation);

    /**
     * The transfer request is posted as the body, and the caller receives the parsed transfer
     * response together with the HTTP status.
     */
    @POST("/api/v3/balances/transfers")
    @Nullable
    Object transferBalance(
            @Body @NotNull TransferBalanceRequest request,
            @NotNull Continuation<? super Response<TransferBalanceResponse>> continuation);

}
