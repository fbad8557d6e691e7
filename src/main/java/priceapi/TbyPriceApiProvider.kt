/*
 * Declares the Retrofit interface for the price endpoint and a singleton that builds its
 * implementation on first use, with Gson decoding each JSON body into PriceResponseDto over the
 * HTTP client that AppUtils.buildHttpClient returns.
 */
package priceapi

import app.support.AppUtils
import pro.obnedor.feature_tby_price.model.PriceResponseDto
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The TBY price API: price tables of TBY per fiat amount, by platform, for a network. */
interface TbyPriceApi {
    /**
     * Query parameters go on the URL, e.g. networkId 1 and type "x" request
     * /price?network=1&type=x; the leading slash resolves against the base URL's host.
     */
    @GET("/price")
    suspend fun getPrice(@Query("network") networkId: Long, @Query("type") type: String): PriceResponseDto
}

/**
 * Client of the TBY price API. The first commit names neither its host nor its path: the host is a
 * placeholder, which AppUtils.buildHttpClient points at this machine through its setting.
 */
object TbyPriceApiProvider {
    /**
     * lazy builds the client on the first read of api and returns that same instance afterwards.
     */
    val api: TbyPriceApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://price.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(TbyPriceApi::class.java)
    }
}
