package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope

class OnValueChangeDebouncedHandler(
    private val model: EditRideViewModel,
    private val value: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val shouldUpdate = OnValueChangeDebouncedShouldUpdate(value, model)
        val update = OnValueChangeDebouncedUpdate(model, value)
        // The same typed value is bound into both the check and the update before they are passed
        // to the view model.
        model.updateExistingContentsIfNeeded(shouldUpdate::invoke, update::invoke)
    }
}
