/*
 * Wraps the JSON popups array into a list of PopupResponse items.
 */
package pro.obnedor.checker_node.data.retrofit.popup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PopupsResponse(
    @field:b_2("popups") val popups: List<PopupResponse>
)
