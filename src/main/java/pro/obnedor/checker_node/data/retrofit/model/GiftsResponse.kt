/*
 * Carries two boolean gift flags, each read from its snake_case JSON key through the aliased
 * SerializedName.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class GiftsResponse(
    @JsonFieldName("christmas_charger")
    val christmasCharger: Boolean,
    @JsonFieldName("first_charger")
    val firstCharger: Boolean
)
