/*
 * Gson reads one cashback tier from JSON, with integer from, to and percent values;
 * PresaleResponse.cashback holds a list of these.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class PresaleStatusCashbackResponse(
    @b_2("from")
    val from: Int,
    @b_2("to")
    val to: Int,
    @b_2("percent")
    val percent: Int,
)
