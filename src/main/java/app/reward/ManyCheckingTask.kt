/*
 * Holds a task's name, reward, progress toward a maximum, and loading flag.
 */
package app.reward

data class ManyCheckingTask(
  val name: String,
  val reward: Reward,
  val maxProgress: Long,
  val currentProgress: Long,
  val isLoading: Boolean,
) : ScreenMarker
