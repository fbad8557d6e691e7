/*
 * Per-user status snapshot covering check limit and timing, level, charges, email, education,
 * gifts, active bonuses and the welcome-bonus flag.
 */
package app.melrazo

/**
 * Only autoCheckReward is nullable here, and activeBonuses may be an empty list.
 */
data class UserData(
    val checkLimit: Long,
    val checkPeriod: Long,
    val withdrawLevel: Int,
    val lastCheck: Long,
    val nextLevelAvailable: Boolean,
    val watchers: Long,
    val level: Int,
    val watchersPerFile: Double,
    val allowedCharges: Int,
    val maxCharges: Int,
    val email: String,
    /**
     * Награда при авточеке
     */
    val autoCheckReward: Reward?,
    val education: Education,
    val gifts: Gifts,
    /**
     * Список активных бонусов
     */
    val activeBonuses: List<ActiveBonus>,
    /**
     * Получен Стартовый бонус
     */
    val welcomeBonusClaimed: Boolean
)
