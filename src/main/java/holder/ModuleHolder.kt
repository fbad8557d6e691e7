package holder

import passcode.PasscodeStore

/** Gives the unlock screen the PIN store that keeps the lockout counters. */
class ModuleHolder(val passcodeStore: PasscodeStore)
