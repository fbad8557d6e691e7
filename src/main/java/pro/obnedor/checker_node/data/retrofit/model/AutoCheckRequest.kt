/*
 * Request body that sends a single autocheck flag as JSON.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class AutoCheckRequest(
    @JsonFieldName("autocheck")
    val autoCheck: Boolean
)
