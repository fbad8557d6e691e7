/*
 * Title, description and logo URL of an extra reward, read from JSON as the nullable addReward of
 * CheckV4Response.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class CheckV4AddRewardResponse(
    @JsonFieldName("title") val title: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("logo_url") val logoUrl: String,
)
