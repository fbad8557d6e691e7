package app.network.oracle;

import app.coroutines2.UnitObject;

import httpannotations.Body;
import httpannotations.GET;
import httpannotations.Multipart;
import httpannotations.POST;
import httpannotations.Part;
import httpannotations.PartMap;
import httpannotations.Path;
import httpannotations.Query;
import httpannotations.Streaming;

import java.util.Map;

import httpclient.MultipartPart;
import app.http.RequestBody;
import httpclient.ResponseBody;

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

import coroutines.Continuation;

import restclient.ApiResponse;

/**
 * Oracle HTTP endpoints; each method suspends through its trailing Continuation, so the Object
 * return is either the result or the coroutine suspension marker.
 */
public interface OracleApi {
    @POST("/api/v3/promo/activate")
    @Nullable
    Object activatePromo(@Body @NotNull PromoActivateRequest request, @NotNull Continuation<? super ApiResponse<PromoActivateResponse>> continuation);

    /**
     * Each map entry becomes its own part named by its key, followed by the payload part. This
     * resumes with Unit, not an ApiResponse, so callers get no response object.
     */
    @Multipart
    @POST("/api/v3/fs/upload")
    @Nullable
    Object uploadFs(@PartMap @NotNull Map<String, RequestBody> filePart, @Part @NotNull MultipartPart payloadPart, @NotNull Continuation<? super UnitObject> continuation);

    /**
     * Streaming leaves the body unbuffered; the caller must read and close the ResponseBody. All
     * four query values are required, including the signature.
     */
    @Streaming
    @GET("/api/v3/fs/download")
    @Nullable
    Object downloadFs(@Query("address") @NotNull String address, @Query("chain_id") @NotNull String chainId, @Query("timestamp") @NotNull String timestamp, @Query("signature") @NotNull String signature, @NotNull Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * Here the address is a path segment, unlike the query parameter in the fs calls.
     */
    @GET("/api/v3/payments/balance/{address}")
    @Nullable
    Object getPaymentBalance(@Path("address") @NotNull String address, @NotNull Continuation<? super ApiResponse<PaymentBalanceResponse>> continuation);

    @GET("/api/v3/fs/info")
    @Nullable
    Object getFsInfo(@Query("address") @NotNull String address, @NotNull Continuation<? super ApiResponse<FsInfoResponse>> continuation);

    @GET("/api/v3/pools/select")
    @Nullable
    Object selectPools(@Query("address") @NotNull String address, @Query("mode") @NotNull String mode, @NotNull Continuation<? super ApiResponse<PoolNodesResponse>> continuation);

    @POST("/api/v3/payments/first-upload")
    @Nullable
    Object submitFirstUpload(@Body @NotNull FirstUploadRequest request, @NotNull Continuation<? super ApiResponse<FirstUploadResponse>> continuation);

    @POST("/api/v3/balances/transfers")
    @Nullable
    Object transferBalance(
            @Body @NotNull TransferBalanceRequest request,
            @NotNull Continuation<? super ApiResponse<TransferBalanceResponse>> continuation);

}
