/*
 * Gson model of file-system info, where version is the only field that is neither nullable nor
 * defaulted.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FsInfoResponse(
    @b_2("chain_id")
    val chainId: Int? = null,
    @b_2("roothash")
    val roothash: String? = null,
    @b_2("stored_parts")
    val storedParts: Int? = null,
    @b_2("version")
    val version: Long,
    @b_2("parts_upload")
    val partsUpload: Long = 0
)
