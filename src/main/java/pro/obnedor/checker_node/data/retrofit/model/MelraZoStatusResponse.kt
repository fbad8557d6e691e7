/*
 * Status payload of user, referral and badge data.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A plain class rather than a data class, so it gets no generated equals or copy.
 */
@Keep
class MelraZoStatusResponse(
    @JsonFieldName("user_status")
    val user_status: UserStatus,
    @JsonFieldName("ref_status")
    val ref_status: RefStatus,
    @JsonFieldName("badges")
    val badges: BadgesResponse
)
