/*
 * Holds one optional flag, base, which stays null when the JSON omits it.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EducationResponse(
    @b_2("base") val base: Boolean? = null
)
