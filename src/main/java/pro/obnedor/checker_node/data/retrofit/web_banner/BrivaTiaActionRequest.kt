/*
 * Gson request body holding a single action string under the JSON key "action".
 */
package pro.obnedor.checker_node.data.retrofit.web_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
internal data class BrivaTiaActionRequest(
    @JsonFieldName("action")
    val action: String,
)
