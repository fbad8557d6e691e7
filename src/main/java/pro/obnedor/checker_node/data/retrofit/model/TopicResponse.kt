/*
 * Pairs a topic's integer id with its text; Gson reads both, and neither is nullable.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TopicResponse(
    @field:b_2("id")
    val id: Int,

    @field:b_2("text")
    val text: String,
)
