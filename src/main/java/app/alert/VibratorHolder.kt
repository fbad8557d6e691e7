/*
 * Each vibrate() call sends one 200 ms one-shot at the device's default amplitude through the
 * given Vibrator.
 */
package app.alert

import android.os.VibrationEffect
import android.os.Vibrator

/** The device's vibrator as the PIN screen uses it (absent in the first commit): one short buzz on a wrong PIN. */
class VibratorHolder(private val vibrator: Vibrator) {
    fun vibrate() {
        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
