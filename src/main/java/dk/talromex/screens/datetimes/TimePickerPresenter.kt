/*
 * Drives the time picker bottom sheet. On creation it seeds the state with the configuration from
 * the arguments, unless contents already exist. Picker edits arrive through
 * onTimePickerConfigurationChanged, which keeps only the sanitized time. Confirming hands the id
 * and time back under the request key and then closes the view.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class TimePickerPresenter @Inject constructor() : ScreenPresenter<TimePickerScreenArgs, TimePickerScreenContents, TimePickerScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = TimePickerScreenContents(timePickerConfiguration = args.timePickerConfiguration)
            )
        }
    }

    override fun canProceed(): Boolean {
        val currentState = state
        // Proceeding needs both an Updated state and a valid selection; any other contents state
        // blocks it.
        return currentState is ScreenState.ScreenStateWithContents.Updated<*> &&
            (currentState.contents as TimePickerScreenContents).timePickerConfiguration.selectionIsValid()
    }

    override fun onActionButtonClicked() {
        val timePickerScreenContents = state.requireContents()
        val timePickerConfiguration = timePickerScreenContents.timePickerConfiguration
        view?.setResult(
            requestKey = args.requestKey,
            result = TimePickerScreenResult(
                id = timePickerConfiguration.id,
                time = timePickerConfiguration.time
            )
        )
        view?.finish()
    }

    fun onTimePickerConfigurationChanged(timePickerConfiguration: TimePickerConfiguration) {
        val currentState = state
        // Throws IllegalArgumentException if called while the state has no contents, which
        // onCreate normally prevents.
        require(currentState is ScreenState.ScreenStateWithContents<TimePickerScreenContents>)
        val screenStateWithContents = currentState
        val timePickerScreenContents = screenStateWithContents.contents
        val sanitizedTimePickerConfiguration = timePickerConfiguration.sanitize()
        // Only the time is taken from the sanitized configuration; every other field, including
        // the id, stays as in the current state.
        val newTimePickerScreenContents = timePickerScreenContents.copy(
            timePickerConfiguration = timePickerScreenContents.timePickerConfiguration.copy(
                time = sanitizedTimePickerConfiguration.time
            )
        )
        onRenderedStateDropped()
        state = screenStateWithContents.withNewContents(newContents = newTimePickerScreenContents)
    }
}
