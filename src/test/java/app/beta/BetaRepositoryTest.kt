/*
 * Drives BetaRepository against CheckerServer, which answers the GET route with the daily task
 * completed and the POST route with it claimed plus one unlocked achievement. The test loads and
 * claims task 5. It then checks the reward, the exact claim path, the lists split by task type,
 * and the achievement on the notifications flow.
 */
package app.beta

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.AuthService
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import api.ServiceHost

/** Claiming a finished beta task answers its reward, takes the new task lists and queues the unlocked achievement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetaRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The status is spliced into the daily task, and achievements defaults to the JSON literal
     * null.
     */
    private fun tasks(status: String, achievement: String = "null") = """{"current_stage":1,"tasks":[
        {"id":5,"type":"daily","description":"Upload a file","remaining_time_end":100,"reward":30,"status":"$status","progress":1,"destination":null,"route":"files","label":null},
        {"id":6,"type":"pre","description":"Install","remaining_time_end":null,"reward":10,"status":"open","progress":null,"destination":null,"route":null,"label":null}],
        "achievements":$achievement}"""

    @Test
    fun claimingATaskReturnsItsRewardAndQueuesTheAchievement() {
        val achievement = """[{"id":9,"light_image_url":"l","dark_image_url":"d","title":"First","description":"x","unlocked_description":null,"unlocked":true}]"""
        CheckerServer(mapOf(
            "GET /api/v4/beta/" to tasks("completed"),
            "POST /api/v4/beta/" to tasks("claimed", achievement),
        )).use { server ->
            val account = CheckerServer.account
            val repository = BetaRepository(account, AuthService(account, ServiceHost.config), Dispatchers.IO, context)
            val reward = runBlocking {
                repository.loadTasks()
                // Checked before claiming, so the later CLAIMED status shows the claim's effect.
                assertEquals(TaskStatus2.COMPLETED, repository.tasks.value!!.dailyTasks.single().status)
                repository.claimTask(5)
            }

            // 30 is task 5's reward field in both served bodies.
            assertEquals(30, reward)
            // requests[1] is the second request, after the GET; its path carries the address, task
            // id 5 and the language en.
            assertEquals("POST /api/v4/beta/${CheckerServer.ADDRESS}/tasks/claim/5/en", server.requests[1])
            assertEquals(TaskStatus2.CLAIMED, repository.tasks.value!!.dailyTasks.single().status)
            // Task 6, typed pre, lands in preTasks rather than dailyTasks.
            assertEquals(listOf(6), repository.tasks.value!!.preTasks.map { it.id })
            // Notifications arrive asynchronously, so this polls up to 100 times, 20 ms apart.
            // return@repeat only ends the current pass, so after a hit the remaining passes return
            // at once.
            repeat(100) { if (repository.notifications.value.isNotEmpty()) return@repeat; Thread.sleep(20) }
            assertEquals(listOf(9L), repository.notifications.value.map { it.achievement.id })
        }
    }
}
