/*
 * Builds one ConfigApi client when the class is first initialised, using Retrofit with a default
 * Gson converter, a fixed base URL and the HTTP client from AppUtils. An exception in this static
 * block surfaces as ExceptionInInitializerError on first use of the class.
 */
package remoteconfig;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import app.support.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class ConfigServiceHolder {
    public static final ConfigApi client;

    static {
        Retrofit.Builder builder = new Retrofit.Builder();

        Gson gson = new GsonBuilder().create();

        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.baseUrl("https://config.service.example/");
        builder.client(AppUtils.buildHttpClient(null));

        ConfigApi objectCreate = (ConfigApi) builder.build().create(ConfigApi.class);
        if(objectCreate == null){
            throw new RuntimeException("Don't create Service");
        }

        client = objectCreate;
    }
}
