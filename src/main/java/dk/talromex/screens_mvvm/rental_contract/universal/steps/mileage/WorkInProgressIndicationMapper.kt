/*
 * Maps each mileage screen state to a work-in-progress indication. Initializing and Loading show
 * Spinner(0f), and every other state shows None.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.ScreenWorkInProgressIndication

internal object WorkInProgressIndicationMapper :
    (ScreenState<RentalContractMileageScreenContents>) -> ScreenWorkInProgressIndication {
    override fun invoke(state: ScreenState<RentalContractMileageScreenContents>): ScreenWorkInProgressIndication {
        // This when is an expression without else, so Kotlin requires it to be exhaustive. A new
        // ScreenState subtype stops this from compiling until it is handled here.
        return when (state) {
            is ScreenState.Failed,
            is ScreenState.ScreenStateWithContents.Outdated,
            is ScreenState.ScreenStateWithContents.Updated,
            is ScreenState.ScreenStateWithContents.Updating -> ScreenWorkInProgressIndication.None
            is ScreenState.Initializing,
            is ScreenState.Loading -> ScreenWorkInProgressIndication.Spinner(0f)
        }
    }
}
