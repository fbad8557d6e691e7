/*
 * One task entry that Gson reads from JSON: its name, its integer reward, and its completed and
 * pending flags.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TaskResponse(
    @field:b_2("reward")
    val reward: Int,

    @field:b_2("completed")
    val completed: Boolean,

    @field:b_2("pending")
    val pending: Boolean,

    @field:b_2("name")
    val name: String,
)
