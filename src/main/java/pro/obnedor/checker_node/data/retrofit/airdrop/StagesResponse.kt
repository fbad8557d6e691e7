/*
 * Gson model of a stage, holding its name and the left_ms count, nested in AprilDropResponse.
 */
package pro.obnedor.checker_node.data.retrofit.airdrop

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep

@Keep
data class StagesResponse(
  @field:Json("name")
  val name: String,
  @field:Json("left_ms")
  val leftMs: Long,
)
