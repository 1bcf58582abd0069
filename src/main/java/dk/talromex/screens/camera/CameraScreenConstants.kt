package dk.talromex.screens.camera

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

internal object CameraScreenConstants {
    // How long of blink effect when taking photo
    const val BLINK_TIME_MILLIS = 100L

    // Result codes for setting activity result when used in calling activity
    const val RESULT_CODE_OK = RESULT_OK
    const val RESULT_CODE_CANCELED = RESULT_CANCELED
    /**
     * Equals Activity.RESULT_FIRST_USER, so it differs from OK (-1) and CANCELED (0).
     */
    const val RESULT_CODE_ERROR = 1
}
