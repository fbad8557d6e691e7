package state

/** Holder whose role is picked by [kind] (the error toast presenter keeps kind 18). */
class StateHolder(@JvmField val kind: Int)
