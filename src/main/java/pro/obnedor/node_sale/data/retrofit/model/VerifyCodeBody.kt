/*
 * Gson serializes this into a JSON object holding a single code string.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class VerifyCodeBody(
    @b_2("code")
    val code: String
)
