/*
 * Gson response holding level entries, a requires_key flag and a keys summary, with snake_case
 * JSON keys mapped to camelCase properties.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LevelsV4Response(
    @JsonFieldName("levels")
    val levels: List<LevelInfoV4>,
    @JsonFieldName("requires_key")
    val requiresKey: Boolean,
    @JsonFieldName("keys")
    val keys: KeysSummaryResponse
)
