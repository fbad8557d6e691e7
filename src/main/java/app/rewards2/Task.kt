package app.rewards2

/**
 * Task that has a reward attached
 * @property subscriptionSource source for subscription, if any
 * @property videoPreview video preview url
 * @property title task title
 * @property description task description
 * @property link link for the task
 * @property status task status
 */
data class Task(
    val id: Long,
    val status: TaskStatus2,
    val title: String,
    val description: String,
    val link: String,
    val seqNum: Long,
    val type: TaskType,
    val subscriptionSource: Platform?,
    val videoPreview: String,
    val reward: Reward,
)
