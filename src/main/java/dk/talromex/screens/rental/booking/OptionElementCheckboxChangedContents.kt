/*
 * Records a checkbox change by copying the contents with the option's server key mapped to the new
 * selected value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

fun optionElementCheckboxChangedContents(
    contents: RentalBookingRentalDetailsScreenContents,
    optionElement: RentalBookingOptions.Section.Element.Option,
    selected: Boolean,
): RentalBookingRentalDetailsScreenContents {
    return contents.copy(
        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.toMutableMap().also { serverKeyValues ->
                serverKeyValues[optionElement.serverKey] = selected
            },
        ),
    )
}
