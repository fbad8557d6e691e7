/*
 * Gson-deserialized banner with a numeric id and a url; @Keep keeps the class from being stripped
 * or renamed during shrinking.
 */
package pro.obnedor.remote_toggle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NodeSaleBannerDto(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("url")
    val url: String = "",
)
