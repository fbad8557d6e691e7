/*
 * Request body sending a bot code under the JSON key bot_code.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ConnectBotRequest(
    @JsonFieldName("bot_code")
    val bot_code: String,
)
