/*
 * Holds shared constants for returning screen results: intent extra names and result codes, where
 * cancel and OK reuse the Activity values and two custom codes are added.
 */
package dk.talromex.screens

import android.app.Activity

interface ScreenResult {
    companion object {
        const val EXTRA_RESULT: String = "EXTRA_RESULT"
        const val EXTRA_CLOSE_FLOW: String = "EXTRA_CLOSE_FLOW"

        const val RESULT_CODE_CANCELED: Int = Activity.RESULT_CANCELED
        const val RESULT_CODE_OK: Int = Activity.RESULT_OK

        const val RESULT_CODE_ERROR: Int = 666
        const val RESULT_CODE_CLEAR: Int = 1065
    }
}
