package links

import android.content.Context
import app.util3.openUrl

/** The community's Discord invite, as the storage app's help links open it. */
const val DISCORD_INVITE = "https://discord.com/invite/EXAMPLE"

/** Opens the community's Discord in the browser or the Discord app. */
fun openDiscord(context: Context) = openUrl(context, DISCORD_INVITE)
