package pro.obnedor.storage.data.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer of GET /me: the ids of the payments made from the address. */
@Keep
data class MeResponse(
    @SerializedName("payments")
    val payments: List<String>? = null,
) {
    /** True when one of the server's payment ids is among the ids stored on this device. */
    fun hasPayment(paymentIds: List<String>?): Boolean =
        payments.orEmpty().any { paymentIds.orEmpty().contains(it) }
}
