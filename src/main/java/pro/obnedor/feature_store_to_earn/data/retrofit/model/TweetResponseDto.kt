/*
 * Maps the JSON field "template" onto tweetText when Gson deserializes a response.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TweetResponseDto(
    @JsonFieldName("template") val tweetText: String
)
