/*
 * Wraps one action string, sent as the JSON key action.
 */
package pro.obnedor.checker_node.data.retrofit.popup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ActionRequest(
    @field:b_2("action")
    val action: String
)
