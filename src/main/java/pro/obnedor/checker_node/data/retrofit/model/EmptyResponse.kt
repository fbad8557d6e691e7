/*
 * Since both fields have defaults, absent keys leave error empty and success true.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EmptyResponse(
    @b_2("error") val error: String = "",
    @b_2("success") val success: Boolean = true
)
