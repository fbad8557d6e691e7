package app.store.api;

import app.adapter.ServiceAdapter;
import app.core.ApiBuilder;
import app.support.AppUtils;

import as.JsonConverterFactory;

import auth.AuthApi;

import com.google.gson.n_2;
import com.google.gson.o_2;

public abstract class StoreApiClient {

    public static final AuthApi secondaryApi;
    public static final StoreApi storeApi;

    static {
        // Both services share one builder, JSON converter, base URL and HTTP client, built once at
        // class load.
        ApiBuilder apiBuilder = new ApiBuilder(9);
        o_2 gsonBuilder = new o_2();
        gsonBuilder.i = false;
        n_2 gson = gsonBuilder.a();
        apiBuilder.addConverter(new JsonConverterFactory(gson));
        apiBuilder.baseUrl("https://rewards-api.example/");
        apiBuilder.client = AppUtils.buildHttpClient$default(null);
        ServiceAdapter serviceAdapter = apiBuilder.build();
        Object storeService = serviceAdapter.createService(StoreApi.class);
        // A null service throws inside the static initializer, so this class fails to initialize
        // and every later use of it fails as well.
        if(storeService == null) {
            throw new RuntimeException("Don\'t create Service");
        }
        storeApi = (StoreApi)storeService;
        Object authService = serviceAdapter.createService(AuthApi.class);
        if(authService == null) {
            throw new RuntimeException("Don\'t create Service");
        }
        secondaryApi = (AuthApi)authService;
    }
}
