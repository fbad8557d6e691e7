/*
 * Top-level check result: wn_amount plus the user, referral and badge fields that
 * MelraZoStatusResponse also holds, with daily tasks and streak.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only addReward and streak are nullable and may be absent.
 */
@Keep
data class CheckV4Response(
    @JsonFieldName("add_reward")
    val addReward: CheckV4AddRewardResponse?,
    @JsonFieldName("wn_amount")
    val wnAmount: Long,
    @JsonFieldName("user_status")
    val user_status: UserStatus,
    @JsonFieldName("ref_status")
    val ref_status: RefStatus,
    @JsonFieldName("badges")
    val badges: BadgesResponse,
    @JsonFieldName("daily_tasks")
    val dailyTasks: DailyTasksResponse,
    @JsonFieldName("streak")
    val streak: StreakCheckInStreakResponse?,
)
