/*
 * Gson model of an email's verification state, with two timestamps parsed into java.util.Date.
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep
import java.util.Date

/**
 * How the Date fields parse depends on the date handling of the Gson instance used.
 */
@Keep
data class GetRealStatus(
  @field:Json("email")
  val email: String,
  @field:Json("verified")
  val verified: Boolean,
  @field:Json("next_send_email")
  val nextSendEmail: Date,
  @field:Json("code_alive_until")
  val codeAliveUntil: Date
)
