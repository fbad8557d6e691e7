package app.melrazo

import app.coroutines3.StreakCheckInData

/**
 * Adds reward, wn, dailyTasks and streak to MelraZoData's fields; reward and streak may be
 * null.
 */
data class CheckV4Data(
    val reward: Reward?,
    val wn: Long,
    val userStatus: UserData,
    val refStatus: RefData,
    val badges: Badges,
    val dailyTasks: TasksData,
    val streak: StreakCheckInData?
)
