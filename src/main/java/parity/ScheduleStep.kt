package parity

/** One upload step: [partsPerStep] data parts (at most 20) and the [parityShards] parity parts added to them. */
data class ScheduleStep(val partsPerStep: Int, val parityShards: Int)
