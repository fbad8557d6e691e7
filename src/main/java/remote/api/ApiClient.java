/*
 * Builds one Retrofit BugsApi at class initialization, with Gson conversion and the shared HTTP
 * client, and exposes it as the static api field.
 */
package remote.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.support.AppUtils;

public abstract class ApiClient {

    public static final BugsApi api;

    static {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        Gson gson = new GsonBuilder().create();
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        builder.baseUrl("https://bugs.example/");
        builder.client(AppUtils.buildHttpClient(null));
        BugsApi service = (BugsApi) builder.build().create(BugsApi.class);
        // An exception in this static block makes the first access to ApiClient fail with
        // ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError.
        if (service == null) {
            throw new RuntimeException("Don't create Service");
        }
        api = service;
    }
}
