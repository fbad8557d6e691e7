package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class LevelsReferral(
    @JsonFieldName("count")
    val count: Int,
    @JsonFieldName("level")
    val level: Int
)
