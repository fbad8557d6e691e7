/*
 * Gson writes this as a JSON body with a single email field.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SetEmailRequest(
    @b_2("email") val email: String = ""
)
