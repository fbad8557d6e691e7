/*
 * Declares Retrofit endpoints for reading notifications, marking them read and updating
 * notification settings. Each call sends the jwt in the Authorization header and fills the address
 * and lang path segments. The two POST calls also send a request body. Each method takes a
 * Continuation and returns Object, the Java form of a Kotlin suspend function. The result is
 * wrapped in Response, so non-2xx statuses arrive as values that callers must check themselves.
 */
package app.notifications.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse;
import pro.obnedor.checker_node.data.retrofit.notification.NotificationsResponse;
import pro.obnedor.checker_node.data.retrofit.notification.ReadNotificationRequest;
import pro.obnedor.checker_node.data.retrofit.notification.SettingsSetRequest;

public interface NotificationApi {

    /**
     * Replies with an EmptyResponse, so only the status code carries information.
     */
    @POST("/api/v4/notifications/settings/{address}/{lang}")
    @Nullable
    Object updateNotificationSettings(
            @Header("Authorization") @NotNull String jwt,
            @Path("address") @NotNull String address2,
            @Path("lang") @NotNull String lang,
            @Body @NotNull SettingsSetRequest request,
            @NotNull Continuation<? super Response<EmptyResponse>> continuation);

    /**
     * Sends the ReadNotificationRequest body for the given address and language.
     */
    @POST("/api/v4/notifications/read/{address}/{lang}")
    @Nullable
    Object markNotificationRead(
            @Header("Authorization") @NotNull String jwt,
            @Path("address") @NotNull String address2,
            @Path("lang") @NotNull String lang,
            @Body @NotNull ReadNotificationRequest request,
            @NotNull Continuation<? super Response<EmptyResponse>> continuation);

    /**
     * Has no body; the notifications list comes back wrapped as a NotificationsResponse.
     */
    @GET("/api/v4/notifications/{address}/{lang}")
    @Nullable
    Object fetchNotifications(
            @Header("Authorization") @NotNull String jwt,
            @Path("address") @NotNull String address2,
            @Path("lang") @NotNull String lang,
            @NotNull Continuation<? super Response<NotificationsResponse>> continuation)
    ;
}
