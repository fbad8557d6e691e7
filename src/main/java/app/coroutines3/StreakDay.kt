package app.coroutines3

/**
 * A day of the streak and whether it was completed.
 */
data class StreakDay(
    val date: String,
    val completed: Boolean,
)
