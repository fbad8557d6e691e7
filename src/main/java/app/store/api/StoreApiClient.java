/*
 * Builds one Retrofit instance at class load and creates both StoreApi and AuthApi from it. Both
 * share the Gson converter, the base URL and the HTTP client from AppUtils.buildHttpClient. Any
 * exception here surfaces as ExceptionInInitializerError on first use of either field.
 */
package app.store.api;

import retrofit2.Retrofit;
import app.support.AppUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import auth.AuthApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class StoreApiClient {

    public static final AuthApi secondaryApi;
    public static final StoreApi storeApi;

    static {
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Without this, Gson writes characters such as <, >, & and = in strings as unicode
        // escapes.
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        apiBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        apiBuilder.baseUrl("https://rewards-api.example/");
        apiBuilder.client(AppUtils.buildHttpClient(null));
        Retrofit serviceAdapter = apiBuilder.build();
        Object storeService = serviceAdapter.create(StoreApi.class);
        if(storeService == null) {
            throw new RuntimeException("Don\'t create Service");
        }
        storeApi = (StoreApi)storeService;
        Object authService = serviceAdapter.create(AuthApi.class);
        if(authService == null) {
            throw new RuntimeException("Don\'t create Service");
        }
        secondaryApi = (AuthApi)authService;
    }
}
