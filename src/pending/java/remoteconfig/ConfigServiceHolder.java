package remoteconfig;

import app.converter.GsonConverter;
import app.core.ServiceClientBuilder;
import app.support.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Built once when the class loads. An exception here surfaces as ExceptionInInitializerError and
 * leaves the class unusable.
 */
public abstract class ConfigServiceHolder {
    public static final ConfigApi client;

    static {
        ServiceClientBuilder builder = new ServiceClientBuilder(9);

        Gson gson = new GsonBuilder().create();

        builder.addConverterFactory(new GsonConverter(gson));
        builder.baseUrl("https://config.service.example/");
        builder.client = AppUtils.buildHttpClient(null);

        ConfigApi objectCreate = (ConfigApi) builder.build().create(ConfigApi.class);
        // Guards against a null proxy, so client is never null once initialised.
        if(objectCreate == null){
            throw new RuntimeException("Don't create Service");
        }

        client = objectCreate;
    }
}
