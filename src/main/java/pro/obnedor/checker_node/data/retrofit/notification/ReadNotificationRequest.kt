/*
 * Gson body with one non-null type string under the key "type".
 */
package pro.obnedor.checker_node.data.retrofit.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReadNotificationRequest(
    @b_2("type")
    val type: String
)
