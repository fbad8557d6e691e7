/*
 * Declares the reward service's HTTP endpoints for Retrofit as Kotlin suspend functions. Each
 * method takes a trailing Continuation, and the response body arrives through it as the typed DTO.
 * StoreApiClient turns this interface into a working instance. Referral, tweet and progress calls
 * need an Authorization header value; rewards and params take none.
 */
package app.store.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.feature_store_to_earn.data.retrofit.model.ProgressResponseDto;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.ReferralsResponseDto;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.RewardResponse;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.SettingsResponse;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.TweetResponseDto;

public interface StoreApi {
   /**
    * address is substituted into the {address} segment, and Retrofit URL-encodes it as a path
    * value.
    */
   @GET("/api/v1/user/referrals/{address}")
   @Nullable
   Object getReferrals(@Header("Authorization") @NotNull String token, @Path("address") @NotNull String address, @NotNull Continuation<? super ReferralsResponseDto> continuation);

   /**
    * type and address fill their matching placeholders by name, not by parameter order.
    */
   @GET("/api/v1/user/gen_tweet/{type}/{address}")
   @Nullable
   Object generateTweet(@Header("Authorization") @NotNull String authorization, @Path("type") @NotNull String type, @Path("address") @NotNull String address, @NotNull Continuation<? super TweetResponseDto> continuation);

   @GET("/api/v1/rewards")
   @Nullable
   Object getRewards(@NotNull Continuation<? super RewardResponse> continuation);

   @GET("/api/v1/params")
   @Nullable
   Object getSettings(@NotNull Continuation<? super SettingsResponse> continuation);

   @GET("/api/v1/user/progress/{address}")
   @Nullable
   Object getProgress(@Header("Authorization") @NotNull String authorization, @Path("address") @NotNull String address, @NotNull Continuation<? super ProgressResponseDto> continuation);
}
