/*
 * Maps each task hub target to its navigation route, so callers navigate with route rather than
 * choosing destinations themselves.
 */
package pro.obnedor.checker_node.ui.tasks

import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/**
 * Where the task hub leads (TasksScreenContent's onNavigate): the share card to the share
 * campaign (the first commit's NavigationPairAction 7), the three categories to their task
 * screens (StreakNavigationAction 3, 4 and 5).
 */
sealed class TasksDestination(val route: MelraZoDestinations) {
    /**
     * Referral leads to the share tasks and Watchers to the everywhere tasks, not to routes named
     * like them.
     */
    object Referral : TasksDestination(MelraZoDestinations.ShareTasks)
    object Social : TasksDestination(MelraZoDestinations.SocialTasks)
    object LearnAndEarn : TasksDestination(MelraZoDestinations.LearnTasks)
    object Watchers : TasksDestination(MelraZoDestinations.EverywhereTasks)
}
