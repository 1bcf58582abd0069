/*
 * Flow collector that applies each emitted dark mode flag to its activity through setupDarkMode.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class DarkModeCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.setupDarkMode(value)
    }
}
