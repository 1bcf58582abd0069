/*
 * Schedules an update run in the view model scope. Each call cancels any pending launch, so only
 * the latest request runs, and updates that are not submits wait 400 ms first.
 */
package dk.talromex.screens.api

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ApiScreenViewModel<*, *, *>.updateWithState(debounced: Boolean, resetPagination: Boolean, state: ApiScreenContents.State) {
    // Debounce non-submitting updates
    val delay = if (debounced && !state.serverKeyValues.submit) 400L else 0L
    // Once a pagination reset is requested, it stays set even when a later call cancels this
    // launch.
    this.resetPagination = this.resetPagination || resetPagination
    updateLauncherJob?.cancel()
    updateLauncherJob = viewModelScope.launch {
        delay(delay)
        updateRunner()
    }
}
