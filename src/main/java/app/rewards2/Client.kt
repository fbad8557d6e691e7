package app.rewards2

/**
 * Client with its tasks and rewards
 * @property color client color
 * @property name of client
 * @property logoUrl url for client logo
 * @property currency name of client currency
 * @property currencyLogoUrl logo url for client currency
 * @property totalBank total bank
 * @property description client description
 * @property receivedRewards received rewards
 * @property tasks tasks of client
 * @property active whether client is active
 * @property expireDate expire date
 */
data class Client(
    val id: Long,
    val name: String,
    val color: String,
    val logoUrl: String,
    val active: Boolean,
    val totalBank: Long,
    val currency: String,
    val currencyLogoUrl: String,
    val startExpireDate: Long,
    val expireDate: Long,
    val description: String,
    val receivedRewards: List<*>,
    val tasks: List<*>,
    val completed: Boolean,
    val startAt: Long,
    val endAt: Long,
    val remainingBank: Long,
    val limitParticipants: Long,
    val countParticipants: Long,
)
