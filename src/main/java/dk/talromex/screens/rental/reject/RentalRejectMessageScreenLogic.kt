/*
 * Proceeding is allowed only when the state carries contents and userInputInProgress is false; any
 * state without contents yields false.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenState

internal object RentalRejectMessageScreenLogic {

    val ScreenState<RentalRejectMessageScreenContents>.canProceed
        get() = this is ScreenState.ScreenStateWithContents && !contents.userInputInProgress

}
