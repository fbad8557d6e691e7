package app.util3

import android.content.Context

/** openUrl in the form the buy screen calls it: opens url in the app that handles it. */
fun openUrl(context: Context, url: String) = context.openUrl(url)
