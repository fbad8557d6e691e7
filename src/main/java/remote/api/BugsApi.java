/*
 * Retrofit declaration of three calls: login, multipart report upload and nonce lookup by address.
 * The trailing Continuation parameter makes Retrofit treat each one as a Kotlin suspend function,
 * which is why each returns a nullable Object.
 */
package remote.api;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.feature_feedback.data.retrofit.model.LoginRequestDto;
import pro.obnedor.feature_feedback.data.retrofit.model.LoginResponseDto;
import pro.obnedor.feature_feedback.data.retrofit.model.NonceResponseDto;
import pro.obnedor.feature_feedback.data.retrofit.model.ReportResponseDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface BugsApi {

    /**
     * Paths start with a slash, so Retrofit resolves them from the root of the base URL's host.
     */
    @POST("/api/v0/login")
    @Nullable
    Object login(@Body @NotNull LoginRequestDto request, @NotNull Continuation<? super LoginResponseDto> continuation);

    /**
     * The Authorization header is sent exactly as the caller passes it; nothing here adds a scheme
     * prefix.
     */
    @Multipart
    @POST("/api/v0/my/report")
    @Nullable
    Object postReport(@Header("Authorization") @NotNull String accessToken, @PartMap @NotNull Map<String, RequestBody> body,
            @Part @NotNull List<MultipartBody.Part> files, @NotNull Continuation<? super ReportResponseDto> continuation);

    /**
     * The address goes out as the query parameter named address, encoded by Retrofit.
     */
    @GET("/api/v0/nonce")
    @Nullable
    Object fetchNonce(@Query("address") @NotNull String address, @NotNull Continuation<? super NonceResponseDto> continuation);
}
