package pro.obnedor.checker_node.ui.education

import java.util.Locale

/** Shown until the academy page's address has been built. */
object Loading : EducationState

/** The page reported a reward ([value], a number as text): the reward dialog shows it. */
data class OnClaimReward(val value: String) : EducationEvent

/** The reward dialog was closed. */
object DismissReward : EducationEvent

/** The page asked to open [url] outside the app. */
data class OpenUrl(val url: String) : EducationEvent

/**
 * The academy page's query (the R8-merged helper bd.h_2.x stood for it, absent): platform, account
 * address, sign-in token, language and the theme the page is drawn in.
 */
fun academyQuery(address: String, token: String, isDark: Boolean): String =
    "?p=android&a=$address&t=$token&lang=${Locale.getDefault().language}&dark=$isDark"
