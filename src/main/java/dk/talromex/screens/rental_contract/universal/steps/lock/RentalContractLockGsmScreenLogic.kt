/*
 * Gates the lock step's proceed action on what the screen state currently holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.screens.ScreenState

object RentalContractLockGsmScreenLogic {

	/**
	 * True only for an Updated state with all four checklist flags set; any other state yields
	 * false, whatever it contains.
	 */
	val ScreenState<RentalContractLockGsmScreenContents>.canProceed: Boolean
		get() = this is ScreenState.ScreenStateWithContents.Updated<RentalContractLockGsmScreenContents> &&
			contents.carIsCleanChecked &&
			contents.gloveCompartmentChecked &&
			contents.nothingInCarChecked &&
			contents.outsideTheCarChecked

}
