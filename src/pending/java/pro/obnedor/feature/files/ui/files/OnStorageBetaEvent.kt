package pro.obnedor.feature.files.ui.files

import events.BetaEvent

/**
 * Wraps a BetaEvent so it can be sent through the FilesEvent handler.
 */
data class OnStorageBetaEvent(val event: BetaEvent) : FilesEvent
