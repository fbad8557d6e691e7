/*
 * Groups the task categories that Gson parses from one JSON object: a required task list and daily
 * block, plus optional progress, additional and custom lists, which callers must null-check.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TaskStatus(
    @field:b_2("tasks")
    val tasks: List<TaskResponse>,

    @field:b_2("daily_tasks")
    val dailyTasks: DailyTasksResponse,

    @field:b_2("progress_tasks")
    val progressTasks: List<ProgressTaskResponse>?,

    @field:b_2("additional_tasks")
    val additionalTasks: List<AdditionalTaskResponse>?,

    @field:b_2("custom_tasks")
    val customTasks: List<CustomTaskResponse>?,
)
