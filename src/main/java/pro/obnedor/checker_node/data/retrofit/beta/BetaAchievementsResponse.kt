/*
 * Wraps the achievement list returned under the "achievements" key.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BetaAchievementsResponse(
    @field:b_2("achievements") val achievements: List<BetaAchievementResponse>,
)
