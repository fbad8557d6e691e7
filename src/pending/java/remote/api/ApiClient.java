package remote.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.support.AppUtils;

public abstract class ApiClient {

    public static final BugsApi api;

    static {
        // The shared api is built once, when the class loads. An exception here fails static
        // initialization, so every later access to ApiClient fails as well.
        g9.n_2 builder = new g9.n_2(9);
        Gson gson = new GsonBuilder().create();
        builder.c(new as.a_2(gson));
        builder.e("https://bugs.example/");
        builder.a = AppUtils.buildHttpClient(null);
        BugsApi service = (BugsApi) builder.f().g(BugsApi.class);
        if (service == null) {
            throw new RuntimeException("Don't create Service");
        }
        api = service;
    }
}
