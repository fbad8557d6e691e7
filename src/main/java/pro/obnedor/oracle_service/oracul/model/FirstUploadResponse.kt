/*
 * Gson response body reporting only whether the first upload succeeded.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FirstUploadResponse(
    @b_2("success")
    val success: Boolean
)
