package app.beta

/** Status of a beta-programme task. */
enum class TaskStatus2 { OPEN, COMPLETED, CLAIMED }
