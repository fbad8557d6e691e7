package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * milestone is non-null here, unlike nextMilestone in the streak response.
 */
@Keep
data class StreakEarnedRewardResponse(
    @JsonFieldName("milestone")
    val milestone: StreakMilestoneResponse,
    @JsonFieldName("streak_day")
    val streakDay: Int,
)
