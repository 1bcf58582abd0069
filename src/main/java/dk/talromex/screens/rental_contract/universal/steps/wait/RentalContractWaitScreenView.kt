/*
 * View contract binding the wait screen's args and contents types.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.screens_mvp.ScreenView

interface RentalContractWaitScreenView : ScreenView<RentalContractWaitScreenArgs, RentalContractWaitScreenContents>
