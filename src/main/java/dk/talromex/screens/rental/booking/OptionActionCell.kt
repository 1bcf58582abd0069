/*
 * Draws a full-width row with one blue secondary button for a radio option's action and routes the
 * click by action type. An extra-driver action starts the extra-driver screen for a result,
 * passing all of the driver's fields. A list action hands the list's sheet title, values, selected
 * key and server key to the view model.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Option.Control
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation
import androidx.compose.foundation.layout.BoxScope

class OptionActionCell(
  private val control: Control,
  private val activity: RentalBookingRentalDetailsActivity
) {
  /**
   * The control must be a Control.Radio, or the cast throws ClassCastException; the elvis return
   * leaves invoke before any ButtonRow is emitted.
   */
  @Composable
  operator fun invoke(scope: BoxScope) {
    // Nothing is shown when the radio option has no action
    with(
      (control as Control.Radio).action ?: return
    ) {
      ButtonRow(Modifier.fillMaxWidth()) {
        SecondaryMediumButton(
          {
            // this@with is the action; each is-branch smart-casts it, so bare names such as age or
            // values resolve to that subtype's properties.
            when (this@with) {
              is Control.Action.ExtraDriver -> {
                activity.navigate(
                  ScreenNavigation.StartForResult(
                    RentalBookingRentalDetailsExtraDriverScreenArgs(
                      extraDriverAge = age,
                      extraDriverLicenseIssueDate = licenseIssueDate,
                      extraDriverLicenseMinYears = minimumLicenseYears,
                      extraDriverLicenseNumber = licenseNumber,
                      extraDriverLicenseNumberRequired = licenseNumberRequired,
                      extraDriverMinAge = minimumAge,
                      extraDriverName = name,
                      extraDriverNotice = notice
                    ),
                    // Request code for the extra driver screen result
                    230
                  )
                )
              }

              is Control.Action.List -> {
                activity.viewModel.onOptionElementListValueSelectionClicked(
                  bottomSheetTitle,
                  values,
                  selectedValueKey,
                  serverKey
                )
              }
            }
          },
          actionTitle,
          ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
      }
    }
  }
}
