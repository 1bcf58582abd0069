/*
 * Records a radio choice by returning screen contents whose booking options map the option
 * element's server key to the control's server value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal suspend fun withRadioChanged(
    contents: RentalBookingRentalDetailsScreenContents,
    optionElement: RentalBookingOptions.Section.Element.Option,
    control: RentalBookingOptions.Section.Element.Option.Control.Radio,
): RentalBookingRentalDetailsScreenContents {
    val options = contents.updateRentalBookingOptions
    return contents.copy(
        updateRentalBookingOptions = options.copy(
            serverKeyValues = options.serverKeyValues.toMutableMap().apply {
                put(optionElement.serverKey, control.serverValue)
            }
        )
    )
}
