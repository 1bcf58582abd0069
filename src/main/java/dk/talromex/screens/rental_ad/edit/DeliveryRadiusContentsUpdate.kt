/*
 * Applies loaded delivery-radius contents to the view model. When saving with no disable
 * confirmation pending, it finishes the screen. Otherwise it publishes the contents as updated,
 * and if a confirmation is present it opens the confirmation screen for a result.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class DeliveryRadiusContentsUpdate(
  private val save: Boolean,
  private val model: RentalAdEditDeliveryRadiusViewModel,
) {

  suspend operator fun invoke(
    contents: RentalAdEditDeliveryRadiusScreenContents,
  ) {
    val disableConfirmation = contents
      .rentalAdEditDeliveryRadius.disableConfirmation
    // The finish path returns before updateState, so the state is not refreshed on a plain save.
    if (save && disableConfirmation == null) {
      model.navigate(
        ScreenNavigation.Finish,
      )
      return
    }

    // Runs whether or not a confirmation follows, so the confirmation screen opens over the
    // current contents.
    model.updateState(
      ScreenState.ScreenStateWithContents.Updated(
        contents,
      ),
    )

    disableConfirmation?.let {
      model.navigate(
        ScreenNavigation.StartForResult(
          RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs(
            it,
          ),
          8620,
        ),
      )
    }
  }

}
