/*
 * Plain constants with no value; name gives PRE, DAILY or PERMANENT.
 */
package app.events

/** Kind of storage-beta task a reward is claimed for (pre-start, daily or permanent task). */
enum class TaskType {
    PRE,
    DAILY,
    PERMANENT
}
