/*
 * Configures a newly created WebView according to kind, reading the theme flag captured at
 * construction.
 */
package gm

import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb
import theme.DarkAppColors
import theme.LightAppColors

/**
 * A web view's set-up when it is created (R8 lambda class, absent in the first commit; written from
 * its call in EducationContent, gm.i_2(isDark, 2)). 2: the academy: scripts and DOM storage on, and
 * the theme's background ([isDark]) behind the page while it loads.
 */
class i_2(private val isDark: Boolean, private val kind: Int) : (WebView) -> Unit {
    /**
     * Only kind 2 is configured. Any other kind throws IllegalStateException through error() when
     * the first view is created.
     */
    override fun invoke(view: WebView) {
        when (kind) {
            2 -> {
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                // isDark picks the palette. toArgb packs its Compose Color into the Int that
                // setBackgroundColor takes.
                view.setBackgroundColor((if (isDark) DarkAppColors else LightAppColors).background.toArgb())
            }
            else -> error("gm.i_2 case $kind is not in the build")
        }
    }
}
