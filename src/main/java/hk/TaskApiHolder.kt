package hk

import app.support.AppUtils
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Holds the checker-node API client, built once on first use. */
object TaskApiHolder {
    val api: TaskApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(TaskApi::class.java)
    }
}
