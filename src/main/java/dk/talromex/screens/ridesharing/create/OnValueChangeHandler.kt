/*
 * Handles a notes change at once by giving the view model the matching should-update check and
 * update, both bound to the typed value.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope

class OnValueChangeHandler(private val model: EditRideViewModel, private val value: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val shouldUpdate = OnValueChangeShouldUpdate(value, model)
        val update = OnValueChangeUpdate(model, value)
        model.updateExistingContentsIfNeeded(shouldUpdate::invoke, update::invoke)
    }
}
