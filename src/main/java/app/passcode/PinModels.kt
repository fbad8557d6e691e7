package app.passcode

/** What a PIN screen shows: the entry pad, or the lockout countdown. */
interface PinState

/** Title of the entry pad; the order is the one PinCodeTitle reads by ordinal. */
enum class PinCodeMode {
    CREATE,
    REPEAT,
    INCORRECT,
    WRONG_REPEATED,
    ENTER,
    ENTER_CURRENT
}

/** One dot of the entered PIN. */
enum class PinDot {
    EMPTY,
    FILL,
    ERROR
}

data class PinCodeState(
    val mode: PinCodeMode = PinCodeMode.ENTER,
    val pins: List<PinDot> = emptyList(),
    val buttonsEnabled: Boolean = true
) : PinState

/** Lockout after too many wrong PINs, with the time still to wait. */
data class LockedState(val remainingMillis: Long) : PinState

/** A key of the PIN pad. */
sealed interface PinAction

data class PinDigit(val value: Int) : PinAction

data object PinErase : PinAction

/** An action that enters or erases no digit. */
sealed interface PinNoop : PinAction

/** The lockout countdown ended and the user leaves the lock. */
data object TimerFinished : PinNoop
