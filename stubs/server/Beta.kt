// The storage beta's API of the stand-in (see AppServer): quests moved by the events the app sends
// (file uploads, folders, feedback...), claimed for points, achievements unlocked by events, claims
// and purchases, and the shop that spends the points.
package server

import com.google.gson.JsonObject
import java.time.Instant

fun AppServer.betaRoutes() {
    val quests = seedList("beta.tasks")
    val achievements = seedList("beta.achievements")
    val shop = seedList("beta.shop")

    /** How often [code] happened: an event sent, "claim" (a quest claimed) or "buy" (an item bought); today's only for a daily quest. */
    fun Account.count(code: String, todayOnly: Boolean = false) = betaEvents.count { it.first == code && (!todayOnly || it.second == today()) }

    fun Account.progress(quest: JsonObject) = count(quest["event"].asString, quest["type"].asString == "daily")

    fun Account.claimed(quest: JsonObject) =
        betaClaimed[quest["id"].asInt]?.let { quest["type"].asString != "daily" || it == today() } ?: false

    fun Account.quest(quest: JsonObject): JsonObject {
        val status = when {
            claimed(quest) -> "claimed"
            progress(quest) >= quest["target"].asInt -> "completed"
            else -> "open"
        }
        val ends = if (quest["type"].asString == "daily") today().plusDays(1).atStartOfDay(zone).toEpochSecond() - Instant.now().epochSecond else null
        return quest.with("status" to status, "progress" to minOf(progress(quest), quest["target"].asInt), "remaining_time_end" to ends)
    }

    fun Account.unlocked(achievement: JsonObject) = count(achievement["unlock_event"].asString) >= achievement["unlock_count"].asInt

    fun Account.achievement(achievement: JsonObject) = achievement.with("unlocked" to unlocked(achievement))

    /** Makes [change] and answers the achievements it unlocked. */
    fun Account.unlocking(change: () -> Unit): List<JsonObject> {
        val before = achievements.filter { unlocked(it) }
        change()
        return achievements.filter { it !in before && unlocked(it) }.map { achievement(it) }
    }

    /** Stage 1 while a first ("pre") quest is unclaimed, then 2. */
    fun Account.stage() = if (quests.filter { it["type"].asString == "pre" }.all { claimed(it) }) 2 else 1

    fun Account.questList(unlocked: List<JsonObject>?) = mapOf("current_stage" to stage(), "tasks" to quests.map { quest(it) }, "achievements" to unlocked)

    route("GET", "/api/v4/beta/{address}/status/{lang}", signedIn = true) {
        account.run {
            mapOf(
                "balance" to betaPoints, "storage_expert_target" to seed("beta.storage_expert_target"), "total_earned" to betaEarned,
                "total_tasks" to quests.size, "completed_tasks" to quests.count { claimed(it) }, "shop_items_count" to bought.size,
                "total_achievements" to achievements.size, "unlocked_achievements" to achievements.count { unlocked(it) },
                "current_stage" to stage(), "current_task" to quests.firstOrNull { !claimed(it) }?.let { quest(it) }, "discount" to null,
            )
        }
    }

    route("GET", "/api/v4/beta/{address}/tasks/status/{lang}", signedIn = true) { account.questList(null) }

    route("POST", "/api/v4/beta/{address}/tasks/claim/{id}/{lang}", signedIn = true) {
        val quest = quests.firstOrNull { it["id"].asString == path["id"] } ?: throw Refused(404, "There is no quest ${path["id"]}")
        account.run {
            when (quest(quest)["status"].asString) {
                "claimed" -> throw Refused(400, "The quest is claimed already")
                "open" -> throw Refused(400, "The quest is not done yet")
            }
            val unlocked = unlocking {
                betaClaimed[quest["id"].asInt] = today()
                betaPoints += quest["reward"].asInt
                betaEarned += quest["reward"].asInt
                betaEvents += "claim" to today()
            }
            questList(unlocked)
        }
    }

    route("GET", "/api/v4/beta/{address}/achievements/status/{lang}", signedIn = true) {
        mapOf("achievements" to achievements.map { account.achievement(it) })
    }

    route("GET", "/api/v4/beta/{address}/shop/{lang}", signedIn = true) {
        mapOf("balance" to account.betaPoints, "enabled" to seed("beta.shop_enabled"), "items" to shop)
    }

    route("POST", "/api/v4/beta/{address}/shop/buy/{lang}", signedIn = true) {
        val item = shop.firstOrNull { it["code"].asString == string("code") } ?: throw Refused(404, "There is no such item")
        account.run {
            if (item["code"].asString in bought) throw Refused(400, "You have this item already")
            if (betaPoints < item["price"].asInt) throw Refused(400, "Not enough points: ${item["price"]} needed")
            val unlocked = unlocking {
                betaPoints -= item["price"].asInt
                bought += item["code"].asString
                betaEvents += "buy" to today()
            }
            mapOf("new_balance" to betaPoints, "achievements" to unlocked)
        }
    }

    route("POST", "/api/v4/beta/{address}/events/batch/{lang}", signedIn = true) {
        account.run {
            val unlocked = unlocking { body["events"].asJsonArray.forEach { betaEvents += it.asJsonObject["event_code"].asString to today() } }
            questList(unlocked)
        }
    }
}
