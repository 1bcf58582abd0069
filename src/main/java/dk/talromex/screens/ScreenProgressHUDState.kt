/*
 * Pairs a progress HUD state with an optional key; the two companion constants are key values
 * naming a screen reload or finish.
 */
package dk.talromex.screens

import dk.talromex.screens.composables.ProgressHUDState

data class ScreenProgressHUDState(
    val key: String?,
    val progressHUDState: ProgressHUDState,
) {
    companion object {
        const val KEY_TRIGGER_SCREEN_RELOAD: String = "KEY_TRIGGER_SCREEN_RELOAD"
        const val KEY_TRIGGER_SCREEN_FINISH: String = "KEY_TRIGGER_SCREEN_FINISH"
    }
}
