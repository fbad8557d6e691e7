/*
 * Nullable flag, so a missing "activity" key reads as null.
 */
package pro.obnedor.checker_node.data.retrofit.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Setting(
    @b_2("activity")
    val activity: Boolean?
)
