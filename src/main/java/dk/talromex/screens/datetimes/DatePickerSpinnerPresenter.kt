/*
 * Holds the state of a date spinner screen and turns button taps into a result. onCreate seeds the
 * contents from the screen args unless contents already exist, configuration changes replace them
 * only when they differ, and canProceed depends on the configuration being valid. Both finish
 * actions send a DatePickerSpinnerScreenResult under args.requestKey and close the view: one sends
 * the configured date and the other sends null.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class DatePickerSpinnerPresenter @Inject constructor() :
    ScreenPresenter<DatePickerSpinnerScreenArgs, DatePickerSpinnerScreenContents, DatePickerSpinnerScreenView>() {

    fun onDatePickerSpinnerConfigurationChanged(datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration) {
        // Contents are copied only when the new configuration differs, so repeating the same
        // configuration leaves the state untouched.
        updateExistingContentsIfNeeded(
            { it.datePickerSpinnerConfiguration != datePickerSpinnerConfiguration },
            { it.copy(datePickerSpinnerConfiguration = datePickerSpinnerConfiguration) }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Contents that are already set are kept rather than overwritten by the args' initial
        // configuration.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(DatePickerSpinnerScreenContents(args.datePickerSpinnerConfiguration, args.noSelectionAction))
        }
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        finishWithResult(
            DatePickerSpinnerScreenResult(
                contents.datePickerSpinnerConfiguration.id,
                contents.datePickerSpinnerConfiguration.date,
            )
        )
    }

    /**
     * value of null represents no selection
     */
    fun onNoSelectionActionButtonClicked() {
        val contents = state.requireContents()
        finishWithResult(
            DatePickerSpinnerScreenResult(

                contents.datePickerSpinnerConfiguration.id,
                null,
            )
        )
    }

    override fun canProceed(): Boolean {
        return state.let {
            when (it) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    // Proceeding is allowed only in an Updated state whose configuration is valid;
                    // every other state returns false.
                    it.contents.datePickerSpinnerConfiguration.configurationIsValid()
                }
                else -> false
            }
        }
    }

    private fun finishWithResult(result: DatePickerSpinnerScreenResult) {
        // The result is set before finish so it goes out under requestKey. With no view attached,
        // both safe calls do nothing.
        view?.setResult(args.requestKey, result)
        view?.finish()
    }
}
