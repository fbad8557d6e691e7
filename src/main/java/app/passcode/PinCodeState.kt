/*
 * Holds the pin screen's mode, entered dots and keypad enablement, defaulting to an empty ENTER
 * state.
 */
package app.passcode

data class StandardPinCodeState(
    val case: PinCodeMode = PinCodeMode.ENTER,
    val pins: List<PinDot> = emptyList(),
    val buttonsEnabled: Boolean = true
) : PinState {
    override fun toString(): String =
        "StandardPinCodeState(case=$case, pins=$pins, buttonsEnabled=$buttonsEnabled)"

}
