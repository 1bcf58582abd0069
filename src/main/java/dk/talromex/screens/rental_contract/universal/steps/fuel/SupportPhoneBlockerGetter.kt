package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

// Right with the support phone blocker when it is set, otherwise the unchanged contents as Left.
object SupportPhoneBlockerGetter : (
        RentalContractFuelScreenContents,
) -> Either<RentalContractFuelScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> by { contents ->
    contents.supportPhoneBlocker?.right() ?: contents.left()
}
