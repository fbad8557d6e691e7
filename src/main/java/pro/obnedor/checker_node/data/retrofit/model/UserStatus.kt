/*
 * Holds a user's account status decoded from JSON: limits, balance, level, charges, bonuses, and
 * nested reward, education and gift objects. Each property is bound to its snake_case key through
 * Gson's SerializedName, imported as JsonFieldName, so a Kotlin name such as autoCheckReward can
 * differ from its key.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.Date

/**
 * Keep stops code shrinking from renaming or removing this class, which Gson fills by reflection.
 */
@Keep
data class UserStatus(
    @JsonFieldName("check_limit") val check_limit: Long,
    @JsonFieldName("check_period") val check_period: Long,
    @JsonFieldName("withdraw_level") val withdraw_level: Int,
    @JsonFieldName("last_check_time") val last_check_time: Date,
    @JsonFieldName("next_level_available") val next_level_available: Boolean,
    @JsonFieldName("balance") val balance: Long,
    @JsonFieldName("level") val level: Int,
    @JsonFieldName("points_for_proof") val points_for_proof: Long,
    @JsonFieldName("allowed_charges") val allowed_charges: Int,
    @JsonFieldName("max_charges") val max_charges: Int,
    @JsonFieldName("email") val email: String,
    @JsonFieldName("autocheck_reward") val autoCheckReward: CheckV4AddRewardResponse?,
    @JsonFieldName("education") val education: EducationResponse? = null,
    @JsonFieldName("gifts") val gifts: GiftsResponse,
    @JsonFieldName("active_bonuses") val active_bonuses: List<ActiveBonusResponse>?,
    @JsonFieldName("welcome_bonus_claimed") val welcome_bonus_claimed: Boolean = false
)
