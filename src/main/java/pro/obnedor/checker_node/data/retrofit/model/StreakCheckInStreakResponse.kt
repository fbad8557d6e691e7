/*
 * Streak state returned by a check-in: current and record lengths, per-day entries, and an
 * optional next-day time, next milestone and reward.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Callers must null-check nextStreakDayAt, nextMilestone and earnedReward.
 */
@Keep
data class StreakCheckInStreakResponse(
    @JsonFieldName("current_streak")
    val currentStreak: Int,
    @JsonFieldName("record_streak")
    val recordStreak: Int,
    @JsonFieldName("days")
    val days: List<StreakDayResponse>,
    @JsonFieldName("next_streak_day_at")
    val nextStreakDayAt: Long?,
    @JsonFieldName("next_milestone")
    val nextMilestone: StreakMilestoneResponse?,
    @JsonFieldName("earned_reward")
    val earnedReward: StreakEarnedRewardResponse?,
)
