/*
 * Picks what happens after a successful command, based on the action in the screen arguments. LOCK
 * shows a confirmation dialog that the car is locked. UNLOCK starts the screen stack for the
 * contract's next step, then finishes this screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.screens.ScreenNavigation

internal suspend fun RentalContractBluetoothViewModel.proceedAfterCommandProgressSucceeded(contents: RentalContractBluetoothScreenContents) {
   when (args.rentalContractBluetoothAction) {
      RentalContractBluetoothAction.LOCK -> {
         // The checker skips the update when the dialog already shows, so a repeated success
         // leaves the current contents untouched.
         updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.showConfirmCarIsLockedDialog },
            newContentsProducer = { it.copy(showConfirmCarIsLockedDialog = true) },
         )
      }
      RentalContractBluetoothAction.UNLOCK -> {
         navigate(
            ScreenNavigation.StartStack(
               rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                  args.rentalId,
                  args.rentalContractPhase,
                  contents.rentalContractBluetooth.nextStep,
               ),
            ),
         )
         navigate(ScreenNavigation.Finish)
      }
   }
}
