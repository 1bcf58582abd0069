package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

/**
 * Identifies which rental and contract phase this unlock step loads and navigates for.
 * Declared once, in screens (the registry opens screens' RentalContractUnlockExtraActivity, whose
 * args class it is); this name lets the registry and the contract router import it from here.
 */
typealias RentalContractUnlockExtraScreenArgs = dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
