/*
 * Gson request body that sends one Twitter name string under the JSON key "twitter_name".
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class SetLeaderboardTwitterNameRequest(
    @field:b_2("twitter_name") val twitterName: String,
)
