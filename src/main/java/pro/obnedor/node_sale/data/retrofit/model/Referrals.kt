/*
 * Gson parses referral figures into this class: deposit amounts keyed by string, their total, and
 * the referral count.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class Referrals(
    @b_2("deposits") val deposits: Map<String, Int>,
    @b_2("total_deposited") val totalDeposited: Int,
    @b_2("count") val count: Int
)
