/*
 * Holds a request code and a directory name for persisted screen state.
 */
package dk.talromex.screens

object ScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 3956
    const val SCREEN_STATE_PERSISTENCE_DIRECTORY = "screen_states"
}
