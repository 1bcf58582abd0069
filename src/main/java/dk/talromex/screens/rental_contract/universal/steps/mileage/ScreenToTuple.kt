/*
 * Flattens the screen contents into an Arrow Tuple7 in a fixed slot order: errorMileage, locale,
 * mileageText, photoState, rentalContractMileage, supportPhoneBlocker, then userInputInProgress.
 * TupleToScreen reads the slots back in that same order, so reordering one side without the other
 * breaks the round trip.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Tuple7

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

import java.util.Locale

val ScreenToTuple: (RentalContractMileageScreenContents) -> Tuple7<UpdateRentalContractMileageResponse.ErrorMileage?, Locale, String?, RentalContractMileageScreenContentsPhotoState?, RentalContractMileage, RentalContractMenuActions.Help.SupportPhoneBlocker?, Boolean> =
  {
      Tuple7(it.errorMileage, it.locale, it.mileageText, it.photoState, it.rentalContractMileage, it.supportPhoneBlocker, it.userInputInProgress)
    }
