/*
 * Transfer reply holding a nullable TransferData under the JSON key "transfer".
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TransferBalanceResponse(
    @field:JsonFieldName("transfer")
    val transfer: TransferData?,
)
