/*
 * Gson wrapper whose "levels" JSON array is read into a list of LevelsStatus entries.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LevelsStatusResponse(
    @JsonFieldName("levels")
    val levels: List<LevelsStatus>
)
