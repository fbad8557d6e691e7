/*
 * Gson request body for a first upload, identifying the address and pool with a signed timestamp.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FirstUploadRequest(
    @b_2("address")
    val address: String,
    @b_2("pool_id")
    val poolId: Int,
    @b_2("timestamp")
    val timestamp: Long,
    @b_2("signature")
    val signature: String
)
