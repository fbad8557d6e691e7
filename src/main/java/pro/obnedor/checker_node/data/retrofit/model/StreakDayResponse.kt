/*
 * One day in a streak, with its date kept as a raw string and whether it was completed.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class StreakDayResponse(
    @JsonFieldName("date")
    val date: String,
    @JsonFieldName("completed")
    val completed: Boolean,
)
