/*
 * Switches the contents to the pickup side and asks the view model for that side's scroll date,
 * passing both current dates, either of which may be null.
 */
package dk.talromex.screens.rental.booking

fun pickupSideContents(viewModel: RentalPeriodPickerViewModel, contents: RentalPeriodPickerScreenContents) = contents.copy(
    rentalPeriodSide = pickupSide,
    scrollDate = viewModel.getScrollDateForRentalPeriodSide(
        side = pickupSide,
        pickupDate = contents.pickupDate,
        returnDate = contents.returnDate,
    ),
)

val pickupSide = RentalPeriodSide.PICKUP
