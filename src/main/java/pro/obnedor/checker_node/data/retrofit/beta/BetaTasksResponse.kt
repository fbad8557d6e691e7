/*
 * Task payload: current stage number, task list, and an achievement list that may be absent.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BetaTasksResponse(
    @field:b_2("current_stage") val currentStage: Int,
    @field:b_2("tasks") val tasks: List<TaskData>,
    @field:b_2("achievements") val achievements: List<BetaAchievementResponse>?,
)
