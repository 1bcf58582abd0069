/*
 * Proceeding is allowed only when the state is Updated and no user input is in progress; any other
 * state blocks it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditDeliveryRangePriceScreenLogic {

  val ScreenState<RentalAdEditDeliveryRangePriceScreenContents>.canProceed: Boolean
    get() = this is ScreenState.ScreenStateWithContents.Updated &&
      !contents.userInputInProgress

}
