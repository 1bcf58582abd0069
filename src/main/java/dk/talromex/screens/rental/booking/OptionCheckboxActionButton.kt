/*
 * Draws the action button shown under a checkbox option in the rental details screen and decides
 * what its click does. OptionCheckboxActionCell builds it with the checkbox's Action and the
 * activity, then calls it inside a ButtonRow. The click goes through the activity in both cases.
 * For an ExtraDriver action it navigates to the extra-driver screen, expecting a result. For a
 * List action it passes the list data to the activity's view model, which opens the selection.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation

/**
 * Keeps only the action and the activity. The label, the target screen's arguments and the list
 * data are all read from the action when the button composes or is clicked.
 */
internal class OptionCheckboxActionButton(
    private val action: RentalBookingOptions.Section.Element.Option.Control.Action,
    private val activity: RentalBookingRentalDetailsActivity
) {
    /**
     * A secondary blue button labelled with actionTitle; the click behaviour depends on the Action
     * subtype.
     */
    @Composable
    operator fun invoke(buttonRowScope: ButtonRowScope)  {
        // The extra-driver arguments are positional, so their order must match the constructor of
        // RentalBookingRentalDetailsExtraDriverScreenArgs. Reordering that constructor would
        // silently swap any values that share a type.
        dk.talromex.components.composables.buttons.SecondaryMediumButton(
            {
                // ExtraDriver opens the extra-driver screen for a result, prefilled from the
                // action. List hands the sheet title, values, current selection and serverKey to
                // the view model.
                when (action) {
                    is RentalBookingOptions.Section.Element.Option.Control.Action.ExtraDriver ->
                        activity.navigate(
                            ScreenNavigation.StartForResult(
                                RentalBookingRentalDetailsExtraDriverScreenArgs(
                                    action.age,
                                    action.licenseIssueDate,
                                    action.minimumLicenseYears,
                                    action.licenseNumber,
                                    action.licenseNumberRequired,
                                    action.minimumAge,
                                    action.name,
                                    action.notice
                                ),
                                230
                            )
                        )
                    is RentalBookingOptions.Section.Element.Option.Control.Action.List ->
                        activity.viewModel.onOptionElementListValueSelectionClicked(
                            action.bottomSheetTitle,
                            action.values,
                            action.selectedValueKey,
                            action.serverKey
                        )
                }
            },
            action.actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}
