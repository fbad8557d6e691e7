/*
 * Gson request body that sends one code string under the JSON key "code".
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class SendCodeRequest(
    @field:b_2("code") val code: String,
)
