/*
 * Declares the PIN flow's shared types. These are the screen states (the entry pad's state, and
 * the lockout with its remaining time), the entry titles, the dot looks, and the pad's actions: a
 * digit, an erase, or an action that enters nothing.
 */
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

/** The entry pad's state, as the steps build it: the first commit's StandardPinCodeState. */
typealias PinCodeState = StandardPinCodeState

/**
 * Lockout after too many wrong PINs, with the time still to wait (the timeout screen of
 * PasscodeScreens shows it as its countdown).
 */
data class LockedState(val remainingMillis: Long) : PinState {
    val countdown: Long get() = remainingMillis
}

/** A key of the PIN pad (the PIN screens' ContentAction). */
sealed interface PinAction {
    /**
     * LogOut returns the TimerFinished object itself. A handler of these actions therefore
     * receives the same value for both and cannot tell them apart.
     */
    companion object {
        /**
         * The timeout screen's log-out: the lockout step ends the lockout and drops the account's
         * credentials and PIN.
         */
        val LogOut: PinAction get() = TimerFinished
    }
}

data class PinDigit(val value: Int) : PinAction

data object PinErase : PinAction

/** An action that enters or erases no digit. */
sealed interface PinNoop : PinAction

/** The lockout countdown ended and the user leaves the lock. */
data object TimerFinished : PinNoop
