/*
 * Turns an error message into a failed screen state on the delivery-radius view model, with null
 * as the first error-contents value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

internal class DeliveryRadiusFailedUpdate(
  private val model: RentalAdEditDeliveryRadiusViewModel,
) {

  suspend operator fun invoke(
    error: String,
  ) {
    model.updateState(
      ScreenState.Failed(
        ScreenState.Failed.ErrorContents(
          null,
          error,
        ),
      ),
    )
  }

}
