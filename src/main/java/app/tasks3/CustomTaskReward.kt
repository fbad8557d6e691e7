/*
 * Describes a custom task's reward as an amount, a name and an image URL.
 */
package app.tasks3

data class CustomTaskReward(
    val amount: Long,
    val name: String,
    val imageUrl: String,
)
