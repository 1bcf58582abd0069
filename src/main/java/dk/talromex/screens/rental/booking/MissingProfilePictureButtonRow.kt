/*
 * Draws one blue secondary medium button labelled with the missing-profile-picture element's
 * action text and sends its click to the activity's view model; it keeps no state of its own.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

class MissingProfilePictureButtonRow(
  private val activity: RentalBookingRentalDetailsActivity,
  private val missingProfilePictureElement: RentalBookingOptions.Section.Element.MissingProfilePicture
) {
  @Composable
  operator fun invoke(scope: ButtonRowScope) {
    with(scope) {
      SecondaryMediumButton(
        {
          // viewModel is read when the click happens, not during composition, so the click goes to
          // the view model the activity holds at that moment.
          activity.viewModel.onMissingProfilePictureElementClicked()
        },
        missingProfilePictureElement.action,
        ButtonDefaults.colors(SecondaryButtonStyle.Blue)
      )
    }
  }
}
