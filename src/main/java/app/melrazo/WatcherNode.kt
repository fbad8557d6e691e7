/*
 * Builds the watcher node's screen model from one status object. from() splits the user status
 * into the level and the pending e-mail, a battery of maximum and allowed charges, and the status
 * itself. WatcherEnergy.of then reads that battery back as a current level out of a capacity.
 */
package app.melrazo

/**
 * The watcher node as its screen shows it, read from the node's status ([status]): its level, the
 * e-mail waiting for confirmation (the screen's notice) and its battery (charges).
 */
data class WatcherNode(
    val info: WatcherNodeInfo,
    val device: WatcherDevice,
    val status: MelraZoData,
) {
    companion object {
        /**
         * An empty e-mail becomes a null pendingEmail. Example: maxCharges 10 and allowedCharges 4
         * give WatcherBattery(10, 4), which WatcherEnergy.of turns into a current level of 4 out
         * of a capacity of 10.
         */
        fun from(status: MelraZoData) = WatcherNode(
            WatcherNodeInfo(status.userStatus.level, status.userStatus.email.ifEmpty { null }),
            WatcherDevice(WatcherBattery(status.userStatus.maxCharges, status.userStatus.allowedCharges)),
            status,
        )
    }
}

data class WatcherNodeInfo(val level: Int, val pendingEmail: String?)

data class WatcherDevice(val battery: WatcherBattery)

/** [capacity] charges at most, [charges] of them still allowed. */
data class WatcherBattery(val capacity: Int, val charges: Int)

/**
 * The node's energy: the charges it holds ([current]) out of its battery's [capacity]. Full when
 * every charge is unused.
 */
class WatcherEnergy(private val current: EnergyLevel, private val capacity: Int) {
    fun current() = current

    fun capacity() = capacity

    companion object {
        fun of(node: WatcherNode) = WatcherEnergy(EnergyLevel(node.device.battery.charges), node.device.battery.capacity)
    }
}

class EnergyLevel(private val amount: Int) {
    fun amount() = amount
}
