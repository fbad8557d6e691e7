/*
 * Wraps the airdrop under a hyphenated JSON key, which no Kotlin property name can spell.
 */
package pro.obnedor.checker_node.data.retrofit.airdrop

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep

@Keep
data class DropsResponse(
  @field:Json("april-2025")
  val april2025: AprilDropResponse
)
