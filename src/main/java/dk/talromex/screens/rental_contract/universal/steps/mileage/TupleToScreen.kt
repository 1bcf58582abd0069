/*
 * Rebuilds screen contents from a Tuple7 by mapping first through seventh onto named constructor
 * parameters, the reverse of the slot order ScreenToTuple uses. Nullable slots pass straight
 * through, so a tuple whose third slot is null gives contents without mileage text. Any
 * constructor parameters not named here take their defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Tuple7

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

import java.util.Locale

val TupleToScreen: (Tuple7<UpdateRentalContractMileageResponse.ErrorMileage?, Locale, String?, RentalContractMileageScreenContentsPhotoState?, RentalContractMileage, RentalContractMenuActions.Help.SupportPhoneBlocker?, Boolean>) -> RentalContractMileageScreenContents =
  {
    RentalContractMileageScreenContents(
      errorMileage = it.first,
      locale = it.second,
      mileageText = it.third,
      photoState = it.fourth,
      rentalContractMileage = it.fifth,
      supportPhoneBlocker = it.sixth,
      userInputInProgress = it.seventh
    )
  }
