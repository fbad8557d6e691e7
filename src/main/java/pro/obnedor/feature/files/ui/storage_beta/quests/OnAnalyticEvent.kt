/*
 * Wraps an analytics event so the quests screen can send it as a QuestAction.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import events.AnalyticsEvent as AnalyticEvent

data class OnAnalyticEvent(val analytic: AnalyticEvent) : QuestAction
