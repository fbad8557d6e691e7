/*
 * Gson maps one reservation entry, pairing an integer price with a Long count of unlocked tokens.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class Reservation(
    @b_2("price") val price: Int,
    @b_2("unlocked_tokens") val unlockedTokens: Long
)
