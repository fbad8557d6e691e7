package app.rewards2

/** Status of a partner (growth-program) task as the task list shows it. */
enum class TaskStatus2 { OPEN, COMPLETED, CLOSED }

/** Status of a partner task while it is being checked. */
enum class TaskStatus { OPEN, IN_PROGRESS, COMPLETED, CLOSED }

/** Kind of a partner task. */
enum class TaskType { SUBSCRIPTION }

/** Where a subscription task takes place. */
enum class Platform { YOUTUBE }
