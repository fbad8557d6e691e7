/*
 * Response payload for a timed task: its link, start time, total and remaining milliseconds, image
 * and category.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * startTimestamp is parsed into java.util.Date, so the Gson date settings decide which JSON
 * strings it accepts.
 */
@Keep
data class LearnTaskPayloadResponse(
    @JsonFieldName("link")
    val link: String,
    @JsonFieldName("start_timestamp")
    val startTimestamp: Date,
    @JsonFieldName("duration_ms")
    val durationMs: Long,
    @JsonFieldName("left_ms")
    val leftMs: Long,
    @JsonFieldName("image")
    val image: String,
    @JsonFieldName("category")
    val category: String,
) : JsonPayload
