package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Claim event carrying the share task it applies to.
 */
data class OnClaim(val task: ShareTaskData) : ShareEvent
