package dk.talromex.screens.rental_contract.universal.steps.fuel

import functional.Either
import functional.left
import functional.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

// Right with the support phone blocker when it is set, otherwise the unchanged contents as Left.
object SupportPhoneBlockerGetter : (
        RentalContractFuelScreenContents,
) -> Either<RentalContractFuelScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> by { contents ->
    contents.supportPhoneBlocker?.right() ?: contents.left()
}
