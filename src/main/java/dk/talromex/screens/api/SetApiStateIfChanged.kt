/*
 * Stores newApiState in the view model's state flow only when it differs from state.
 */
package dk.talromex.screens.api

internal fun ApiScreenViewModel<*, *, *>.setApiStateIfChanged(
    newApiState: ApiScreenContents.State,
    state: ApiScreenContents.State,
) {
    if (newApiState != state) {
        _apiStateFlow.value = newApiState
    }
}
