package pro.obnedor.checker_node.ui.wallet

import events.AnalyticsEvent

/** Report an analytics event from the wallet (absent in the first commit). */
data class OnAnalyticEvent(val analytic: AnalyticsEvent) : WalletEvent
