/*
 * Gson-mapped status reply for a beta user: balance and earnings, task and achievement counts,
 * current stage, an optional current task and an optional discount.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson sets fields by JSON key without calling this constructor, so a missing number reads as 0
 * and a missing current_task reads as null.
 */
@Keep
data class BetaUserStatusResponse(
    @field:JsonFieldName("balance")
    val balance: Int,
    @field:JsonFieldName("storage_expert_target")
    val storageExpertTarget: Int,
    @field:JsonFieldName("total_earned")
    val totalEarned: Int,
    @field:JsonFieldName("total_tasks")
    val totalTasks: Int,
    @field:JsonFieldName("completed_tasks")
    val completedTasks: Int,
    @field:JsonFieldName("shop_items_count")
    val shopItemsCount: Int,
    @field:JsonFieldName("total_achievements")
    val totalAchievements: Int,
    @field:JsonFieldName("unlocked_achievements")
    val unlockedAchievements: Int,
    @field:JsonFieldName("current_stage")
    val currentStage: Int,
    @field:JsonFieldName("current_task")
    val currentTask: TaskData? = null,
    @field:JsonFieldName("discount")
    val discount: Int?
)
