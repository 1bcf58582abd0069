/*
 * Key return may proceed whenever its state is updated; the contents are not checked.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.screens.ScreenState

internal object RentalContractKeyReturnScreenLogic {
  val ScreenState<RentalContractKeyReturnScreenContents>.canProceed: Boolean
    get() = this is ScreenState.ScreenStateWithContents.Updated
}
