/*
 * Starts system screens from any Context: a custom tab or the default handler for a link, the
 * share chooser for plain text, this app's settings page, and a plain-text clip on the clipboard.
 * Each helper builds its Intent and starts it at once, so a missing handler shows up as the
 * exception from startActivity.
 */
@file:JvmName("AppUtilsKt")

package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

// The app's own members of the R8-merged holder app.util3.AppUtilsKt (src/pending/java/app/util3/
// AppUtilsKt.kt, which also holds library code): the utility intents.

/** Opens url in a custom tab. */
fun Context.openUrlInCustomTab(url: String) {
    val uri = Uri.parse(url)
    // The default builder sets no toolbar or animation options. Its intent is started directly
    // rather than through launchUrl, so the flag and data are set on it by hand.
    val launch = CustomTabsIntent.Builder().build()
    val intent = launch.intent
    // NEW_TASK lets this start from a Context that is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.data = uri
    // The builder's start-animation options, if any, go in as the activity options.
    startActivity(intent, launch.startAnimationBundle)
}

/** Opens url in the app that handles it; none throws ActivityNotFoundException. */
fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK lets this start from a Context that is not an Activity, such as the application
    // context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/** Shares text through the system chooser. */
fun Context.shareText(text: String) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    // The flag goes on the chooser because the chooser is the intent actually started.
    val chooser = Intent.createChooser(shareIntent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}

/** Opens this app's page in the system settings. */
fun openAppSettings(context: Context) {
    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
        // The package: URI selects this app's own details page.
        data = Uri.parse("package:" + context.packageName)
        context.startActivity(this)
    }
}

/** Puts text on the clipboard. */
fun Context.copyToClipboard(text: String) {
    val manager = getSystemService("clipboard") as ClipboardManager
    // The new clip replaces whatever the clipboard held, and its label is empty.
    manager.setPrimaryClip(ClipData.newPlainText("", text))
}
