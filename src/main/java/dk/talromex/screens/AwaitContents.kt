/*
 * Suspends until the view model's state flow first carries contents and returns them, failing
 * after five seconds.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal suspend fun ScreenViewModel<*, *>.awaitContents(): ScreenContents = withTimeout(5000) {
    stateFlow.filterIsInstance<ScreenState.ScreenStateWithContents<*>>().first().contents as ScreenContents
}
