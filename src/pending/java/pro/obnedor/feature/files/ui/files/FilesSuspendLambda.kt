package pro.obnedor.feature.files.ui.files

import java.io.Serializable
import java.util.Locale
import kotlin.math.min
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.delay

class FilesSuspendLambda(
    private val count: Int, private val variant: Int, private val interval: Long, private val value: Serializable?
) {
    /** Monthly cost label, or null when the inputs can't produce one. */
    fun monthlyCost(): String? {
        val mk = value as Double?
        if (mk == null || interval <= 0 || count <= 0) return null
        // 30 days is 2,592,000 s. For example, mk = 0.001 with interval 2,592,000 gives 1.2, shown
        // as "1.2".
        var perMonth = (mk * 1200.0 / interval * 30.days.inWholeSeconds)
        val str = if (perMonth == 0.0) "0"
        else String.format(Locale.US, "%.2f", perMonth).trimEnd('0').trimEnd('.')
        return str + " GAS/month"
    }

    // Logs the failure, waits a backoff growing with the attempt number (capped), then asks for a retry
    suspend fun invoke(): Boolean {
        x8.w_2.e().d(y8.j.a, "Cannot check for unfinished work", value as Throwable?)
        // For example, interval 2 gives 60,000 ms unless y8.j.b is smaller.
        val backoff = min(interval * 30000, y8.j.b)
        delay(backoff)
        return true
    }
}
