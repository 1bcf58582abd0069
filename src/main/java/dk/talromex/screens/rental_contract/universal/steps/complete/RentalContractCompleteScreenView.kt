/*
 * View contract for the rental contract completion screen, with no extra methods.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.screens.ScreenView

interface RentalContractCompleteScreenView : ScreenView<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents>
