package app.network

import android.content.Context

/** REST client holder that the payment check makes before its request (kind 26); it keeps its arguments only. */
class RestClient(val context: Context?, val kind: Int)
