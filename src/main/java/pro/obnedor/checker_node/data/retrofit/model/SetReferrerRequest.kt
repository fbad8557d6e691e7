/*
 * Names the referrer of a device; Gson writes referred_by and device_id as keys.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SetReferrerRequest(
    @b_2("referred_by") val referredBy: String,
    @b_2("device_id") val device_id: String
)
