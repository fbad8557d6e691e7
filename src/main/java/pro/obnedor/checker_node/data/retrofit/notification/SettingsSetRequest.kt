/*
 * Carries a non-null activity flag, unlike the nullable one in Setting.
 */
package pro.obnedor.checker_node.data.retrofit.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SettingsSetRequest(
    @b_2("activity")
    val activity: Boolean
)
