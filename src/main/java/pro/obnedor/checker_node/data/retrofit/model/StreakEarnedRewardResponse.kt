/*
 * Reward earned at a check-in, pairing the milestone reached with the streak day it fell on.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class StreakEarnedRewardResponse(
    @JsonFieldName("milestone")
    val milestone: StreakMilestoneResponse,
    @JsonFieldName("streak_day")
    val streakDay: Int,
)
