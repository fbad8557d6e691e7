package pro.obnedor.checker_node.data.retrofit.web_banner

import androidx.annotation.Keep
import tf.JsonFieldName

@Keep
internal data class BrivaTia(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("url")
    val url: String,
)
