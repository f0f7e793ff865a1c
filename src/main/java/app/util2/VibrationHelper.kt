/*
 * Plays a one-shot vibration pattern, either chosen by VibrateType or passed in, through the
 * system Vibrator service.
 */
package app.util2

import android.content.Context
import android.os.Vibrator
import com.dranonor.android.AppConstants
import com.dranonor.android.core.utils.general.VibrateType

object VibrationHelper {

    private fun patternFor(vibrateType: VibrateType) = when (vibrateType) {
        VibrateType.SUCCESS -> AppConstants.retryBackoffMillis
    }

    fun vibrate(context: Context, vibrateType: VibrateType) {
        vibratePattern(context, patternFor(vibrateType))
    }

    fun vibratePattern(context: Context, pattern: LongArray) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        when {
            // A repeat index of -1 plays the pattern once; devices without a vibrator are skipped.
            vibrator.hasVibrator() -> @Suppress("DEPRECATION") vibrator.vibrate(pattern, -1)
        }
    }
}
