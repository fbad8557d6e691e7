/*
 * Builds the UserApi service once, during class initialization, with a default Gson converter and
 * a fixed base URL, and shares it through one static field.
 */
package pro.obnedor.storage.data.repository;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import app.support.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class ApiClientProvider {

    public final static UserApi apiService;

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        Gson gson = new GsonBuilder().create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.baseUrl("https://api.storage.example/");
        builder.client(AppUtils.buildHttpClient(null));
        var service = (UserApi) builder.build().create(UserApi.class);
        // Throwing here fails class initialization, so apiService is never seen as null.
        if (service == null) {
            throw new RuntimeException("Don't create Service");
        }
        apiService = service;
    }
}
