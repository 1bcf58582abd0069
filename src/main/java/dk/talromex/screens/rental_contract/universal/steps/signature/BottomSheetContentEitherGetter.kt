/*
 * Reads the optional bottom sheet content of the signature screen contents as an Either, so
 * callers can branch on whether a sheet is set without writing a null check.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * Left carries the whole contents rather than an error value, so a caller on that branch still has
 * the untouched state to work with.
 */
object BottomSheetContentEitherGetter: Function1<RentalContractSignatureScreenContents, Either<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent>> {
  // The set content on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): Either<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent> = rentalContractSignatureScreenContents.bottomSheetContent?.let { it.right() } ?: rentalContractSignatureScreenContents.left()
}
