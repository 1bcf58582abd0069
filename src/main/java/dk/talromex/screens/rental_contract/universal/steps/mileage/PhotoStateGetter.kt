/*
 * Reads photoState as an Either: Right(state) when set, Left holding the unchanged contents when
 * it is null.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Either
import arrow.core.left
import arrow.core.right

val PhotoStateGetter: (RentalContractMileageScreenContents) -> Either<RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState> =
  {
      it.photoState?.right() ?: it.left()
    }
