/*
 * Gson reads the integer percent field of a JSON object into this response type.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class CashbackResponse(
    @b_2("percent")
    val percent: Int,
)
