/*
 * Decides whether the offer-ride details screen can proceed: not during text editing, with a shown
 * PFA unaccepted, or with payment options offered but none picked.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

object OfferRideDetailsScreenLogic {

  val ScreenState<OfferRideDetailsScreenContents>.canProceed: Boolean
    get() {
      // States without contents never proceed.
      val contents = (this as? ScreenState.ScreenStateWithContents)?.contents ?: return false

      // The first matching blocking case returns false; otherwise true.
      return when {
        contents.textInputEditionInProgress -> false

        // PFA acceptance
        contents.rideCreateDetails.showPfa &&
          !contents.rideDraftUIContents.acceptPfa -> false

        // Payment options selection
        contents.rideCreateDetails.pricing.paymentOptions != null &&
          contents.rideDraftUIContents.paymentOption == null -> false

        else -> true
      }
    }
}
