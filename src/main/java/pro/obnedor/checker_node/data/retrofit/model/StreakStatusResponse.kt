/*
 * Holds the streak state that Gson reads from one JSON object, nesting StreakDayResponse entries
 * and StreakMilestoneResponse items for both the next milestone and the full milestone list.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only days, lastManualScanDate, nextMilestone, daysUntilNext and nextStreakDayAt are nullable, so
 * only those keys may be missing or null.
 */
@Keep
data class StreakStatusResponse(
    @field:b_2("current_streak") val currentStreak: Int,
    @field:b_2("record_streak") val recordStreak: Int,
    @field:b_2("days") val days: List<StreakDayResponse>?,
    @field:b_2("last_manual_scan_date") val lastManualScanDate: String?,
    @field:b_2("scanned_today") val scannedToday: Boolean,
    @field:b_2("total_keys") val totalKeys: Int,
    @field:b_2("has_unclaimed_reward") val hasUnclaimedReward: Boolean,
    @field:b_2("next_milestone") val nextMilestone: StreakMilestoneResponse?,
    @field:b_2("days_until_next") val daysUntilNext: Int?,
    @field:b_2("next_streak_day_at") val nextStreakDayAt: Long?,
    @field:b_2("milestones") val milestones: List<StreakMilestoneResponse>,
    @field:b_2("timezone") val timezone: String,
)
