/*
 * Tracks one permission's status as Compose state, reading the context's grant check and, when the
 * permission is not granted, the activity's rationale flag.
 */
package app.permission

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.compose.ComposeUtils

class PermissionState(
    val permission: String,
    val context: Context,
    val activity: Activity,
) {
    /**
     * Computed once at construction, so later changes show up only when a caller assigns
     * state.value, as the refresher does.
     */
    val state = ComposeUtils.mutableStateOf(checkStatus())
    
    fun checkStatus(): ErrorState {
        return when {
            // 0 is PackageManager.PERMISSION_GRANTED, and any other result is treated as denied.
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == 0 -> Granted
            
            else -> {
                val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
                
                Denied(shouldShowRationale = shouldShow)
            }
        }
    }
}
