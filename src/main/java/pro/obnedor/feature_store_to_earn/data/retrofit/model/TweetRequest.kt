/*
 * Request body that carries a tweet URL under the tweet_url JSON key.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TweetRequest(
    @field:b_2("tweet_url") val tweet_url: String = ""
)
