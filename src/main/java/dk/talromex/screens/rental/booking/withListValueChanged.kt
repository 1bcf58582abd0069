/*
 * Records a chosen list value by returning screen contents whose booking options map serverKey to
 * that value's key.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal suspend fun withListValueChanged(
    contents: RentalBookingRentalDetailsScreenContents,
    serverKey: String,
    selectedValue: RentalBookingOptions.Section.Element.Option.Control.ListValue,
): RentalBookingRentalDetailsScreenContents {
    val options = contents.updateRentalBookingOptions
    return contents.copy(
        updateRentalBookingOptions = options.copy(
            serverKeyValues = options.serverKeyValues.toMutableMap().apply {
                put(serverKey, selectedValue.key)
            }
        )
    )
}
