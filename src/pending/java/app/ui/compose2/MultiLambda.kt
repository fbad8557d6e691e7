/*
 * A single function object whose branch is picked by kind, with flag modifying each branch. Kinds
 * 0 and 1 negate an Int offset when flag is set. Kind 2 configures a WebView and returns Unit. Any
 * other kind maps a SocialTask to a SocialTaskState.
 */
package app.ui.compose2

import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb
import app.tasks3.SocialTask
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import app.theme.ColorPalette

class MultiLambda(
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // With flag true an input of 12 returns -12, and with flag false it returns 12
                // unchanged. A non-Int value throws ClassCastException.
                val offset = value as Int
                if (flag) -offset else offset
            }
            1 -> {
                val offset = value as Int
                if (flag) -offset else offset
            }
            2 -> {
                val webView = value as WebView
                webView.settings.javaScriptEnabled = true
                webView.settings.allowContentAccess = true
                webView.settings.domStorageEnabled = true
                webView.settings.useWideViewPort = true
                webView.isVerticalScrollBarEnabled = false
                webView.setBackgroundColor(
                    (if (flag) ColorPalette.cobalt.toArgb() else ColorPalette.snow.toArgb()),
                )
                Unit
            }
            else -> {
                val dataTask = value as SocialTask
                SocialTaskState(dataTask.reward, dataTask.complete, flag, dataTask.name)
            }
        }
    }
}
