/*
 * Reads mileageText as an Either: Right(text) when set, Left(the unchanged contents) when null.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Either
import arrow.core.left
import arrow.core.right

val MileageTextGetter: (RentalContractMileageScreenContents) -> Either<RentalContractMileageScreenContents, String> =
  {
      it.mileageText?.right() ?: it.left()
    }
