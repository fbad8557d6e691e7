package amount

/** A token amount as shown: whole tokens (the node's earning is a count of watchers). */
fun toTokenAmount(value: Double): Long = value.toLong()
