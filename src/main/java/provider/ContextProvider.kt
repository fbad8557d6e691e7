package provider

import android.content.Context

/** The context whose configuration gives the app's current locale (language check). */
class ContextProvider(val context: Context)
