package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.screens.ScreenView

/**
 * Declares no members of its own beyond the generic ScreenView contract.
 */
interface RentalContractUnlockExtraScreenView : ScreenView<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents>
