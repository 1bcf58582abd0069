/*
 * Returns screen contents whose bottom sheet is a list value selection built from the given title,
 * values, selected key and server key, with all other fields kept.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal suspend fun withListValueSelectionSheet(
    contents: RentalBookingRentalDetailsScreenContents,
    bottomSheetTitle: String,
    listValues: List<RentalBookingOptions.Section.Element.Option.Control.ListValue>,
    selectedValueKey: String?,
    serverKey: String,
): RentalBookingRentalDetailsScreenContents = contents.copy(
    bottomSheetContent = RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection(
        bottomSheetTitle = bottomSheetTitle,
        listValues = listValues,
        selectedValueKey = selectedValueKey,
        serverKey = serverKey,
    ),
)
