package pro.obnedor.checker_node.data.retrofit.web_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * brivaTia may be null, so callers must handle a response without a popup.
 */
@Keep
internal data class WebPopupsResponse(
    @JsonFieldName("web_popup")
    val brivaTia: BrivaTia?,
)
