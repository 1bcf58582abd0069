/*
 * Picks out the support phone blocker from the mileage screen contents and returns an Either, so
 * callers can branch on whether one is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Right holds the blocker and Left holds the whole contents, so a caller with no blocker still has
 * the contents to continue with.
 */
object SupportPhoneBlockerSelector :
    (RentalContractMileageScreenContents) -> Either<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> {
    // Yields the blocker when present, otherwise the unchanged contents.
    override fun invoke(
        rentalContractMileageScreenContents: RentalContractMileageScreenContents
    ): Either<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> =
        rentalContractMileageScreenContents.supportPhoneBlocker?.let { it.right() }
            ?: rentalContractMileageScreenContents.left()
}
