/*
 * Generic Gson envelope: a success flag beside a nullable error and a nullable payload of type T.
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
  @field:Json("success")
  val success: Boolean,
  @field:Json("error")
  val error: String?,
  @field:Json("data")
  val data: T?
)
