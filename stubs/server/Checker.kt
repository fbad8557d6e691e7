// The checker node's API of the stand-in (see AppServer): the watcher node (status, checks, charges,
// streak, stages and keys), its tasks, the grow programme's partners, the watcher wallet, statistics,
// notifications and the web banner, each account's from its own state.
package server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** What the servers keep of one account (address). */
class Account(val address: String, private val server: AppServer) {
    val since: Instant = Instant.now()

    /** The time zone the app signed in from; the account's days (streak, daily tasks, battery) are its. */
    var timezone: String = "UTC"
    val zone: ZoneId get() = runCatching { ZoneId.of(timezone) }.getOrDefault(ZoneId.of("UTC"))
    fun today(): LocalDate = LocalDate.now(zone)
    fun day(time: Instant): LocalDate = time.atZone(zone).toLocalDate()

    // The watcher node: stage, watchers (points), checks, battery, gifts, e-mail, keys.
    var level = 1
    var points = 0L
    var earned = 0L
    val checks = ArrayList<Instant>()
    var charges = 0
    var chargesDay: LocalDate? = null
    var christmasCharger = server.seed("watcher.gifts.christmas_charger").asBoolean
    var email = ""
    var streakKeys = 0
    var keysSpent = 0

    // Tasks: learn videos and epic tasks started (when) and completed (when); daily tasks claimed (which day).
    val started = HashMap<String, Instant>()
    val completed = HashMap<String, Instant>()
    val dailyClaimed = HashMap<String, LocalDate>()

    // Grow programme: partner task ids started and completed.
    val partnerStarted = HashSet<Long>()
    val partnerDone = HashSet<Long>()

    // Watcher wallet: amount per token id, withdrawals made.
    val wallet = HashMap<Long, Long>()
    val withdrawals = ArrayList<Map<String, Any>>()

    // Notifications (the seed's announcements, then the account's own activity), the setting, the banner.
    val notifications = server.seedList("notifications").map { it.with("is_read" to false) }.toMutableList()
    var activityNotices = true
    var bannerClosed = false

    // Storage beta: points, events sent (code and day), quests claimed (id -> day), items bought.
    var betaPoints = 0
    var betaEarned = 0
    val betaEvents = ArrayList<Pair<String, LocalDate>>()
    val betaClaimed = HashMap<Int, LocalDate>()
    val bought = HashSet<String>()

    // Storage oracle: balance in nano-TBY, whether the first upload is due, bytes sent to the node.
    var tbyNano = 0L
    var needsFirstUpload = true
    var storedBytes = 0L

    /** Adds an unread notification of the account's own activity. */
    fun notify(title: String, description: String) {
        notifications += JsonObject().with("id" to notifications.size + 1L, "type" to "activity", "content_type" to "text", "title" to title,
            "description" to description, "send_at" to Instant.now().epochSecond, "is_read" to false)
    }
}

private const val EPOCH = "1970-01-01T00:00:00Z"

fun AppServer.checkerRoutes() {
    val levels = seedList("levels")
    val milestones = seedList("streak_milestones")
    val checkPeriod = seed("watcher.check_period_ms").asLong

    fun Account.stage(level: Int = this.level) = levels.firstOrNull { it["level"].asInt == level }
    fun Account.keysEarned() = streakKeys + completed.keys.count { name -> seedList("tasks.learn").any { it["name"].asString == name } } / 3
    fun Account.keysAvailable() = keysEarned() - keysSpent
    fun referralsMet(stage: JsonObject) = stage["referral"].asJsonObject["count"].asInt == 0

    /** The battery's charges left today: a new day fills it again. */
    fun Account.battery(): Int {
        if (chargesDay != today()) {
            charges = seed("watcher.max_charges").asInt
            chargesDay = today()
        }
        return charges
    }

    /** The basic course: every learn video of the seed's basic category watched. */
    fun Account.basicCourseDone() = seedList("tasks.learn").filter { it["category"].asString == seed("watcher.basic_course").asString }
        .all { it["name"].asString in completed }

    fun Account.openTasks() = seedList("tasks.learn").count { it["name"].asString !in completed } +
        seedList("tasks.epic").count { it["name"].asString !in completed }

    fun Account.status(): Map<String, Any?> {
        val stage = stage()!!
        val next = stage(level + 1)
        val watcher = seed("watcher").asJsonObject
        val user = mapOf(
            "check_limit" to stage["check_limit"], "check_period" to checkPeriod, "withdraw_level" to watcher["withdraw_level"],
            "last_check_time" to (checks.lastOrNull()?.toString() ?: EPOCH),
            "next_level_available" to (next != null && referralsMet(next) && points >= next["price"].asLong && keysAvailable() >= next["keys_required"].asInt),
            "balance" to points, "level" to level, "points_for_proof" to stage["points_for_proof"],
            "allowed_charges" to battery(), "max_charges" to watcher["max_charges"], "email" to email, "autocheck_reward" to null,
            "education" to mapOf("base" to basicCourseDone()),
            "gifts" to mapOf("christmas_charger" to christmasCharger, "first_charger" to watcher["gifts"].asJsonObject["first_charger"]),
            "active_bonuses" to emptyList<Any>(), "welcome_bonus_claimed" to true,
        )
        val none = mapOf("count" to 0, "reward" to 0)
        val referrals = mapOf(
            "referred_by" to "", "set_referrer_reward" to watcher["set_referrer_reward"], "referrals" to mapOf("1" to none, "2" to none, "3" to none),
            "referral_reward_percent" to watcher["referral_reward_percent"], "pending_reward" to 0, "ref_claim_limit" to watcher["ref_claim_limit"],
        )
        val badges = mapOf("growth_program" to 0, "wallet" to 0, "stats" to 0, "education" to 0, "friends" to 0,
            "uncompleted_tasks" to openTasks(), "notification" to notifications.count { !it["is_read"].asBoolean })
        return mapOf("user_status" to user, "ref_status" to referrals, "badges" to badges)
    }

    class Streak(val current: Int, val record: Int, val days: Set<LocalDate>)

    /** The run of days with a check that ends today (or yesterday, while today has none yet), and the longest run. */
    fun Account.streak(): Streak {
        val days = checks.map(::day).toSortedSet()
        var current = 0
        var day = if (today() in days) today() else today().minusDays(1)
        while (day in days) { current++; day = day.minusDays(1) }
        var record = 0
        var length = 0
        var last: LocalDate? = null
        for (d in days) { length = if (last != null && d == last.plusDays(1)) length + 1 else 1; record = maxOf(record, length); last = d }
        return Streak(current, record, days)
    }

    fun milestone(m: JsonObject, streak: Streak) = m.with("status" to if (streak.current >= m["day"].asInt) "claimed" else "locked")
    fun Account.nextMilestone(streak: Streak) = milestones.firstOrNull { it["day"].asInt > streak.current }?.let { milestone(it, streak) }
    fun Account.week(streak: Streak) = (6L downTo 0).map { today().minusDays(it) }.map { mapOf("date" to it.toString(), "completed" to (it in streak.days)) }
    fun Account.nextDayAt() = today().plusDays(1).atStartOfDay(zone).toInstant()

    fun Account.streakStatus(): Map<String, Any?> {
        val streak = streak()
        val next = nextMilestone(streak)
        return mapOf(
            "current_streak" to streak.current, "record_streak" to streak.record, "days" to week(streak),
            "last_manual_scan_date" to checks.lastOrNull()?.let(::day)?.toString(), "scanned_today" to (today() in streak.days),
            "total_keys" to keysEarned(), "has_unclaimed_reward" to false, "next_milestone" to next,
            "days_until_next" to next?.let { it["day"].asInt - streak.current }, "next_streak_day_at" to nextDayAt().toEpochMilli(),
            "milestones" to milestones.map { milestone(it, streak) }, "timezone" to timezone,
        )
    }

    /** A daily task's progress today: the day's checks for the scan, else the day's tasks completed. */
    fun Account.dailyProgress(task: JsonObject) = minOf(task["required_progress"].asInt, when (task["name"].asString) {
        "scan" -> checks.count { day(it) == today() }
        else -> completed.values.count { day(it) == today() }
    })

    fun Account.dailyTasks() = mapOf(
        "next_update" to nextDayAt().toString(),
        "tasks" to seedList("tasks.daily").map { task ->
            task.with("progress" to dailyProgress(task), "claimed" to (dailyClaimed[task["name"].asString] == today()))
        },
    )

    fun Account.keys() = mapOf(
        "total_keys_earned" to keysEarned(), "keys_available" to keysAvailable(),
        "keys_sources" to seedList("key_sources").map { source ->
            val earned = if (source["source_id"].asString == "streak") streakKeys else keysEarned() - streakKeys
            val limit = source["limit"]?.takeIf { !it.isJsonNull }?.asInt
            source.with("earned_count" to earned, "is_available" to (limit == null || earned < limit))
        },
    )

    route("GET", "/api/v4/watcher/{address}/status/{lang}", signedIn = true) { account.status() }

    // A check uses one charge of the day's battery and earns the stage's watchers; the first check of
    // a day moves the streak, whose milestones pay watchers or keys.
    route("POST", "/api/v4/watcher/{address}/check/{lang}", signedIn = true) {
        account.run {
            if (battery() == 0) throw Refused(400, "The node's battery is empty: charge it or come back tomorrow")
            val checkedToday = today() in streak().days
            charges--
            checks += Instant.now()
            val reward = stage()!!["points_for_proof"].asLong
            points += reward
            earned += reward
            val streak = streak()
            val reached = milestones.firstOrNull { !checkedToday && it["day"].asInt == streak.current }
            if (reached != null) {
                if (reached["type"].asString == "key") streakKeys += reached["amount"].asInt else points += reached["amount"].asLong
                notify("Streak of ${streak.current} days", "You earned ${reached["text"].asString}.")
            }
            status() + mapOf(
                "wn_amount" to reward, "add_reward" to null, "daily_tasks" to dailyTasks(),
                "streak" to mapOf("current_streak" to streak.current, "record_streak" to streak.record, "days" to week(streak),
                    "next_streak_day_at" to nextDayAt().toEpochMilli(), "next_milestone" to nextMilestone(streak),
                    "earned_reward" to reached?.let { mapOf("milestone" to milestone(it, streak), "streak_day" to streak.current) }),
            )
        }
    }

    // The Christmas charger (a gift, used once) fills the battery again.
    route("POST", "/api/v4/watcher/{address}/charge/{type}/{lang}", signedIn = true) {
        account.run {
            if (path["type"] != "christmas_charger" || !christmasCharger) throw Refused(400, "You have no charger of this kind")
            if (battery() >= seed("watcher.max_charges").asInt) throw Refused(400, "The battery is full: launch the node first")
            christmasCharger = false
            charges = seed("watcher.max_charges").asInt
            status()
        }
    }

    route("GET", "/api/v4/watcher/{address}/levels/{lang}", signedIn = true) {
        mapOf(
            "levels" to levels.map { it.with("allowed" to referralsMet(it)) },
            "requires_key" to levels.any { it["keys_required"].asInt > 0 }, "keys" to account.keys(),
        )
    }

    route("GET", "/api/v4/watcher/{address}/keys/{lang}", signedIn = true) { account.keys() }

    // The next stage is bought with watchers and keys, once its referral condition is met.
    route("POST", "/api/v4/watcher/{address}/levels/{level}/upgrade/{lang}", signedIn = true) {
        account.run {
            val target = path["level"]!!.toInt()
            val stage = stage(target) ?: throw Refused(404, "There is no stage $target")
            if (target != level + 1) throw Refused(400, "Upgrade one stage at a time")
            if (!referralsMet(stage)) throw Refused(400, "Invite ${stage["referral"].asJsonObject["count"]} friends first")
            if (points < stage["price"].asLong) throw Refused(400, "Not enough watchers: ${stage["price"]} needed")
            if (keysAvailable() < stage["keys_required"].asInt) throw Refused(400, "Not enough keys: ${stage["keys_required"]} needed")
            points -= stage["price"].asLong
            keysSpent += stage["keys_required"].asInt
            level = target
            notify("Stage $target", "Your node is at stage $target now.")
            status()
        }
    }

    route("GET", "/api/v4/watcher/{address}/streak/{lang}", signedIn = true) { account.streakStatus() }

    route("POST", "/api/v4/watcher/{address}/email/{lang}", signedIn = true) {
        val email = string("email").trim()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Refused(400, "Enter a valid e-mail address")
        account.email = email
        account.status()
    }

    // Tasks: learn videos are watched (started), then claimed once their time has passed; an epic
    // task is started when its form is opened, reviewed for a while, then claimed.
    val review = seed("tasks.epic_review_ms").asLong

    fun Account.tasks(): Map<String, Any?> {
        val now = Instant.now()
        val learn = seedList("tasks.learn").map { video ->
            val name = video["name"].asString
            val start = started[name]
            val left = start?.let { maxOf(0, video["duration_ms"].asLong - (now.toEpochMilli() - it.toEpochMilli())) } ?: 0
            mapOf("name" to name, "reward" to video["reward"], "completed" to (name in completed), "pending" to false,
                "payload" to mapOf("link" to video["link"], "start_timestamp" to (start?.toString() ?: EPOCH), "duration_ms" to video["duration_ms"],
                    "left_ms" to left, "image" to video["image"], "category" to video["category"]))
        }
        val epic = seedList("tasks.epic").map { task ->
            val name = task["name"].asString
            val reviewed = started[name]?.let { now.toEpochMilli() - it.toEpochMilli() >= review }
            mapOf("name" to name, "reward" to task["reward"], "completed" to (name in completed), "pending" to (reviewed == false && name !in completed),
                "payload" to mapOf("completion_form" to task["completion_form"], "claimable" to (reviewed == true && name !in completed),
                    "id" to task["id"], "category" to task["category"]))
        }
        val share = seed("tasks.share").asJsonObject
        return mapOf(
            "tasks" to seedList("tasks.social").map { it.with("completed" to false, "pending" to false) },
            "daily_tasks" to dailyTasks(), "progress_tasks" to emptyList<Any>(),
            "additional_tasks" to learn + epic + mapOf("name" to share["name"], "reward" to share["reward"], "completed" to false, "pending" to false, "payload" to share),
            "custom_tasks" to seedList("tasks.custom").map { it.with("completed" to false) },
        )
    }

    fun Call.task(): Pair<JsonObject, Boolean> {
        val name = string("task_name")
        seedList("tasks.learn").firstOrNull { it["name"].asString == name }?.let { return it to true }
        seedList("tasks.epic").firstOrNull { it["name"].asString == name }?.let { return it to false }
        throw Refused(404, "There is no task $name")
    }

    route("GET", "/api/v4/tasks/{address}/{lang}", signedIn = true) { account.tasks() }

    route("POST", "/api/v4/tasks/{address}/start", signedIn = true) {
        val (task, _) = task()
        val name = task["name"].asString
        if (name in account.completed) throw Refused(400, "The task is done already")
        account.started[name] = Instant.now()
        account.tasks()
    }

    route("POST", "/api/v4/tasks/{address}/submit", signedIn = true) {
        val (task, learn) = task()
        val name = task["name"].asString
        account.run {
            val start = started[name] ?: throw Refused(400, if (learn) "Watch the video first" else "Open the task's form first")
            val since = Instant.now().toEpochMilli() - start.toEpochMilli()
            if (name in completed) throw Refused(400, "The reward is claimed already")
            if (learn && since < task["duration_ms"].asLong) throw Refused(400, "Watch the video to the end")
            if (!learn && since < review) throw Refused(400, "The task is being reviewed")
            completed[name] = Instant.now()
            points += task["reward"].asLong
            earned += task["reward"].asLong
            tasks()
        }
    }

    // A daily task done today is claimed once that day; its reward is added to the watchers earned.
    route("POST", "/api/v4/tasks/{address}/daily/claim", signedIn = true) {
        val name = string("task_name")
        val task = seedList("tasks.daily").firstOrNull { it["name"].asString == name } ?: throw Refused(404, "There is no daily task $name")
        account.run {
            if (dailyClaimed[name] == today()) throw Refused(400, "The reward is claimed already: come back tomorrow")
            if (dailyProgress(task) < task["required_progress"].asInt) throw Refused(400, "Finish the task first")
            dailyClaimed[name] = today()
            points += task["reward"].asLong
            earned += task["reward"].asLong
            tasks()
        }
    }

    // Grow programme: a partner task is opened (started), then checked, which pays its reward into
    // the wallet token of the partner's currency.
    fun Account.partner(partner: JsonObject): Map<String, Any?> {
        val tasks = partner["tasks"].asJsonArray.map { it.asJsonObject }
        val done = tasks.filter { it["id"].asLong in partnerDone }
        val now = Instant.now().epochSecond
        val (start, end) = partner["start_at"].asLong to partner["end_at"].asLong
        val info = partner.deepCopy().apply { remove("tasks") }.with(
            "active" to (now in start until end), "completed_tasks" to done.size, "completed" to (done.size == tasks.size),
            "recieved_rewards" to done.map { it["reward"] }, "remaining_time" to maxOf(0, end - now), "remaining_to_start" to maxOf(0, start - now),
            "remaining_bank" to partner["total_bank"].asLong - partnerPaid.getOrDefault(partner["id"].asLong, 0),
            "count_participants" to accounts.values.count { a -> tasks.any { it["id"].asLong in a.partnerDone } },
        )
        return mapOf("partner" to info, "tasks" to tasks.map { it.with("status" to if (it["id"].asLong in partnerDone) "completed" else "open") })
    }

    fun Call.partnerTask(): Pair<JsonObject, JsonObject> {
        val partner = seedList("partners.list").firstOrNull { it["id"].asLong == body["partner_id"].asLong } ?: throw Refused(404, "There is no such partner")
        val task = partner["tasks"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asLong == body["task_id"].asLong } ?: throw Refused(404, "There is no such task")
        return partner to task
    }

    route("GET", "/api/v4/partners/{address}/{lang}", signedIn = true) {
        mapOf("gp_start_at" to seed("partners.gp_start_at"), "partners" to seedList("partners.list").map { account.partner(it) })
    }

    // These two answer 200 with the refusal in "error" (the app reads the body, not the status).
    route("POST", "/api/v4/partners/{address}/tasks/start", signedIn = true) {
        val (partner, task) = partnerTask()
        account.partnerStarted += task["id"].asLong
        mapOf("error" to "", "data" to account.partner(partner))
    }

    route("POST", "/api/v4/partners/{address}/tasks/check", signedIn = true) {
        val (partner, task) = partnerTask()
        val id = task["id"].asLong
        account.run {
            when {
                id in partnerDone -> mapOf("error" to "The task is done already", "data" to partner(partner))
                id !in partnerStarted -> mapOf("error" to "Open the task first", "data" to partner(partner))
                else -> {
                    partnerDone += id
                    val amount = task["amount"].asLong
                    seedList("wallet_tokens").firstOrNull { it["token_symbol"].asString == partner["currency"].asString }
                        ?.let { wallet.merge(it["id"].asLong, amount, Long::plus) }
                    partnerPaid.merge(partner["id"].asLong, amount, Long::plus)
                    notify(partner["name"].asString, "Reward received: ${task["reward"].asJsonObject["reward_description"].asString}.")
                    mapOf("error" to "", "data" to partner(partner))
                }
            }
        }
    }

    // Watcher wallet: a withdrawal takes the token's whole balance and is recorded as pending.
    route("GET", "/api/v4/wallet/{address}", signedIn = true) {
        mapOf(
            "balances" to seedList("wallet_tokens").map { it.with("amount" to account.wallet.getOrDefault(it["id"].asLong, 0)) },
            "withdrawal_records" to account.withdrawals.reversed(),
        )
    }

    route("POST", "/api/v4/wallet/{address}/withdraw", signedIn = true) {
        val token = seedList("wallet_tokens").firstOrNull { it["id"].asLong == body["token_id"].asLong } ?: throw Refused(404, "There is no such token")
        account.run {
            val amount = wallet.getOrDefault(token["id"].asLong, 0)
            val withdrawLevel = seed("watcher.withdraw_level").asInt
            if (level < withdrawLevel) throw Refused(400, "Withdrawals open at stage $withdrawLevel")
            if (amount <= 0 || amount < token["min_amount_for_withdraw"].asLong) throw Refused(400, "Not enough ${token["token_symbol"].asString} to withdraw")
            wallet[token["id"].asLong] = 0
            withdrawals += mapOf("id" to withdrawals.size + 1L, "token_symbol" to token["token_symbol"].asString, "token_image_url" to token["token_image_url"].asString,
                "network" to token["network"].asString, "network_image_url" to token["network_image_url"].asString, "status" to "pending",
                "amount" to amount, "created_at" to Instant.now().epochSecond, "divisor" to token["divisor"].asLong)
            notify("Withdrawal", "Your withdrawal of ${token["token_symbol"].asString} is on its way.")
            AppServer.OK
        }
    }

    // Statistics: what the checks earned, and checks per day over the last week (epoch seconds).
    route("GET", "/api/v4/users/{address}/statistics/{lang}", signedIn = true) {
        account.run {
            val week = (6L downTo 0).map { today().minusDays(it) }
            mapOf(
                "total_earned" to earned, "node_launches" to checks.size,
                "first_check_at" to (checks.firstOrNull()?.epochSecond ?: 0), "last_check_at" to (checks.lastOrNull()?.epochSecond ?: 0),
                "region" to seed("watcher.region"),
                "chart" to mapOf("period" to 7, "data_points" to week.map { d ->
                    mapOf("date" to d.atStartOfDay(zone).toEpochSecond(), "checks" to checks.count { day(it) == d })
                }),
            )
        }
    }

    // Notifications: reading marks every notification of that type read.
    route("GET", "/api/v4/notifications/{address}/{lang}", signedIn = true) {
        mapOf("notifications" to account.notifications.reversed(), "settings" to mapOf("activity" to account.activityNotices))
    }

    route("POST", "/api/v4/notifications/read/{address}/{lang}", signedIn = true) {
        val type = string("type")
        account.notifications.replaceAll { if (it["type"].asString == type) it.with("is_read" to true) else it }
        AppServer.OK
    }

    route("POST", "/api/v4/notifications/settings/{address}/{lang}", signedIn = true) {
        account.activityNotices = body["activity"].asBoolean
        AppServer.OK
    }

    // The web banner (none unless the seed gives one), until the account closes it.
    val banner = seed("web_popup").takeIf { it.isJsonObject }?.asJsonObject
    route("GET", "/api/v4/web-popups/{address}", signedIn = true) {
        mapOf("web_popup" to banner?.takeUnless { account.bannerClosed })
    }

    route("POST", "/api/v4/web-popups/{id}/action/{address}", signedIn = true) {
        if (string("action") == "closed" && path["id"] == banner?.get("id")?.asString) account.bannerClosed = true
        AppServer.OK
    }

    // Payments made in the store (none: the store's purchases are paid outside the app).
    route("GET", "/me") { mapOf("payments" to emptyList<String>()) }
}
