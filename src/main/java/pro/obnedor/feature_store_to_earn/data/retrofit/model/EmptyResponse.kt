/*
 * Gson model for replies that carry only an error text and a success flag; absent keys default to
 * an empty error and true.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class EmptyResponse(
    @JsonFieldName("error")
    val error: String = "",
    @JsonFieldName("success")
    val success: Boolean = true
)
