/*
 * Batches several task events into one JSON body under the events key.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TaskEventsRequest(
    @JsonFieldName("events") val events: List<TaskEventRequest>,
)
