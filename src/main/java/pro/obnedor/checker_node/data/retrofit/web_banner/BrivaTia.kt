/*
 * Gson model of one web popup, read from the JSON keys "id" and "url".
 */
package pro.obnedor.checker_node.data.retrofit.web_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
internal data class BrivaTia(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("url")
    val url: String,
)
