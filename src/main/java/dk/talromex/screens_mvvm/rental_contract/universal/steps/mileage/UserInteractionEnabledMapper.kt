/*
 * Stateless mapper from a mileage screen state to whether user interaction is enabled, by calling
 * shouldUserInteractionBeEnabled(true) on it.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState

internal object UserInteractionEnabledMapper :
    (ScreenState<RentalContractMileageScreenContents>) -> Boolean {
    override fun invoke(state1: ScreenState<RentalContractMileageScreenContents>): Boolean {
        return state1.shouldUserInteractionBeEnabled(true)
    }
}
